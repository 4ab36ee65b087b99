/*
 * Builds and drives an interactive simulation of two stars orbiting under a gravity law whose
 * force, momentum and energy are modified by six symmetric tensor coefficients cxx through czz;
 * when all six are zero every formula reduces to ordinary Newtonian gravity. _initialization1
 * derives a circular orbit from the masses and period. The inner ODE class packs the twelve
 * position and velocity components plus t into a state array, hands it to an event solver that
 * calls getRate, and copies the result back into the public fields. After each step, _constraints1
 * and _constraints2 derive speeds, energy, momenta and angular momenta from those fields for the
 * view to read.
 */
package LandeNo;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerlet;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds every simulation variable as a public field, so the view, the solver and the constraint
 * methods all share one copy of the state and see each other's writes.
 */
public class BinaryStarLorentzSymmetry extends Model {

    // Ejs tools
    public BinaryStarLorentzSymmetrySimulation            _simulation = null;
    public BinaryStarLorentzSymmetryView                  _view = null;
    public BinaryStarLorentzSymmetry                      _model      = this; // A couple of alias just to make things easier

    /**
     * Static, so page registrations are shared by every instance in the JVM; the outer key is the
     * page name and each set holds one entry per registered locale.
     */
    static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
    
    /**
     * Creates the set for a page the first time it is named. A locale string that LocaleItem does
     * not recognise gives null, and the entry is then silently dropped.
     */
    static public void _addHtmlPageInfo(final String page, final String locale, final String title, final String file) { 
      Set<HtmlPageInfo> pages = __htmlPagesMap.get(page);
      if(pages == null) {
        pages = new HashSet<HtmlPageInfo>();
        __htmlPagesMap.put(page, pages);
      } 
      LocaleItem item = LocaleItem.getLocaleItem(locale);
      if(item != null) pages.add(new HtmlPageInfo(item, title, file));
    }
      
    /**
     * Returns an exact locale match as soon as it is met; otherwise returns the entry whose locale
     * is the default item. If several are defaults, the last one iterated wins. Gives null when
     * the page was never registered or has neither a match nor a default.
     */
    static public HtmlPageInfo _getHtmlPageClassInfo(final String page, final LocaleItem locale) {
      Set<HtmlPageInfo> pages = __htmlPagesMap.get(page);
      if(pages == null) return null;
      HtmlPageInfo defaultPage = null;
      for(HtmlPageInfo pageInfo : pages) {
        if(pageInfo.getLocaleItem().isDefaultItem()) defaultPage = pageInfo;
        if(pageInfo.getLocaleItem().equals(locale)) return pageInfo;
      }
      return defaultPage;
    }
    
    public HtmlPageInfo _getHtmlPageInfo(final String page, final LocaleItem locale) {
      return _getHtmlPageClassInfo(page, locale);
    }
    
    final static public String _getEjsModel() {
      return "/BinaryStarLorentzSymmetry.ejs";
    }

    final static public String _getModelDirectory() {
      return "";
    }

    public String _getClassModelDirectory() {
      return _getModelDirectory();
    }

    public String _getClassEjsModel() {
      return _getEjsModel();
    }

    /**
     * Width 650 and height 926 in pixels, used when the model runs inside a launcher applet.
     */
    final static public Dimension _getEjsAppletDimension() {
      return new Dimension(650, 926);
    }

    /**
     * Builds a fresh set on each call, so callers may modify the result without affecting later
     * calls.
     */
    final static public Set<String> _getEjsResources() {
      final Set<String> names = new HashSet<String>();
      names.add("/N2L.jpg");
      names.add("/Vy.jpg");
      names.add("/BSSParametesTable.jpg");
      names.add("/BSSdiagram.png");
      names.add("/Kep3.1.jpg");
      names.add("/Kep3.2.jpg");
      return names;
    }

    public Set<String> _getClassEjsResources() {
      return _getEjsResources();
    }

    public View _getView() {
      return _view;
    }

    public Simulation _getSimulation() {
      return _simulation;
    }

    /**
     * SPD is the number of model steps taken per displayed frame; the SPD slider and field push
     * changes through _setSPD.
     */
    public int _getPreferredStepsPerDisplay() {
      return SPD;
    }

    //------------------------------------------------------------------------------------------------------------------
    // State variables
    //------------------------------------------------------------------------------------------------------------------

    public double t=0.;
    /**
     * Used both as the solver's step size and its internal step size; a value of 0 makes each step
     * call do nothing.
     */
    public double dt=0.3;
    public double m1=2.063;
    public double m2=1.018;
    public double op=50.124; //orbital period
    public double s; //separation distance
    public double r1; //distance to center of mass
    public double r2; //distance to center of mass
    public double r; //instantaneous separation distance
    public double E; //Energy
    public double px1; //x component of Linear Momentum
    public double py1; //y component of Linear Momentum
    public double pz1; //z component of Linear Momentum
    public double px2; //x component of Linear Momentum
    public double py2; //y component of Linear Momentum
    public double pz2; //z component of Linear Momentum
    public double Jx;
    public double Jy;
    public double Jz;
    public double Jx1;
    public double Jy1;
    public double Jz1;
    public double Jx2;
    public double Jy2;
    public double Jz2;
    public double J;
    public double Jdotx1;
    public double Jdoty1;
    public double Jdotz1;
    public double Jdotx2;
    public double Jdoty2;
    public double Jdotz2;
    public double Jdot1;
    public double Jdot2;
    public double x1;
    public double y1=0.;
    public double z1=0.;
    public double x2;
    public double y2=0.;
    public double z2=0.;
    public double vx1=0.;
    public double vy1; //speed in y direction
    public double vz1=0.;
    public double vx2=0.;
    public double vy2; //speed in y direction
    public double vz2=0.;
    public double v1; //instantaneous net speed
    public double v2; //instantaneous net speed
    /**
     * With G = 4π², Kepler's third law takes the form s³ = (m1+m2)·op², which _initialization1
     * uses to size the orbit.
     */
    public double G=4*Math.PI*Math.PI;  
    public double cmx=0.; //center of mass x position
    public double cmy=0.; //center of mass y position
    public double cmz=0.; //center of mass z position
    /**
     * No initializer sets these coefficients and _resetModel leaves them alone, so they start at
     * 0.0 and keep whatever the view last wrote across resets.
     */
    public double cxx; //xx component of Metric Tensor
    public double cxy; //xy component of Metric Tensor
    public double cyy; //yy component of Metric Tensor
    public double cyz; //yz component of Metric Tensor
    public double cxz; //xz component of Metric Tensor
    public double czz; //zz component of Metric Tensor
    /**
     * Visibility switches read by the view; showP, showV and showJ start false by Java default.
     */
    public boolean showEnergy=true;
    public boolean showAngMom=true;
    public boolean showSpeed=true;
    public boolean showSeparation=true;
    public boolean showZAngMom=true;
    public boolean showP;
    public boolean showV;
    public boolean showJ;
    /**
     * FPS is passed to _setFPS by the FPS slider and field.
     */
    public int SPD=1;
    public int FPS=100;

    //------------------------------------------------------------------------------------------------------------------
    // Constructors, initialization and reset methods
    //------------------------------------------------------------------------------------------------------------------    

    public BinaryStarLorentzSymmetry() {
      this(null, null, null, null, null, false);
    }

    public BinaryStarLorentzSymmetry(final String[] args) {
      this(null, null, null, null, args, true);
    }

    /**
     * Every other constructor and getModelPane end up here. The simulation object is created with
     * this model, then reads the command-line arguments.
     */
    public BinaryStarLorentzSymmetry(final String _name,
                                 final java.awt.Frame _frame,
                                 final java.net.URL _codebase,
                                 final LauncherApplet _theApplet,
                                 final String[] args,
                                 final boolean isStandAlone) {
      // Keeps control windows hidden while the simulation and its view are built; they are only
      // allowed to show afterwards if a Swing view was requested.
      ControlWindow.setKeepHidden(true);
      __theArguments = args; __theApplet = _theApplet;
      final NumberFormat format = NumberFormat.getInstance();
      if(format instanceof DecimalFormat) ((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
      _simulation = new BinaryStarLorentzSymmetrySimulation(this, _name, _frame, _codebase, isStandAlone);
      _simulation.processArguments(args);
      if(_sSwingView) ControlWindow.setKeepHidden(false);
    }

    /**
     * Restores the declared starting values and re-enables all four pages. x1, x2, vy1 and vy2 are
     * left out because _initialization1 derives them. A new ODE object is created last; its
     * constructor replaces the previous entry under "ODE" in _privateOdesList.
     */
    public void _resetModel() {
      _isEnabled_initialization1 = true;
      _isEnabled_evolution1 = true;
      _isEnabled_constraints1 = true;
      _isEnabled_constraints2 = true;
      t = 0.0;
      dt = 0.3; 
      m1 = 2.063;
      m2 = 1.018;
      op = 50.124; 
      y1 = 0.0;
      z1 = 0.0;
      y2 = 0.0;
      z2 = 0.0;
      vx1 = 0.0; 
      vz1 = 0.0;
      vx2 = 0.0;
      vz2 = 0.0;
      G = 4*Math.PI*Math.PI;
      cmx = 0.0;
      cmy = 0.0;
      cmz = 0.0;
      showEnergy = true;
      showAngMom = true;
      showSpeed = true;
      showSeparation = true;
      showZAngMom = true;
      SPD = 1;
      FPS = 100;
      _ODEi_evolution1 = new _ODE_evolution1();
    }

    /**
     * Each registered ODE sets up its solver from the current dt and the current state fields, so
     * this must run after the initial conditions are in place.
     */
    public void _initializeSolvers() {
      final Iterator<EjsS_ODE> odes = _privateOdesList.values().iterator();
      while(odes.hasNext()) {
        odes.next().initializeSolver();
      }
    }

    /**
     * The initialization page must run before the solvers are initialized, because the solver
     * copies x1, vy1 and the other state fields when it starts.
     */
    public void _initializeModel() {
      __shouldBreak = false;
      if(_isEnabled_initialization1)  _initialization1();
      // __shouldBreak can be set during initialization; returning here skips solver setup.
      if(__shouldBreak) return;
      _initializeSolvers();
    }

    /**
     * Only flags the solver for reinitialization; the work happens lazily on the next step.
     */
    public void _automaticResetSolvers() {
      _ODEi_evolution1.automaticResetSolver();
    }

    /**
     * Marks a user-level reinitialize, which the next step gives priority over the automatic one.
     */
    public void _resetSolvers() {
      _ODEi_evolution1.resetSolver();
    }

    /**
     * Advances x, v and t by one solver step; the derived quantities are refreshed later, in
     * _updateModel.
     */
    public void _stepModel() {
      __shouldBreak = false;
      if(_isEnabled_evolution1) _ODEi_evolution1.step();
      if(__shouldBreak) return;
    }

    /**
     * Copies the enable flags into locals first, so a page toggled while constraints run does not
     * change which pages this pass executes. Energy runs before momenta, although neither depends
     * on the other.
     */
    public void _updateModel() {
      __shouldBreak = false;
      final boolean enabled_constraints1 = _isEnabled_constraints1;
      final boolean enabled_constraints2 = _isEnabled_constraints2;
      if(enabled_constraints1) _constraints1();
      if(__shouldBreak) return;
      if(enabled_constraints2) _constraints2();
      if(__shouldBreak) return;
    }

    public void _readFromViewAfterUpdate() {
    }

    /**
     * Ends any running animation loop before dropping the solver object, so no further step can
     * use it.
     */
    public void _freeMemory() {
      getSimulation().setEnded(); // Stops if there is an animation loop
      _ODEi_evolution1 = null;
      System.gc();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Ejs defined class
    //------------------------------------------------------------------------------------------------------------------
    private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
      /**
       * Per-instance solver bookkeeping. __mustInitialize forces a full initialize on the first
       * step, __mustReinitialize asks for a restart after state edits, and __mustUserReinitialize
       * asks for a user-level restart.
       */
      private SolverEngine             __solver        = null;
      private InterpolatorEventSolver  __eventSolver   = null;
      private Class<?>                 __solverClass   = null;
      /**
       * Holds 13 values in a fixed order: x1, vx1, y1, vy1, z1, vz1, then the same six for star 2,
       * and t last. __pushState, __privateStep and getRate must all use this order.
       */
      private double[]                 __state         = null;
      private boolean                  __ignoreErrors  = false;
      private boolean                  __mustInitialize = true;
      private boolean                  __isEnabled     = true;
      private boolean                  __mustUserReinitialize = false;
      private boolean                  __mustReinitialize = true ;

      /**
       * Velocity Verlet is the default integrator. Registering under the key "ODE" lets
       * _setPageEnabled, _getODE and the solver-class setters find this instance.
       */
      _ODE_evolution1() {
        __solverClass = VelocityVerlet.class;
        __instantiateSolver();
        _privateOdesList.put("ODE", this);
      }

      public InterpolatorEventSolver   getEventSolver() {
        return __eventSolver;
      }

      /**
       * Builds a new solver and state array for the chosen class, so the next step initializes
       * from scratch.
       */
      public void setSolverClass(final Class<?> _class) {
        __solverClass = _class;
        __instantiateSolver();
      }

      /**
       * Maps a loose, case-insensitive name to a solver class by substring, trying candidates in
       * this order. For example, "Dormand-Prince 8" becomes "dormand-prince 8", matches "dorm" and
       * contains "8", so Dopri853 is chosen. Returns null, and leaves the current solver in place,
       * when nothing matches.
       */
      @SuppressWarnings("deprecation")
      public String setSolverClass(final String name) {
        final String startPath = "org.opensourcephysics.numerics.ode_solvers.";
        final String className = name.trim().toLowerCase();

        String solverName = "";
        // "euler" is tested first, so any name containing it picks an Euler variant even if it
        // also mentions another method; "Euler-Richardson" contains "rich" and selects
        // EulerRichardson.
        if(className.indexOf("euler")>=0) {
          if(className.indexOf("rich")>=0) solverName = startPath + "rk.EulerRichardson";
          else solverName = startPath + "rk.Euler";
        }
        else if(className.indexOf("verlet")>=0)  solverName = startPath + "symplectic.VelocityVerlet";
        else if(className.indexOf("runge")>=0)   solverName = startPath + "rk.RK4";
        else if(className.indexOf("rk4")>=0)     solverName = startPath + "rk.RK4";
        else if(className.indexOf("boga")>=0)    solverName = startPath + "rk.BogackiShampine23";
        else if(className.indexOf("cash")>=0)    solverName = startPath + "rk.CashKarp45";
        else if(className.indexOf("fehl")>=0) {
          // "Fehlberg 7(8)" contains a 7 and selects Fehlberg78; any other Fehlberg name selects
          // Fehlberg8.
          if(className.indexOf("7")>=0)  solverName = startPath + "rk.Fehlberg78";
          else solverName = startPath + "rk.Fehlberg8";
        }
        else if(className.indexOf("dorm")>=0 || className.indexOf("dopri")>=0) {
          if(className.indexOf("8")>=0)  solverName = startPath + "rk.Dopri853";
          else solverName = startPath + "rk.Dopri5";
        }
        else if(className.indexOf("radau")>=0)   solverName = startPath + "rk.Radau5";
        else {
          System.err.println("There is no solver with this name "+className);
          return null;
        }
        // A class-loading failure is only printed, and the built name is still returned.
        try { setSolverClass(Class.forName(solverName)); }
        catch(final Exception oops) { oops.printStackTrace(); }
        return solverName;
      }

      private void __instantiateSolver() {
        // A fresh zero array makes __pushState flag a reinitialize as soon as any state field is
        // non-zero.
        __state = new double[13];
        __pushState();
        try {
          // Uses the no-argument constructor. If creation throws, the exception is only printed,
          // and the event solver below wraps whatever __solver then holds.
          __solver = (SolverEngine)__solverClass.getDeclaredConstructor().newInstance();
        }
        catch(final Exception ex) { ex.printStackTrace(); }
        // The event solver wraps the engine and calls back into this object for getState and
        // getRate.
        __eventSolver = new InterpolatorEventSolver(__solver, this);
        __mustInitialize = true;
      }


      public void setEnabled(final boolean enable) {
        __isEnabled = enable;
      }

      public double getIndependentVariableValue() {
        return __eventSolver.getIndependentVariableValue();
      }

      public double getInternalStepSize() {
        return __eventSolver.getInternalStepSize();
      }

      public boolean isAccelerationIndependentOfVelocity() {
        return false;
      }

      /**
       * Copies the fields into the state array first, so the solver starts from the current model
       * values. Clearing __mustInitialize means later steps skip this and rely on the reinitialize
       * flags instead.
       */
      public void initializeSolver() {
        __pushState();
        __eventSolver.initialize(dt);
          // Interpolation tuning, a cap of 10000 internal steps, and no events registered.
          __eventSolver.setBestInterpolation(false);
          __eventSolver.setMaximumInternalSteps(10000);
        __eventSolver.removeAllEvents();
        __eventSolver.setEstimateFirstStep(false);

        __eventSolver.setEnableExceptions(false);
        // Absolute and relative tolerances of 1e-5; these only affect adaptive solvers, not
        // fixed-step ones such as Verlet.
        __eventSolver.setTolerances(0.00001, 0.00001);
        __mustReinitialize = true;
        __mustInitialize = false;
      }

      private void __pushState() {
        // Writes each field into its slot and flags a reinitialize whenever a stored value
        // differs. Any external edit, such as initialization or a view change to x1 or t,
        // therefore makes the next step restart the solver from the edited state.
        int index = 0;
        if(__state[index]!=x1) __mustReinitialize = true;
        __state[index++] = x1;
        if(__state[index]!=vx1) __mustReinitialize = true;
        __state[index++] = vx1;
        if(__state[index]!=y1) __mustReinitialize = true;
        __state[index++] = y1;
        if(__state[index]!=vy1) __mustReinitialize = true;
        __state[index++] = vy1;
        if(__state[index]!=z1) __mustReinitialize = true;
        __state[index++] = z1;
        if(__state[index]!=vz1) __mustReinitialize = true;
        __state[index++] = vz1;
        if(__state[index]!=x2) __mustReinitialize = true;
        __state[index++] = x2;
        if(__state[index]!=vx2) __mustReinitialize = true;
        __state[index++] = vx2;
        if(__state[index]!=y2) __mustReinitialize = true;
        __state[index++] = y2;
        if(__state[index]!=vy2) __mustReinitialize = true;
        __state[index++] = vy2;
        if(__state[index]!=z2) __mustReinitialize = true;
        __state[index++] = z2;
        if(__state[index]!=vz2) __mustReinitialize = true;
        __state[index++] = vz2;
        // t occupies the last slot, so a change of time alone also triggers a reinitialize.
        if(__state[index]!=t) __mustReinitialize = true;
        __state[index++] = t;
      }

      public void resetSolver() {
        __mustUserReinitialize = true;
      }

      public void automaticResetSolver() {
        __mustReinitialize = true;
      }

      /**
       * Does nothing once the user has chosen to ignore errors. Otherwise it asks the user: YES
       * suppresses later error dialogs, CANCEL pauses the simulation, and NO only continues. Every
       * non-ignored case ends by flagging a reinitialize.
       */
      @SuppressWarnings("deprecation")
      private void __errorAction() {
        if(__ignoreErrors) return;
        System.err.println(__eventSolver.getErrorMessage());
        // The dialog is parented to the component that holds the main window, so it appears over
        // the simulation.
        final int option =  JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
               Simulation.getEjsString("ODEError.Continue"),
               Simulation.getEjsString("Error"),
               JOptionPane.YES_NO_CANCEL_OPTION);
        if(option ==JOptionPane.YES_OPTION) __ignoreErrors = true;
        else if(option==JOptionPane.CANCEL_OPTION) _pause();
        __mustReinitialize = true;
     }

      /**
       * step advances by dt; solverStep takes one maximal internal step. Both share __privateStep.
       */
      public double step() {
        return __privateStep(false);
      }

      public double solverStep() {
        return __privateStep(true);
      }

      /**
       * Returns 0 without touching the state when this ODE is disabled or dt is 0.
       */
      private double __privateStep(final boolean maxStep) {
        if(!__isEnabled) return 0;
        if(dt==0) return 0;
        if(__mustInitialize) initializeSolver();
        // Step size, internal step and tolerances are set again on every call, so a dt changed
        // from the view takes effect on the next step.
        __eventSolver.setStepSize(dt);
        __eventSolver.setInternalStepSize(dt);
        __eventSolver.setMaximumInternalSteps(10000);
        __eventSolver.setTolerances(0.00001, 0.00001);
        // Must run before the reinitialize checks, so that edits made since the last step raise
        // the flags that those checks then act on.
        __pushState();

        // A user-level reinitialize takes precedence and also clears the automatic flag, so at
        // most one reinitialize happens per step.
        if(__mustUserReinitialize) {
          __eventSolver.userReinitialize();
          __mustUserReinitialize = false;
          __mustReinitialize = false;
          if(__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
        }
        else if(__mustReinitialize) {
          // Restarts the solver from the values just pushed, discarding any cached step data.
          __eventSolver.reinitialize();
          __mustReinitialize = false;
          if(__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
        }

        // The solver advances __state in place; the return value is the amount of time actually
        // advanced.
        final double actualStep = (maxStep)? __eventSolver.maxStep(): __eventSolver.step();

        // Copies the advanced state back into the public fields in the same slot order that
        // __pushState used.
        int index = 0;
        x1 = __state[index++];
        vx1 = __state[index++];
        y1 = __state[index++];
        vy1 = __state[index++];
        z1 = __state[index++];
        vz1 = __state[index++];
        x2 = __state[index++];
        vx2 = __state[index++];
        y2 = __state[index++];
        vy2 = __state[index++];
        z2 = __state[index++];
        vz2 = __state[index++];
        t = __state[index++];
        // An error raised during the step is reported only after the fields are copied back, so
        // the view shows the state the solver reached.
        if(__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
        return actualStep;
      }

      /**
       * Returns the live array rather than a copy; the solver reads from and writes to it
       * directly.
       */
      public double[] getState() {
        return __state;
      }

      /**
       * Computes derivatives from the array the solver passes in. That array may be an
       * intermediate stage, not the model fields, which is why the locals below shadow the fields
       * of the same names.
       */
      public void getRate(final double[] _state_ ,final double[] _rate_ ) {
        // The final slot ends up as 1 further down, so t advances at the same rate as the solver's
        // independent variable.
        _rate_[_rate_.length-1] = 0;
        // Use the "_state_" array as the state, not the model variables
        int index = -1;
        final double x1 = _state_[++index];
        final double vx1 = _state_[++index];
        final double y1 = _state_[++index];
        final double vy1 = _state_[++index];
        final double z1 = _state_[++index];
        final double vz1 = _state_[++index];
        final double x2 = _state_[++index];
        final double vx2 = _state_[++index];
        final double y2 = _state_[++index];
        final double vy2 = _state_[++index];
        final double z2 = _state_[++index];
        final double vz2 = _state_[++index];
        final double t = _state_[++index];
        // The shared field r is overwritten on each call, so _constraints1 uses the separation
        // from the latest rate evaluation. If the stars coincide, r is 0 and the accelerations
        // become infinite or NaN.
        r = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1)+(z2-z1)*(z2-z1));
        index = 0;
        _rate_[index++] = vx1;
        // Acceleration of star 1 is G·m2/r³ times a symmetric 3×3 matrix built from the c
        // coefficients, applied to the displacement (x2−x1, y2−y1, z2−z1). With every c equal to
        // zero the matrix is the identity, giving Newton's inverse-square pull toward star 2.
        _rate_[index++] = G*m2/(r*r*r)*((1-2*cxx-4*cyy*cyy-4*czz*czz+4*cxy*cxy+4*cxz*cxz-8*cxx*cyy-8*cxx*czz-8*cyy*czz)*(x2-x1)
                            +(-2*cxy-4*cxy*czz+4*cxz*cyz+4*cxx*cxy+4*cyy*cxy+4*czz*cxy)*(y2-y1)
                            +(-2*cxz-4*cxz*cyy+4*cxy*cyz+4*cxx*cxz+4*cyy*cxz+4*czz*cxz)*(z2-z1));
        _rate_[index++] = vy1;
        _rate_[index++] = G*m2/(r*r*r)*((-2*cxy-4*cxy*czz+4*cxz*cyz+4*cxx*cxy+4*cyy*cxy+4*czz*cxy)*(x2-x1)
                            +(1-2*cyy-4*cxx*cxx-4*czz*czz+4*cxy*cxy+4*cyz*cyz-8*cxx*cyy-8*cyy*czz-8*cxx*czz)*(y2-y1)
                            +(-2*cyz-4*cyz*cxx+4*cxz*cxy+4*cxx*cyz+4*cyy*cyz + 4*czz*cyz)*(z2-z1));
        _rate_[index++] = vz1;
        _rate_[index++] = G*m2/(r*r*r)*((-2*cxz-4*cxz*cyy+4*cxy*cyz+4*cxx*cxz+4*cyy*cxz+4*czz*cxz)*(x2-x1)
                            +(-2*cyz-4*cyz*cxx+4*cxz*cxy+4*cxx*cyz+4*cyy*cyz + 4*czz*cyz)*(y2-y1)
                            +(1-2*czz-4*cxx*cxx-4*cyy*cyy+4*cxz*cxz+4*cyz*cyz-8*cxx*cyy-8*cyy*czz-8*cxx*czz)*(z2-z1));
        _rate_[index++] = vx2;
        // Star 2 uses the same matrix with m1 and the reversed displacement, so m1 times star 1's
        // acceleration equals minus m2 times star 2's.
        _rate_[index++] = G*m1/(r*r*r)*((1-2*cxx-4*cyy*cyy-4*czz*czz+4*cxy*cxy+4*cxz*cxz-8*cxx*cyy-8*cxx*czz-8*cyy*czz)*(x1-x2)
                            +(-2*cxy-4*cxy*czz+4*cxz*cyz+4*cxx*cxy+4*cyy*cxy+4*czz*cxy)*(y1-y2)
                            +(-2*cxz-4*cxz*cyy+4*cxy*cyz+4*cxx*cxz+4*cyy*cxz+4*czz*cxz)*(z1-z2));
        _rate_[index++] = vy2;
        _rate_[index++] = G*m1/(r*r*r)*((-2*cxy-4*cxy*czz+4*cxz*cyz+4*cxx*cxy+4*cyy*cxy+4*czz*cxy)*(x1-x2)
                            +(1-2*cyy-4*cxx*cxx-4*czz*czz+4*cxy*cxy+4*cyz*cyz-8*cxx*cyy-8*cyy*czz-8*cxx*czz)*(y1-y2)
                            +(-2*cyz-4*cyz*cxx+4*cxz*cxy+4*cxx*cyz+4*cyy*cyz + 4*czz*cyz)*(z1-z2));
        _rate_[index++] = vz2;
        _rate_[index++] = G*m1/(r*r*r)*((-2*cxz-4*cxz*cyy+4*cxy*cyz+4*cxx*cxz+4*cyy*cxz+4*czz*cxz)*(x1-x2)
                            +(-2*cyz-4*cyz*cxx+4*cxz*cxy+4*cxx*cyz+4*cyy*cyz + 4*czz*cyz)*(y1-y2)
                            +(1-2*czz-4*cxx*cxx-4*cyy*cyy+4*cxz*cxz+4*cyz*cyz-8*cxx*cyy-8*cyy*czz-8*cxx*czz)*(z1-z2));
        // dt/dt is 1, so t is integrated together with the positions.
        _rate_[index++] = 1.0;
      }

    }
    /**
     * Maps an ODE name to its instance; "ODE" is the only key any constructor here registers.
     */
    protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();

    /**
     * A null name makes Hashtable.get throw, and that is caught so the method returns null.
     */
    public EjsS_ODE _getODE(final String name) {
      try { return _privateOdesList.get(name); }
      catch(final Exception exc) { return null; }
    }

    /**
     * An unknown name gives null from get; the call on it then throws and is caught, returning
     * null.
     */
    public InterpolatorEventSolver _getEventSolver(final String name) {
      try { return _privateOdesList.get(name).getEventSolver(); }
      catch(final Exception exc) { return null; }
    }

    public void _setSolverClass(final String name, final Class<?> _class) {
      try { _privateOdesList.get(name).setSolverClass(_class); }
      catch(final Exception exc) { System.err.println("There is no ODE with this name "+name); }
    }

    /**
     * Returns the solver's full class name on success, and null for a null class name, an unknown
     * ODE name, or an unrecognised solver name.
     */
    public String _setSolverClass(final String name, final String _class) {
      if(_class==null) {
        System.err.println("Null solver class name!");
        return null;
      }
      try { return _privateOdesList.get(name).setSolverClass(_class); }
      catch(final Exception exc) { System.err.println("There is no ODE with this name "+name); }
      return null;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Methods
    //------------------------------------------------------------------------------------------------------------------

    // sets up the orbital parameters
    public void _initialization1() {
      // Kepler's law with the defaults: (2.063+1.018)·50.124² ≈ 7740.7, whose cube root gives s ≈
      // 19.78.
      s=Math.cbrt((m1+m2)*op*op);//separation distance
      // Each star sits at a distance inversely proportional to its mass: r1 ≈ 19.78·1.018/3.081 ≈
      // 6.54 and r2 ≈ 13.25. These add up to s and put the centre of mass at the origin.
      r1=s*m2/(m1+m2); //distance to center of mass
      r2=s*m1/(m1+m2);
      // Circular speed is circumference over period, 2π·6.54/50.124 ≈ 0.819.
      vy1=2*Math.PI*r1/op;
      // Opposite direction, scaled by m1/m2: −2.027·0.819 ≈ −1.660. This makes m1·vy1 + m2·vy2 =
      // 0, so the centre of mass stays at rest.
      vy2=-(m1/m2)*vy1;
      // Star 1 starts on the negative x axis and star 2 on the positive one, with velocities along
      // ±y, so the orbit lies in the xy plane.
      x1=0-r1;
      x2=r2;
      // Clears what a run left in the other components, so the new orbit is circular in the xy plane.
      y1=0; z1=0; y2=0; z2=0; vx1=0; vz1=0; vx2=0; vz2=0;
    }

    // calculates current speeds and energy
    public void _constraints1() {
      // Plain Euclidean speeds, unaffected by the c coefficients.
      v1=Math.sqrt(vx1*vx1+vy1*vy1+vz1*vz1);
      v2=Math.sqrt(vx2*vx2+vy2*vy2+vz2*vz2);
      // Potential energy −G·m1·m2/r plus, for each star, ½m·vᵀ(I+2C)v, where C holds the c
      // coefficients and the off-diagonal terms are doubled. With C zero this is ordinary kinetic
      // plus potential energy. Because r comes from the last getRate call, this must run after at
      // least one rate evaluation.
      E=-G*m1*m2/r+0.5*m1*((1+2*cxx)*vx1*vx1+(1+2*cyy)*vy1*vy1+(1+2*czz)*vz1*vz1+4*cxy*vx1*vy1+4*cxz*vx1*vz1+4*cyz*vy1*vz1)
        +0.5*m2*((1+2*cxx)*vx2*vx2+(1+2*cyy)*vy2*vy2+(1+2*czz)*vz2*vz2+4*cxy*vx2*vy2+4*cxz*vx2*vz2+4*cyz*vy2*vz2);
    }

    /**
     * Momentum is p = m(I+2C)v for each star; with C zero it is just m·v. Angular momentum is the
     * cross product of position with p, computed per star and summed into Jx, Jy and Jz. Jdot is
     * the cross product v × p, which is zero whenever p is parallel to v, so with C zero every
     * Jdot component is 0.
     */
    public void _constraints2() {
      //momenta using the tensor cij
      px1=m1*((1+2*cxx)*vx1+2*cxy*vy1+2*cxz*vz1);
      py1=m1*(2*cxy*vx1+(1+2*cyy)*vy1+2*cyz*vz1);
      pz1=m1*(2*cxz*vx1+2*cyz*vy1+(1+2*czz)*vz1);
      px2=m2*((1+2*cxx)*vx2+2*cxy*vy2+2*cxz*vz2);
      py2=m2*(2*cxy*vx2+(1+2*cyy)*vy2+2*cyz*vz2);
      pz2=m2*(2*cxz*vx2+2*cyz*vy2+(1+2*czz)*vz2);
      //angular momenta
      Jx1=(y1*pz1-z1*py1);
      // The cross-product components follow the cyclic pattern y·pz − z·py, z·px − x·pz, x·py −
      // y·px.
      Jy1=(z1*px1-x1*pz1);
      Jz1=(x1*py1-y1*px1);
      Jx2=(y2*pz2-z2*py2);
      Jy2=(z2*px2-x2*pz2);
      Jz2=(x2*py2-y2*px2);
      // Recomputes each component from its terms rather than summing Jx1 and Jx2, and gives the
      // same value.
      Jx=y1*pz1-z1*py1+y2*pz2-z2*py2;
      Jy=z1*px1-x1*pz1+z2*px2-x2*pz2;
      Jz=x1*py1-y1*px1+x2*py2-y2*px2;
      // Magnitude of the total angular momentum; with the default circular orbit only Jz is
      // non-zero.
      J=Math.sqrt(Jx*Jx+Jy*Jy+Jz*Jz);
      Jdotx1=vy1*pz1-vz1*py1;
      Jdoty1=vz1*px1-vx1*pz1;
      Jdotz1=vx1*py1-vy1*px1;
      Jdot1=Math.sqrt(Jdotx1*Jdotx1+Jdoty1*Jdoty1+Jdotz1*Jdotz1);
      Jdotx2=vy2*pz2-vz2*py2;
      Jdoty2=vz2*px2-vx2*pz2;
      Jdotz2=vx2*py2-vy2*px2;
      Jdot2=Math.sqrt(Jdotx2*Jdotx2+Jdoty2*Jdoty2+Jdotz2*Jdotz2);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Custom code
    //------------------------------------------------------------------------------------------------------------------


    public double _method_for_Star2_sizeX() {
 // Star 2's drawn size grows linearly with its mass; with the default m2 = 1.018 it is 2.036 on
 // each axis.
 return 2*m2;



    }
    public double _method_for_Star2_sizeY() {
 return 2*m2;



    }
    public double _method_for_Star2_sizeZ() {
 return 2*m2;



    }
    public double _method_for_Star1_sizeX() {
 // Star 1's drawn size with the default m1 = 2.063 is 4.126 on each axis, about twice star 2's.
 return 2*m1;



    }
    public double _method_for_Star1_sizeY() {
 return 2*m1;



    }
    public double _method_for_Star1_sizeZ() {
 return 2*m1;



    }
    public double _method_for_Momentumarrow3D_sizeX() {
 // The momentum arrow is drawn at star 2's momentum, doubled for visibility.
 return 2*px2;



    }
    public double _method_for_Momentumarrow3D_sizeY() {
 return 2*py2;



    }
    public double _method_for_Momentumarrow3D_sizeZ() {
 return 2*pz2;



    }
    public double _method_for_Velocityarrow3D_sizeX() {
 // The velocity arrow shows star 2's velocity, doubled; at the start it is (0, ≈ −3.32, 0).
 return 2*vx2;



    }
    public double _method_for_Velocityarrow3D_sizeY() {
 return 2*vy2;



    }
    public double _method_for_Velocityarrow3D_sizeZ() {
 return 2*vz2;



    }
    public double _method_for_AngMomarrow3D_sizeX() {
 // The angular-momentum arrow shows star 2's own Jx2, Jy2, Jz2, halved.
 return Jx2*0.5;



    }
    public double _method_for_AngMomarrow3D_sizeY() {
 return Jy2*0.5;



    }
    public double _method_for_AngMomarrow3D_sizeZ() {
 return Jz2*0.5;



    }
    /**
     * The button shows its pressed state whenever the simulation is paused.
     */
    public boolean _method_for_playPauseButton_variable() {
 return _isPaused();



    }
    public void _method_for_playPauseButton_actionOn() {
     _play();



    }
    public void _method_for_playPauseButton_actionOff() {
     _pause();



    }
    public void _method_for_resetButton_action() {
     _reset();



    }
    /**
     * Clears the drawn orbit trails without changing the state.
     */
    public void _method_for_eraseButton_action() {
     _view.resetTraces();



    }
    /**
     * SPD has already been bound from the control; this applies the value to the running loop.
     */
    public void _method_for_SPDslider_dragaction() {
     _setSPD(SPD);



    }
    public void _method_for_SPDfield_action() {
     _setSPD(SPD);



    }
    public void _method_for_FPSslider_dragaction() {
     _setFPS(FPS);



    }
    public void _method_for_FPSfield_action() {
     _setFPS(FPS);



    }
    /**
     * Changing either mass or the period reruns _initialization1, so a new circular orbit is built
     * from the new values.
     */
    public void _method_for_Mass1_action() {
     _initialize();



    }
    public void _method_for_Mass2_action() {
     _initialize();



    }
    public void _method_for_OPfield_action() {
     _initialize();



    }

    //------------------------------------------------------------------------------------------------------------------
    // Main
    //------------------------------------------------------------------------------------------------------------------

    static public boolean _sSwingView = true;
    /**
     * -1 means no port was given or the given value did not parse.
     */
    static public int _sServerPort = -1;
    static public int _getServerPort() {return _sServerPort;}

    /**
     * Reads launcher options from the arguments, sets up the look and feel, the resource search
     * path, the library path and the screen, and registers the introduction page. It returns true.
     */
    static public boolean _common_initialization(final String[] args) {
      String lookAndFeel = null;
      boolean decorateWindows = true;
      if(args!=null) {
        for(int i=0; i<args.length; i++) {
          // Flags taking a value consume the next argument by advancing i, so that value is not
          // itself tested as a flag.
          if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
          else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
          else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
          else if(args[i].equals("-_noSwingView")) _sSwingView = false;
          else if(args[i].equals("-_serverPort")) {
            // A port that does not parse is reset to -1 and the stack trace is printed.
            try { _sServerPort = Integer.parseInt(args[++i]); } catch(final Exception exc) { _sServerPort = -1; exc.printStackTrace(); }
          }
        }
      }
      if(lookAndFeel!=null) {
        OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
      }
      // Lets resources such as the images listed in _getEjsResources load relative to the working
      // directory.
      ResourceLoader.addSearchPath(".");
      boolean launchMode = false, libraryPathLoaded = false;
      // Each system-property read is wrapped separately, so a missing or refused property only
      // skips that one setting.
      try{ if("true".equals(System.getProperty("org.osp.launcher"))) { OSPRuntime.setLauncherMode(true); } } catch(final Exception exc) { }
      try {
        if(System.getProperty("osp_ejs")!=null) {
          libraryPathLoaded = true; launchMode = true;
          Simulation.setPathToLibrary("C:/Users/sample/EjsS_5.3/bin/config/");
        }
      }catch(final Exception exc) { libraryPathLoaded = false; }
      // The "screen" property selects the display; if it is absent or not a number the exception
      // is ignored and the default is kept.
      try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(final Exception exc) { }
      if(!libraryPathLoaded) Simulation.setPathToLibrary("C:/Users/sample/EjsS_5.3/bin/config/");
      // Registered under the default locale, so _getHtmlPageClassInfo returns it for any locale
      // with no exact match.
      _addHtmlPageInfo("Introduction", "_default_", "Introduction", "./BinaryStarLorentzSymmetry_Intro_1.html");
      return true;
    }

    /**
     * If initialization reports failure, launcher mode returns quietly instead of exiting the JVM.
     */
    public static void main(final String[] args) {
      if(!_common_initialization(args)) {
        if(OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
      }
      new BinaryStarLorentzSymmetry(args);
    }

    /**
     * Builds the model under the name "drawingFrame" with the given parent frame, and returns only
     * that view component for embedding in another window. Returns null when initialization fails.
     */
    public static JComponent getModelPane(final String[] args, final JFrame parent) {
      if(!_common_initialization(args)) return null;
      final BinaryStarLorentzSymmetry model = new BinaryStarLorentzSymmetry("drawingFrame", parent, null, null, args, true);
      return (JComponent)model._getView().getComponent("drawingFrame");
    }

    static {
      __translatorUtil = new TranslatorUtil();
    }

    // Pages and finite state machines
    private boolean _isEnabled_initialization1 = true;
    /**
     * Each flag gates one page: initialization, the ODE step, or one of the two constraint pages.
     * _resetModel sets all of them back to true.
     */
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_constraints1 = true;
    private boolean _isEnabled_constraints2 = true;

    /**
     * Page names must match exactly, including case and spaces. An unknown name only prints a
     * warning.
     */
    public void _setPageEnabled(final String pageName, final boolean b) {
      boolean found = false;
      if("Initial Conditions".equals(pageName)) {found = true; _isEnabled_initialization1 = b;}
      // Switching the ODE page also flags the solver to restart, so stepping resumes from the
      // current field values.
      if("ODE".equals(pageName)) {found = true;
         _isEnabled_evolution1 = b;
         _automaticResetSolvers();
      }
      if("Velocity/Energy Page".equals(pageName)) {found = true; _isEnabled_constraints1 = b;}
      if("Momentum Page".equals(pageName)) {found = true; _isEnabled_constraints2 = b;}
      if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
    }

    /**
     * Created in _resetModel and set to null in _freeMemory; _stepModel and the solver-reset
     * methods use it without a null check, so they must not run after _freeMemory.
     */
    private _ODE_evolution1 _ODEi_evolution1;
}
