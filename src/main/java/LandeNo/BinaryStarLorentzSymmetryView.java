/*
 * Builds and runs the user interface of a two-star orbit simulation. It shows a 3D scene of both
 * stars, their trails, the centre of mass and three optional arrows at star 2, plus a control
 * strip and five time plots that can be switched on and off. The constructor resets the model,
 * builds the widgets on the Swing event thread and registers one listener per model variable.
 * propagateValues copies model fields into the view, and read(String) copies an edited variable
 * back into the model. One boolean flag per variable, shared by blockVariable, read and reset,
 * stops propagateValues from overwriting a variable while it is blocked.
 */
package LandeNo;

/** This is the view class for binary star EJS model */
class BinaryStarLorentzSymmetryView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /** The simulation for this view */
  private BinaryStarLorentzSymmetrySimulation _simulation= null;
  /** The model for this view */
  private BinaryStarLorentzSymmetry _model= null;

  // Declaration of the variables
  public java.awt.Component drawingFrame;
  /**
   * The menu bar holds a single Plots menu. The five check-box items in it each toggle one model
   * display flag, and that same flag drives the visible property of one plot frame built in
   * createControl0.
   */
  public javax.swing.JMenuBar menuBar;
  public javax.swing.JMenu PlotMenu;
  public javax.swing.JCheckBoxMenuItem EnergycheckBoxMenuItem;
  public javax.swing.JCheckBoxMenuItem AngMomcheckBoxMenuItem;
  public javax.swing.JCheckBoxMenuItem SpeedcheckBoxMenuItem;
  public javax.swing.JCheckBoxMenuItem SeparationcheckBoxMenuItem;
  public javax.swing.JCheckBoxMenuItem ZAngMomcheckBoxMenuItem;
  /**
   * These fields hold the 3D scene: the panel itself, two star shapes, three arrows, two trails
   * and the centre-of-mass marker. Each child takes its position from model variables. The stars
   * and arrows take their sizes from model methods, while the centre-of-mass marker has a fixed
   * size.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D drawingPanel3D;
  public org.opensourcephysics.drawing3d.ElementShape Star2;
  public org.opensourcephysics.drawing3d.ElementShape Star1;
  public org.opensourcephysics.drawing3d.ElementArrow Momentumarrow3D;
  public org.opensourcephysics.drawing3d.ElementArrow Velocityarrow3D;
  public org.opensourcephysics.drawing3d.ElementArrow AngMomarrow3D;
  public org.opensourcephysics.drawing3d.MultiTrail Star1Trace;
  public org.opensourcephysics.drawing3d.MultiTrail Star2Trace;
  public org.opensourcephysics.drawing3d.ElementShape CenterofMass;
  /**
   * These fields hold the control strip under the 3D panel. It contains the play, reset and erase
   * buttons, the SPD and FPS slider-and-field pairs, three vector check boxes, the mass and period
   * fields, and one slider-and-field row for each of the six coefficients.
   */
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JPanel PlayStopPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton eraseButton;
  public javax.swing.JLabel SPDlabel;
  /**
   * The SPD slider and the FPS slider are the library's double slider type, but read(String)
   * converts SPD and FPS with getInt, so the model stores them as whole numbers.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble SPDslider;
  public javax.swing.JTextField SPDfield;
  public javax.swing.JLabel FPSlabel;
  public org.colos.ejs.library.control.swing.JSliderDouble FPSslider;
  public javax.swing.JTextField FPSfield;
  public javax.swing.JCheckBox PvectorcheckBox;
  public javax.swing.JCheckBox VvectorcheckBox;
  public javax.swing.JCheckBox JvectorcheckBox;
  public javax.swing.JPanel massPeriodPanel;
  public javax.swing.JPanel Mass1panel;
  public javax.swing.JLabel M1;
  public javax.swing.JTextField Mass1;
  public javax.swing.JPanel Mass2Panel;
  public javax.swing.JLabel M2;
  public javax.swing.JTextField Mass2;
  public javax.swing.JPanel OPpanel;
  public javax.swing.JLabel OPlabel;
  public javax.swing.JTextField OPfield;
  /**
   * Each coefficient row has a panel, a label, a slider and a text field. The slider and the field
   * are bound to the same model variable, so a value entered through either one reaches the model
   * under the same name.
   */
  public javax.swing.JPanel CxxPanel;
  public javax.swing.JTextField cxxvalue;
  public javax.swing.JLabel Cxx;
  public org.colos.ejs.library.control.swing.JSliderDouble cxxslider;
  public javax.swing.JPanel CyyPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble cyyslider;
  public javax.swing.JLabel Cyy;
  public javax.swing.JTextField cyyvalue;
  public javax.swing.JPanel CzzPanel;
  public javax.swing.JLabel Czz;
  public javax.swing.JTextField czzvalue;
  public org.colos.ejs.library.control.swing.JSliderDouble czzslider;
  public javax.swing.JPanel CxyPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble cxyslider;
  public javax.swing.JLabel Cxy;
  public javax.swing.JTextField cxyvalue;
  public javax.swing.JPanel CxzPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble cxzslider;
  public javax.swing.JLabel Cxz;
  public javax.swing.JTextField cxzvalue;
  public javax.swing.JPanel CyzPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble cyzslider;
  public javax.swing.JLabel Cyz;
  public javax.swing.JTextField cyzvalue;
  /**
   * The plot windows are separate frames. Each holds one plotting panel with one or two trails,
   * and every trail plots a model variable against the time variable t.
   */
  public java.awt.Component EnergyplottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D EnergyplottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail Energytrail;
  public java.awt.Component SpeedplottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D SpeedplottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail v1trail;
  public org.opensourcephysics.drawing2d.ElementTrail v2trail;
  public java.awt.Component AngularMomentumPlottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D AngularMomentumplottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail Jtrail;
  public java.awt.Component SeparationplottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D SeparationplottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail Separationtrail;
  public java.awt.Component Jz2plottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D Jz2plottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail Jz2trail;

  /**
   * There is one flag per model variable, and read, propagateValues, blockVariable and reset all
   * use it. True lets propagateValues push the model value into the view; false holds the view's
   * own value back. Every flag starts true, so the first update sends every value.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __m1_canBeChanged__ = true;
  private boolean __m2_canBeChanged__ = true;
  private boolean __op_canBeChanged__ = true;
  private boolean __s_canBeChanged__ = true;
  private boolean __r1_canBeChanged__ = true;
  private boolean __r2_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __E_canBeChanged__ = true;
  private boolean __px1_canBeChanged__ = true;
  private boolean __py1_canBeChanged__ = true;
  private boolean __pz1_canBeChanged__ = true;
  private boolean __px2_canBeChanged__ = true;
  private boolean __py2_canBeChanged__ = true;
  private boolean __pz2_canBeChanged__ = true;
  private boolean __Jx_canBeChanged__ = true;
  private boolean __Jy_canBeChanged__ = true;
  private boolean __Jz_canBeChanged__ = true;
  private boolean __Jx1_canBeChanged__ = true;
  private boolean __Jy1_canBeChanged__ = true;
  private boolean __Jz1_canBeChanged__ = true;
  private boolean __Jx2_canBeChanged__ = true;
  private boolean __Jy2_canBeChanged__ = true;
  private boolean __Jz2_canBeChanged__ = true;
  private boolean __J_canBeChanged__ = true;
  private boolean __Jdotx1_canBeChanged__ = true;
  private boolean __Jdoty1_canBeChanged__ = true;
  private boolean __Jdotz1_canBeChanged__ = true;
  private boolean __Jdotx2_canBeChanged__ = true;
  private boolean __Jdoty2_canBeChanged__ = true;
  private boolean __Jdotz2_canBeChanged__ = true;
  private boolean __Jdot1_canBeChanged__ = true;
  private boolean __Jdot2_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __z1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __z2_canBeChanged__ = true;
  private boolean __vx1_canBeChanged__ = true;
  private boolean __vy1_canBeChanged__ = true;
  private boolean __vz1_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __vz2_canBeChanged__ = true;
  private boolean __v1_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __cmx_canBeChanged__ = true;
  private boolean __cmy_canBeChanged__ = true;
  private boolean __cmz_canBeChanged__ = true;
  private boolean __cxx_canBeChanged__ = true;
  private boolean __cxy_canBeChanged__ = true;
  private boolean __cyy_canBeChanged__ = true;
  private boolean __cyz_canBeChanged__ = true;
  private boolean __cxz_canBeChanged__ = true;
  private boolean __czz_canBeChanged__ = true;
  private boolean __showEnergy_canBeChanged__ = true;
  private boolean __showAngMom_canBeChanged__ = true;
  private boolean __showSpeed_canBeChanged__ = true;
  private boolean __showSeparation_canBeChanged__ = true;
  private boolean __showZAngMom_canBeChanged__ = true;
  private boolean __showP_canBeChanged__ = true;
  private boolean __showV_canBeChanged__ = true;
  private boolean __showJ_canBeChanged__ = true;
  private boolean __SPD_canBeChanged__ = true;
  private boolean __FPS_canBeChanged__ = true;

  /** The constructor for the view : called from the simulation */
  public BinaryStarLorentzSymmetryView(final BinaryStarLorentzSymmetrySimulation _simulation, final String _name, final java.awt.Frame _frame) {
    // The superclass receives the simulation, the view name and the parent frame before any field
    // of this class is set.
    super(_simulation,_name,_frame);
    this._simulation= _simulation;
    // The model is fetched from the simulation and cast to the concrete model type. Any other
    // model class fails here with a ClassCastException.
    _model= (BinaryStarLorentzSymmetry) _simulation.getModel();
    // The model receives a back reference to this view before _resetModel runs, so the reference
    // is already in place during that reset.
    _model._view= this;
    // The names registered as targets match the prefixes used in the element action strings built
    // later, such as _model in _model._method_for_resetButton_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // initialize the model
    _model._resetModel();
    // standard initializations
		initialize();
    // Pushing values into the simulation stays off while the widgets are built and first filled.
    // It is switched back on only after the second update call below.
    setUpdateSimulation(false);
		// The codebase is read from the jnlp.codebase system property. When that property is
		// absent, new URL(null) throws MalformedURLException, the empty catch swallows it, and
		// this call leaves the codebase unset.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) { }
    // creates the control
    update();
    // createControl runs directly when the constructor is already on the Swing event thread.
    // Otherwise invokeAndWait blocks until it finishes there, so every widget field is assigned
    // before the statements that follow.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // If createControl throws, the InvocationTargetException is printed and construction
      // continues with whatever elements were added before the failure. An interruption is printed
      // the same way.
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
        });
    } catch (java.lang.reflect.InvocationTargetException _exc) {_exc.printStackTrace();
    } catch (InterruptedException _exc) {  _exc.printStackTrace(); }
    // Menu entries for the elements can be added only after createControl has registered them by
    // name.
    addElementsMenuEntries();
    // This second update fills the newly built widgets from the model. The earlier update ran
    // before any widget existed.
    update();
    // Simulation updates are re-enabled only now, after the widgets show the model's values.
    setUpdateSimulation(true);
		// A listener is registered for each of the 68 variable names once the widgets exist. The
		// same list appears in the flag fields, read, propagateValues, blockVariable and reset, so
		// a new model variable must be added to all six places.
		addListener("t");
		addListener("dt");
		addListener("m1");
		addListener("m2");
		addListener("op");
		addListener("s");
		addListener("r1");
		addListener("r2");
		addListener("r");
		addListener("E");
		addListener("px1");
		addListener("py1");
		addListener("pz1");
		addListener("px2");
		addListener("py2");
		addListener("pz2");
		addListener("Jx");
		addListener("Jy");
		addListener("Jz");
		addListener("Jx1");
		addListener("Jy1");
		addListener("Jz1");
		addListener("Jx2");
		addListener("Jy2");
		addListener("Jz2");
		addListener("J");
		addListener("Jdotx1");
		addListener("Jdoty1");
		addListener("Jdotz1");
		addListener("Jdotx2");
		addListener("Jdoty2");
		addListener("Jdotz2");
		addListener("Jdot1");
		addListener("Jdot2");
		addListener("x1");
		addListener("y1");
		addListener("z1");
		addListener("x2");
		addListener("y2");
		addListener("z2");
		addListener("vx1");
		addListener("vy1");
		addListener("vz1");
		addListener("vx2");
		addListener("vy2");
		addListener("vz2");
		addListener("v1");
		addListener("v2");
		addListener("G");
		addListener("cmx");
		addListener("cmy");
		addListener("cmz");
		addListener("cxx");
		addListener("cxy");
		addListener("cyy");
		addListener("cyz");
		addListener("cxz");
		addListener("czz");
		addListener("showEnergy");
		addListener("showAngMom");
		addListener("showSpeed");
		addListener("showSeparation");
		addListener("showZAngMom");
		addListener("showP");
		addListener("showV");
		addListener("showJ");
		addListener("SPD");
		addListener("FPS");
    
  }

  /** Implements the reading of already declared variables */
  public void read() { }
  /** Implements the reading of a variable */
  public void read(String _variable) {
    // Each name is tested in its own if, not an else-if chain, so all 68 comparisons run on every
    // call and only the branch whose literal matches fires. A null or unknown name matches nothing
    // and leaves the model and flags unchanged, because a string literal's equals returns false
    // for null.
    if("t".equals(_variable)) { 
      // Copying the view value into the model also sets the flag back to true, so the next
      // propagateValues sends t again. This undoes an earlier blockVariable("t").
      _model.t= getDouble("t"); 
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) { 
      _model.dt= getDouble("dt"); 
      __dt_canBeChanged__ = true;
    }
    if("m1".equals(_variable)) { 
      _model.m1= getDouble("m1"); 
      __m1_canBeChanged__ = true;
    }
    if("m2".equals(_variable)) { 
      _model.m2= getDouble("m2"); 
      __m2_canBeChanged__ = true;
    }
    if("op".equals(_variable)) { 
      _model.op= getDouble("op"); 
      __op_canBeChanged__ = true;
    }
    if("s".equals(_variable)) { 
      _model.s= getDouble("s"); 
      __s_canBeChanged__ = true;
    }
    if("r1".equals(_variable)) { 
      _model.r1= getDouble("r1"); 
      __r1_canBeChanged__ = true;
    }
    if("r2".equals(_variable)) { 
      _model.r2= getDouble("r2"); 
      __r2_canBeChanged__ = true;
    }
    if("r".equals(_variable)) { 
      _model.r= getDouble("r"); 
      __r_canBeChanged__ = true;
    }
    if("E".equals(_variable)) { 
      _model.E= getDouble("E"); 
      __E_canBeChanged__ = true;
    }
    if("px1".equals(_variable)) { 
      _model.px1= getDouble("px1"); 
      __px1_canBeChanged__ = true;
    }
    if("py1".equals(_variable)) { 
      _model.py1= getDouble("py1"); 
      __py1_canBeChanged__ = true;
    }
    if("pz1".equals(_variable)) { 
      _model.pz1= getDouble("pz1"); 
      __pz1_canBeChanged__ = true;
    }
    if("px2".equals(_variable)) { 
      _model.px2= getDouble("px2"); 
      __px2_canBeChanged__ = true;
    }
    if("py2".equals(_variable)) { 
      _model.py2= getDouble("py2"); 
      __py2_canBeChanged__ = true;
    }
    if("pz2".equals(_variable)) { 
      _model.pz2= getDouble("pz2"); 
      __pz2_canBeChanged__ = true;
    }
    if("Jx".equals(_variable)) { 
      _model.Jx= getDouble("Jx"); 
      __Jx_canBeChanged__ = true;
    }
    if("Jy".equals(_variable)) { 
      _model.Jy= getDouble("Jy"); 
      __Jy_canBeChanged__ = true;
    }
    if("Jz".equals(_variable)) { 
      _model.Jz= getDouble("Jz"); 
      __Jz_canBeChanged__ = true;
    }
    if("Jx1".equals(_variable)) { 
      _model.Jx1= getDouble("Jx1"); 
      __Jx1_canBeChanged__ = true;
    }
    if("Jy1".equals(_variable)) { 
      _model.Jy1= getDouble("Jy1"); 
      __Jy1_canBeChanged__ = true;
    }
    if("Jz1".equals(_variable)) { 
      _model.Jz1= getDouble("Jz1"); 
      __Jz1_canBeChanged__ = true;
    }
    if("Jx2".equals(_variable)) { 
      _model.Jx2= getDouble("Jx2"); 
      __Jx2_canBeChanged__ = true;
    }
    if("Jy2".equals(_variable)) { 
      _model.Jy2= getDouble("Jy2"); 
      __Jy2_canBeChanged__ = true;
    }
    if("Jz2".equals(_variable)) { 
      _model.Jz2= getDouble("Jz2"); 
      __Jz2_canBeChanged__ = true;
    }
    if("J".equals(_variable)) { 
      _model.J= getDouble("J"); 
      __J_canBeChanged__ = true;
    }
    if("Jdotx1".equals(_variable)) { 
      _model.Jdotx1= getDouble("Jdotx1"); 
      __Jdotx1_canBeChanged__ = true;
    }
    if("Jdoty1".equals(_variable)) { 
      _model.Jdoty1= getDouble("Jdoty1"); 
      __Jdoty1_canBeChanged__ = true;
    }
    if("Jdotz1".equals(_variable)) { 
      _model.Jdotz1= getDouble("Jdotz1"); 
      __Jdotz1_canBeChanged__ = true;
    }
    if("Jdotx2".equals(_variable)) { 
      _model.Jdotx2= getDouble("Jdotx2"); 
      __Jdotx2_canBeChanged__ = true;
    }
    if("Jdoty2".equals(_variable)) { 
      _model.Jdoty2= getDouble("Jdoty2"); 
      __Jdoty2_canBeChanged__ = true;
    }
    if("Jdotz2".equals(_variable)) { 
      _model.Jdotz2= getDouble("Jdotz2"); 
      __Jdotz2_canBeChanged__ = true;
    }
    if("Jdot1".equals(_variable)) { 
      _model.Jdot1= getDouble("Jdot1"); 
      __Jdot1_canBeChanged__ = true;
    }
    if("Jdot2".equals(_variable)) { 
      _model.Jdot2= getDouble("Jdot2"); 
      __Jdot2_canBeChanged__ = true;
    }
    if("x1".equals(_variable)) { 
      _model.x1= getDouble("x1"); 
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) { 
      _model.y1= getDouble("y1"); 
      __y1_canBeChanged__ = true;
    }
    if("z1".equals(_variable)) { 
      _model.z1= getDouble("z1"); 
      __z1_canBeChanged__ = true;
    }
    if("x2".equals(_variable)) { 
      _model.x2= getDouble("x2"); 
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_variable)) { 
      _model.y2= getDouble("y2"); 
      __y2_canBeChanged__ = true;
    }
    if("z2".equals(_variable)) { 
      _model.z2= getDouble("z2"); 
      __z2_canBeChanged__ = true;
    }
    if("vx1".equals(_variable)) { 
      _model.vx1= getDouble("vx1"); 
      __vx1_canBeChanged__ = true;
    }
    if("vy1".equals(_variable)) { 
      _model.vy1= getDouble("vy1"); 
      __vy1_canBeChanged__ = true;
    }
    if("vz1".equals(_variable)) { 
      _model.vz1= getDouble("vz1"); 
      __vz1_canBeChanged__ = true;
    }
    if("vx2".equals(_variable)) { 
      _model.vx2= getDouble("vx2"); 
      __vx2_canBeChanged__ = true;
    }
    if("vy2".equals(_variable)) { 
      _model.vy2= getDouble("vy2"); 
      __vy2_canBeChanged__ = true;
    }
    if("vz2".equals(_variable)) { 
      _model.vz2= getDouble("vz2"); 
      __vz2_canBeChanged__ = true;
    }
    if("v1".equals(_variable)) { 
      _model.v1= getDouble("v1"); 
      __v1_canBeChanged__ = true;
    }
    if("v2".equals(_variable)) { 
      _model.v2= getDouble("v2"); 
      __v2_canBeChanged__ = true;
    }
    // G is read the same way as the state values, so a view element bound to G could change it
    // mid-run through this branch. None of the elements built here binds G.
    if("G".equals(_variable)) { 
      _model.G= getDouble("G"); 
      __G_canBeChanged__ = true;
    }
    if("cmx".equals(_variable)) { 
      _model.cmx= getDouble("cmx"); 
      __cmx_canBeChanged__ = true;
    }
    if("cmy".equals(_variable)) { 
      _model.cmy= getDouble("cmy"); 
      __cmy_canBeChanged__ = true;
    }
    if("cmz".equals(_variable)) { 
      _model.cmz= getDouble("cmz"); 
      __cmz_canBeChanged__ = true;
    }
    // The six coefficients arrive here from either their slider or their text field, since both
    // elements of a row are bound to the same name.
    if("cxx".equals(_variable)) { 
      _model.cxx= getDouble("cxx"); 
      __cxx_canBeChanged__ = true;
    }
    if("cxy".equals(_variable)) { 
      _model.cxy= getDouble("cxy"); 
      __cxy_canBeChanged__ = true;
    }
    if("cyy".equals(_variable)) { 
      _model.cyy= getDouble("cyy"); 
      __cyy_canBeChanged__ = true;
    }
    if("cyz".equals(_variable)) { 
      _model.cyz= getDouble("cyz"); 
      __cyz_canBeChanged__ = true;
    }
    if("cxz".equals(_variable)) { 
      _model.cxz= getDouble("cxz"); 
      __cxz_canBeChanged__ = true;
    }
    if("czz".equals(_variable)) { 
      _model.czz= getDouble("czz"); 
      __czz_canBeChanged__ = true;
    }
    // The display flags are read with getBoolean. These are the flags that the arrows and plot
    // frames use for their visible property in createControl.
    if("showEnergy".equals(_variable)) { 
      _model.showEnergy= getBoolean("showEnergy"); 
      __showEnergy_canBeChanged__ = true;
    }
    if("showAngMom".equals(_variable)) { 
      _model.showAngMom= getBoolean("showAngMom"); 
      __showAngMom_canBeChanged__ = true;
    }
    if("showSpeed".equals(_variable)) { 
      _model.showSpeed= getBoolean("showSpeed"); 
      __showSpeed_canBeChanged__ = true;
    }
    if("showSeparation".equals(_variable)) { 
      _model.showSeparation= getBoolean("showSeparation"); 
      __showSeparation_canBeChanged__ = true;
    }
    if("showZAngMom".equals(_variable)) { 
      _model.showZAngMom= getBoolean("showZAngMom"); 
      __showZAngMom_canBeChanged__ = true;
    }
    if("showP".equals(_variable)) { 
      _model.showP= getBoolean("showP"); 
      __showP_canBeChanged__ = true;
    }
    if("showV".equals(_variable)) { 
      _model.showV= getBoolean("showV"); 
      __showV_canBeChanged__ = true;
    }
    if("showJ".equals(_variable)) { 
      _model.showJ= getBoolean("showJ"); 
      __showJ_canBeChanged__ = true;
    }
    // SPD and FPS are the only variables read with getInt; every other numeric variable uses
    // getDouble.
    if("SPD".equals(_variable)) { 
      _model.SPD= getInt("SPD"); 
      __SPD_canBeChanged__ = true;
    }
    if("FPS".equals(_variable)) { 
      _model.FPS= getInt("FPS"); 
      __FPS_canBeChanged__ = true;
    }
  }

  /** Implements the sending of values to variables */
  public void propagateValues() {

    // The playing and paused states come straight from the simulation. They are sent on every call
    // with no flag guarding them.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model field is pushed only while its flag is true. A variable blocked by blockVariable
    // keeps the view's value until read or reset sets the flag again. For example, after
    // blockVariable("m1") the running simulation still sends new x1 values here but leaves m1 as
    // the view has it.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__m1_canBeChanged__) setValue("m1",_model.m1);
    if (__m2_canBeChanged__) setValue("m2",_model.m2);
    if (__op_canBeChanged__) setValue("op",_model.op);
    if (__s_canBeChanged__) setValue("s",_model.s);
    if (__r1_canBeChanged__) setValue("r1",_model.r1);
    if (__r2_canBeChanged__) setValue("r2",_model.r2);
    if (__r_canBeChanged__) setValue("r",_model.r);
    if (__E_canBeChanged__) setValue("E",_model.E);
    if (__px1_canBeChanged__) setValue("px1",_model.px1);
    if (__py1_canBeChanged__) setValue("py1",_model.py1);
    if (__pz1_canBeChanged__) setValue("pz1",_model.pz1);
    if (__px2_canBeChanged__) setValue("px2",_model.px2);
    if (__py2_canBeChanged__) setValue("py2",_model.py2);
    if (__pz2_canBeChanged__) setValue("pz2",_model.pz2);
    if (__Jx_canBeChanged__) setValue("Jx",_model.Jx);
    if (__Jy_canBeChanged__) setValue("Jy",_model.Jy);
    if (__Jz_canBeChanged__) setValue("Jz",_model.Jz);
    if (__Jx1_canBeChanged__) setValue("Jx1",_model.Jx1);
    if (__Jy1_canBeChanged__) setValue("Jy1",_model.Jy1);
    if (__Jz1_canBeChanged__) setValue("Jz1",_model.Jz1);
    if (__Jx2_canBeChanged__) setValue("Jx2",_model.Jx2);
    if (__Jy2_canBeChanged__) setValue("Jy2",_model.Jy2);
    if (__Jz2_canBeChanged__) setValue("Jz2",_model.Jz2);
    if (__J_canBeChanged__) setValue("J",_model.J);
    if (__Jdotx1_canBeChanged__) setValue("Jdotx1",_model.Jdotx1);
    if (__Jdoty1_canBeChanged__) setValue("Jdoty1",_model.Jdoty1);
    if (__Jdotz1_canBeChanged__) setValue("Jdotz1",_model.Jdotz1);
    if (__Jdotx2_canBeChanged__) setValue("Jdotx2",_model.Jdotx2);
    if (__Jdoty2_canBeChanged__) setValue("Jdoty2",_model.Jdoty2);
    if (__Jdotz2_canBeChanged__) setValue("Jdotz2",_model.Jdotz2);
    if (__Jdot1_canBeChanged__) setValue("Jdot1",_model.Jdot1);
    if (__Jdot2_canBeChanged__) setValue("Jdot2",_model.Jdot2);
    if (__x1_canBeChanged__) setValue("x1",_model.x1);
    if (__y1_canBeChanged__) setValue("y1",_model.y1);
    if (__z1_canBeChanged__) setValue("z1",_model.z1);
    if (__x2_canBeChanged__) setValue("x2",_model.x2);
    if (__y2_canBeChanged__) setValue("y2",_model.y2);
    if (__z2_canBeChanged__) setValue("z2",_model.z2);
    if (__vx1_canBeChanged__) setValue("vx1",_model.vx1);
    if (__vy1_canBeChanged__) setValue("vy1",_model.vy1);
    if (__vz1_canBeChanged__) setValue("vz1",_model.vz1);
    if (__vx2_canBeChanged__) setValue("vx2",_model.vx2);
    if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
    if (__vz2_canBeChanged__) setValue("vz2",_model.vz2);
    if (__v1_canBeChanged__) setValue("v1",_model.v1);
    if (__v2_canBeChanged__) setValue("v2",_model.v2);
    if (__G_canBeChanged__) setValue("G",_model.G);
    if (__cmx_canBeChanged__) setValue("cmx",_model.cmx);
    if (__cmy_canBeChanged__) setValue("cmy",_model.cmy);
    if (__cmz_canBeChanged__) setValue("cmz",_model.cmz);
    if (__cxx_canBeChanged__) setValue("cxx",_model.cxx);
    if (__cxy_canBeChanged__) setValue("cxy",_model.cxy);
    if (__cyy_canBeChanged__) setValue("cyy",_model.cyy);
    if (__cyz_canBeChanged__) setValue("cyz",_model.cyz);
    if (__cxz_canBeChanged__) setValue("cxz",_model.cxz);
    if (__czz_canBeChanged__) setValue("czz",_model.czz);
    if (__showEnergy_canBeChanged__) setValue("showEnergy",_model.showEnergy);
    if (__showAngMom_canBeChanged__) setValue("showAngMom",_model.showAngMom);
    if (__showSpeed_canBeChanged__) setValue("showSpeed",_model.showSpeed);
    if (__showSeparation_canBeChanged__) setValue("showSeparation",_model.showSeparation);
    if (__showZAngMom_canBeChanged__) setValue("showZAngMom",_model.showZAngMom);
    if (__showP_canBeChanged__) setValue("showP",_model.showP);
    if (__showV_canBeChanged__) setValue("showV",_model.showV);
    if (__showJ_canBeChanged__) setValue("showJ",_model.showJ);
    // SPD and FPS are sent under the same names that the sliders and fields of the play row bind
    // to, so both elements of each pair are refreshed from one model value.
    if (__SPD_canBeChanged__) setValue("SPD",_model.SPD);
    if (__FPS_canBeChanged__) setValue("FPS",_model.FPS);
  }

  /** Implements the block of a variable */
  public void blockVariable(String _variable) {
    // Only the matching flag is set to false; nothing is read or sent. A null or unknown name
    // changes no flag. The block lasts until read is called with the same name or reset clears
    // every flag.
    if("t".equals(_variable)) { __t_canBeChanged__ = false; }
    if("dt".equals(_variable)) { __dt_canBeChanged__ = false; }
    if("m1".equals(_variable)) { __m1_canBeChanged__ = false; }
    if("m2".equals(_variable)) { __m2_canBeChanged__ = false; }
    if("op".equals(_variable)) { __op_canBeChanged__ = false; }
    if("s".equals(_variable)) { __s_canBeChanged__ = false; }
    if("r1".equals(_variable)) { __r1_canBeChanged__ = false; }
    if("r2".equals(_variable)) { __r2_canBeChanged__ = false; }
    if("r".equals(_variable)) { __r_canBeChanged__ = false; }
    if("E".equals(_variable)) { __E_canBeChanged__ = false; }
    if("px1".equals(_variable)) { __px1_canBeChanged__ = false; }
    if("py1".equals(_variable)) { __py1_canBeChanged__ = false; }
    if("pz1".equals(_variable)) { __pz1_canBeChanged__ = false; }
    if("px2".equals(_variable)) { __px2_canBeChanged__ = false; }
    if("py2".equals(_variable)) { __py2_canBeChanged__ = false; }
    if("pz2".equals(_variable)) { __pz2_canBeChanged__ = false; }
    if("Jx".equals(_variable)) { __Jx_canBeChanged__ = false; }
    if("Jy".equals(_variable)) { __Jy_canBeChanged__ = false; }
    if("Jz".equals(_variable)) { __Jz_canBeChanged__ = false; }
    if("Jx1".equals(_variable)) { __Jx1_canBeChanged__ = false; }
    if("Jy1".equals(_variable)) { __Jy1_canBeChanged__ = false; }
    if("Jz1".equals(_variable)) { __Jz1_canBeChanged__ = false; }
    if("Jx2".equals(_variable)) { __Jx2_canBeChanged__ = false; }
    if("Jy2".equals(_variable)) { __Jy2_canBeChanged__ = false; }
    if("Jz2".equals(_variable)) { __Jz2_canBeChanged__ = false; }
    if("J".equals(_variable)) { __J_canBeChanged__ = false; }
    if("Jdotx1".equals(_variable)) { __Jdotx1_canBeChanged__ = false; }
    if("Jdoty1".equals(_variable)) { __Jdoty1_canBeChanged__ = false; }
    if("Jdotz1".equals(_variable)) { __Jdotz1_canBeChanged__ = false; }
    if("Jdotx2".equals(_variable)) { __Jdotx2_canBeChanged__ = false; }
    if("Jdoty2".equals(_variable)) { __Jdoty2_canBeChanged__ = false; }
    if("Jdotz2".equals(_variable)) { __Jdotz2_canBeChanged__ = false; }
    if("Jdot1".equals(_variable)) { __Jdot1_canBeChanged__ = false; }
    if("Jdot2".equals(_variable)) { __Jdot2_canBeChanged__ = false; }
    if("x1".equals(_variable)) { __x1_canBeChanged__ = false; }
    if("y1".equals(_variable)) { __y1_canBeChanged__ = false; }
    if("z1".equals(_variable)) { __z1_canBeChanged__ = false; }
    if("x2".equals(_variable)) { __x2_canBeChanged__ = false; }
    if("y2".equals(_variable)) { __y2_canBeChanged__ = false; }
    if("z2".equals(_variable)) { __z2_canBeChanged__ = false; }
    if("vx1".equals(_variable)) { __vx1_canBeChanged__ = false; }
    if("vy1".equals(_variable)) { __vy1_canBeChanged__ = false; }
    if("vz1".equals(_variable)) { __vz1_canBeChanged__ = false; }
    if("vx2".equals(_variable)) { __vx2_canBeChanged__ = false; }
    if("vy2".equals(_variable)) { __vy2_canBeChanged__ = false; }
    if("vz2".equals(_variable)) { __vz2_canBeChanged__ = false; }
    if("v1".equals(_variable)) { __v1_canBeChanged__ = false; }
    if("v2".equals(_variable)) { __v2_canBeChanged__ = false; }
    if("G".equals(_variable)) { __G_canBeChanged__ = false; }
    if("cmx".equals(_variable)) { __cmx_canBeChanged__ = false; }
    if("cmy".equals(_variable)) { __cmy_canBeChanged__ = false; }
    if("cmz".equals(_variable)) { __cmz_canBeChanged__ = false; }
    if("cxx".equals(_variable)) { __cxx_canBeChanged__ = false; }
    if("cxy".equals(_variable)) { __cxy_canBeChanged__ = false; }
    if("cyy".equals(_variable)) { __cyy_canBeChanged__ = false; }
    if("cyz".equals(_variable)) { __cyz_canBeChanged__ = false; }
    if("cxz".equals(_variable)) { __cxz_canBeChanged__ = false; }
    if("czz".equals(_variable)) { __czz_canBeChanged__ = false; }
    if("showEnergy".equals(_variable)) { __showEnergy_canBeChanged__ = false; }
    if("showAngMom".equals(_variable)) { __showAngMom_canBeChanged__ = false; }
    if("showSpeed".equals(_variable)) { __showSpeed_canBeChanged__ = false; }
    if("showSeparation".equals(_variable)) { __showSeparation_canBeChanged__ = false; }
    if("showZAngMom".equals(_variable)) { __showZAngMom_canBeChanged__ = false; }
    if("showP".equals(_variable)) { __showP_canBeChanged__ = false; }
    if("showV".equals(_variable)) { __showV_canBeChanged__ = false; }
    if("showJ".equals(_variable)) { __showJ_canBeChanged__ = false; }
    if("SPD".equals(_variable)) { __SPD_canBeChanged__ = false; }
    if("FPS".equals(_variable)) { __FPS_canBeChanged__ = false; }
  }

  // Creates the control
  private void createControl() {
    // An invisible frame, 100 by 100 and green, is registered first under the name _TOP_SECRET_.
    // Its result is not stored in a field, so other code can reach it only through that name.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");
    // The main window sits at screen position 0,0 and is 650 wide by 905 tall. Its border layout
    // puts the 3D panel in the centre and the control strip in the south. reset() reapplies its
    // title and visible property.
    drawingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("waitForReset","true")
		.setProperty("title","BSSFrame")
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","0,0")
		.setProperty("size","650,905")
		.getObject();
    // Every element names updateAfterModelAction() as its second action and names its container
    // through the parent property. Each element in this method is added after the element it names
    // as its parent: frame, then menu bar, then menu, then items.
    menuBar= (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(),"menuBar")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingFrame")
		.getObject();
    PlotMenu= (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"PlotMenu")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","menuBar")
		.setProperty("text","Plots")
		.getObject();
    // Each check-box item binds to one display flag. Ticking this one sets showEnergy, which is
    // also the visible property of EnergyplottingFrame in createControl0, so the menu opens and
    // closes that window.
    EnergycheckBoxMenuItem= (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"EnergycheckBoxMenuItem")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlotMenu")
		.setProperty("variable","showEnergy")
		.setProperty("text","Show Energy Plot")
		.getObject();
    // Item texts are repeated word for word in reset(), which reapplies them, so any change to a
    // text must be made in both methods.
    AngMomcheckBoxMenuItem= (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"AngMomcheckBoxMenuItem")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlotMenu")
		.setProperty("variable","showAngMom")
		.setProperty("text","Show Agular Momentum Plot")
		.getObject();
    SpeedcheckBoxMenuItem= (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"SpeedcheckBoxMenuItem")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlotMenu")
		.setProperty("variable","showSpeed")
		.setProperty("text","Show Speed Plot")
		.getObject();
    SeparationcheckBoxMenuItem= (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"SeparationcheckBoxMenuItem")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlotMenu")
		.setProperty("variable","showSeparation")
		.setProperty("text","Show Separation Plot")
		.getObject();
    // This item binds showZAngMom, which shows Jz2plottingFrame, the plot of Jz2 against time.
    ZAngMomcheckBoxMenuItem= (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"ZAngMomcheckBoxMenuItem")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlotMenu")
		.setProperty("variable","showZAngMom")
		.setProperty("text","Show Z-Angular Momentum (Star 2) Plot")
		.getObject();
    // The scene is a cube from -15 to 15 on every axis, 30 units per side. The bounds and the six
    // camera values are repeated exactly in reset(), so both methods must change together.
    drawingPanel3D= (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(),"drawingPanel3D")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","drawingFrame")
		.setProperty("minimumX","-15.0")
		.setProperty("maximumX","15.0")
		.setProperty("minimumY","-15.0")
		.setProperty("maximumY","15.0")
		.setProperty("minimumZ","-15.0")
		.setProperty("maximumZ","15.0")
		.setProperty("cameraAzimuth","-3.1309358538181535")
		.setProperty("cameraAltitude","0.7639924441150606")
		.setProperty("cameraFocusX","-10.500000000000002")
		.setProperty("cameraFocusY","2.063")
		.setProperty("cameraFocusZ","7.762999999999983")
		.setProperty("cameraRotation","0.0")
		.setProperty("cameraDistanceToScreen","90.6000000000001")
		.getObject();
    // Star 2 is placed at x2, y2, z2 on each update. Its three sizes are percent-sign expressions
    // that call model methods rather than naming a variable. No fill colour is given, so it keeps
    // the element default, unlike the red Star 1.
    Star2= (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(),"Star2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","x2")
		.setProperty("y","y2")
		.setProperty("z","z2")
		.setProperty("sizeX","%_model._method_for_Star2_sizeX()%")
		.setProperty("sizeY","%_model._method_for_Star2_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Star2_sizeZ()%")
		.getObject();
    Star1= (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(),"Star1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","x1")
		.setProperty("y","y1")
		.setProperty("z","z1")
		.setProperty("sizeX","%_model._method_for_Star1_sizeX()%")
		.setProperty("sizeY","%_model._method_for_Star1_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Star1_sizeZ()%")
		.setProperty("fillColor","RED")
		.getObject();
    // All three arrows start at star 2's position x2, y2, z2. Model methods supply their
    // components, and a flag controls each one's visibility: showP for this black momentum arrow,
    // showV for the gray velocity arrow and showJ for the angular momentum arrow.
    Momentumarrow3D= (org.opensourcephysics.drawing3d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(),"Momentumarrow3D")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","x2")
		.setProperty("y","y2")
		.setProperty("z","z2")
		.setProperty("sizeX","%_model._method_for_Momentumarrow3D_sizeX()%")
		.setProperty("sizeY","%_model._method_for_Momentumarrow3D_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Momentumarrow3D_sizeZ()%")
		.setProperty("visible","showP")
		.setProperty("fillColor","BLACK")
		.getObject();
    Velocityarrow3D= (org.opensourcephysics.drawing3d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(),"Velocityarrow3D")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","x2")
		.setProperty("y","y2")
		.setProperty("z","z2")
		.setProperty("sizeX","%_model._method_for_Velocityarrow3D_sizeX()%")
		.setProperty("sizeY","%_model._method_for_Velocityarrow3D_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Velocityarrow3D_sizeZ()%")
		.setProperty("visible","showV")
		.setProperty("lineColor","GRAY")
		.setProperty("fillColor","GRAY")
		.getObject();
    // The angular momentum arrow uses the same RGBA value for line and fill. The value is given as
    // four comma-separated numbers, and reset() restores both.
    AngMomarrow3D= (org.opensourcephysics.drawing3d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(),"AngMomarrow3D")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","x2")
		.setProperty("y","y2")
		.setProperty("z","z2")
		.setProperty("sizeX","%_model._method_for_AngMomarrow3D_sizeX()%")
		.setProperty("sizeY","%_model._method_for_AngMomarrow3D_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_AngMomarrow3D_sizeZ()%")
		.setProperty("visible","showJ")
		.setProperty("lineColor","64,0,128,255")
		.setProperty("fillColor","64,0,128,255")
		.getObject();
    // This trail takes its points from x1, y1 and z1, drawing star 1's path in red to match its
    // sphere's fill colour.
    Star1Trace= (org.opensourcephysics.drawing3d.MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(),"Star1Trace")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("inputX","x1")
		.setProperty("inputY","y1")
		.setProperty("inputZ","z1")
		.setProperty("lineColor","RED")
		.getObject();
    // Star 2's path is drawn in blue. The v2 speed trail and the Jz2 trail use the same colour.
    Star2Trace= (org.opensourcephysics.drawing3d.MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(),"Star2Trace")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("inputX","x2")
		.setProperty("inputY","y2")
		.setProperty("inputZ","z2")
		.setProperty("lineColor","BLUE")
		.getObject();
    // The centre-of-mass marker follows cmx, cmy and cmz with a fixed size of 1 on each axis,
    // drawn in the WHEEL style and filled white. reset() reapplies these constants.
    CenterofMass= (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(),"CenterofMass")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel3D")
		.setProperty("x","cmx")
		.setProperty("y","cmy")
		.setProperty("z","cmz")
		.setProperty("sizeX","1")
		.setProperty("sizeY","1")
		.setProperty("sizeZ","1")
		.setProperty("style","WHEEL")
		.setProperty("fillColor","WHITE")
		.getObject();
    // This panel fills the south region of the main frame. Its VBOX layout stacks the rows in
    // creation order: the play row, the masses and period row, then the coefficient rows Cxx, Cyy,
    // Czz, Cxy, Cxz and Cyz.
    buttonsPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","drawingFrame")
		.setProperty("layout","VBOX")
		.setProperty("borderType","LOWERED_ETCHED")
		.getObject();
    // A single HBOX row holds the three buttons, both speed label-slider-field groups and the
    // three vector check boxes.
    PlayStopPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PlayStopPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","HBOX")
		.getObject();
    // This two-state button takes its state from a model method and calls the model's actionOn or
    // actionOff method when pressed. The play image belongs to the on state and the pause image to
    // the off state.
    playPauseButton= (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","%_model._method_for_playPauseButton_variable()%")
		.setProperty("tooltip","Play/Pause")
		.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
		.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
		.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
		.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
		.getObject();
    // Reset and erase only call model methods, so what each one clears is decided by the model.
    // Their images and tooltips are reapplied in reset().
    resetButton= (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","PlayStopPanel")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
		.setProperty("action","_model._method_for_resetButton_action()")
		.setProperty("tooltip","Reset")
		.getObject();
    eraseButton= (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"eraseButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","PlayStopPanel")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
		.setProperty("action","_model._method_for_eraseButton_action()")
		.setProperty("tooltip","Erase")
		.getObject();
    SPDlabel= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"SPDlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("text"," SPD = ")
		.getObject();
    // The slider runs from 0 to 100 and shares SPD with SPDfield, so dragging the slider and
    // typing in the field change the same model value. Dragging also calls a model method.
    SPDslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SPDslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","SPD")
		.setProperty("minimum","0")
		.setProperty("maximum","100")
		.setProperty("dragaction","_model._method_for_SPDslider_dragaction()")
		.setProperty("tooltip","Steps Per Display")
		.getObject();
    // Unlike the slider, this field has no minimum or maximum set. The model method named as its
    // action runs when a value is entered.
    SPDfield= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"SPDfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","SPD")
		.setProperty("action","_model._method_for_SPDfield_action()")
		.setProperty("columns","7")
		.setProperty("tooltip","Steps Per Display")
		.getObject();
    FPSlabel= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"FPSlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("text"," FPS = ")
		.getObject();
    // FPS follows the same pattern as SPD: a 0 to 100 slider with its own drag action, paired with
    // a field bound to the same variable.
    FPSslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"FPSslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","FPS")
		.setProperty("minimum","0.0")
		.setProperty("maximum","100")
		.setProperty("dragaction","_model._method_for_FPSslider_dragaction()")
		.setProperty("tooltip","Frames Per Second")
		.getObject();
    FPSfield= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"FPSfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","FPS")
		.setProperty("action","_model._method_for_FPSfield_action()")
		.setProperty("columns","7")
		.setProperty("tooltip","Frames Per Second")
		.getObject();
    // The three vector check boxes bind to showP, showV and showJ, the same flags that control the
    // arrows' visible property. Ticking P2, for example, shows the black momentum arrow at star 2.
    PvectorcheckBox= (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"PvectorcheckBox")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","showP")
		.setProperty("text","P2")
		.setProperty("tooltip","Show star 2 momentum vector (black)?")
		.getObject();
    VvectorcheckBox= (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"VvectorcheckBox")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","showV")
		.setProperty("text","V2")
		.setProperty("tooltip","Show star 2 velocity vector (gray)?")
		.getObject();
    JvectorcheckBox= (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"JvectorcheckBox")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","PlayStopPanel")
		.setProperty("variable","showJ")
		.setProperty("text","J2")
		.setProperty("tooltip","Show star 2 angular momentum vector (purple)?")
		.getObject();
    // This border-layout row puts star 1's mass on the west, star 2's mass in the centre and the
    // orbital period on the east.
    massPeriodPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"massPeriodPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    Mass1panel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Mass1panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","massPeriodPanel")
		.setProperty("layout","border")
		.getObject();
    M1= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"M1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","Mass1panel")
		.setProperty("text"," M1 (Solar Masses) = ")
		.getObject();
    // The field is bound to m1, with a model action run when a value is entered. Its label gives
    // the unit as solar masses, and its tooltip ties it to the red star.
    Mass1= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Mass1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Mass1panel")
		.setProperty("variable","m1")
		.setProperty("action","_model._method_for_Mass1_action()")
		.setProperty("columns","8")
		.setProperty("tooltip","Star 1 (red) Mass")
		.getObject();
    Mass2Panel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Mass2Panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","massPeriodPanel")
		.setProperty("layout","border")
		.getObject();
    M2= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"M2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","Mass2Panel")
		.setProperty("text","  M2 (Solar Masses) = ")
		.getObject();
    // The field is bound to m2, with its own model action. It has the same 8 columns as the star 1
    // field, and its tooltip ties it to the blue star.
    Mass2= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Mass2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Mass2Panel")
		.setProperty("variable","m2")
		.setProperty("action","_model._method_for_Mass2_action()")
		.setProperty("columns","8")
		.setProperty("tooltip","Star 2 (blue) Mass")
		.getObject();
    OPpanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"OPpanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","massPeriodPanel")
		.setProperty("layout","border")
		.getObject();
    OPlabel= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"OPlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","OPpanel")
		.setProperty("text","  OP (Years) = ")
		.getObject();
    // The orbital period in years is bound to op and runs a model action on entry. It gets a
    // 12-column field, wider than the 8-column mass fields.
    OPfield= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"OPfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","OPpanel")
		.setProperty("variable","op")
		.setProperty("action","_model._method_for_OPfield_action()")
		.setProperty("columns","12")
		.setProperty("tooltip","Orbital Period")
		.getObject();
    // Each coefficient row is a border-layout panel with the label on the west, the slider in the
    // centre and the value field on the east. The order in which a row's parts are created varies,
    // but these positions fix the layout. CxxPanel alone carries a tooltip.
    CxxPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CxxPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.setProperty("tooltip","test")
		.getObject();
    // cxxvalue and cxxslider both bind to cxx, and neither has an action, so changing a
    // coefficient only writes the variable.
    cxxvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"cxxvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CxxPanel")
		.setProperty("variable","cxx")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_xx")
		.getObject();
    Cxx= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Cxx")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CxxPanel")
		.setProperty("text"," Cxx = ")
		.getObject();
    // All six coefficient sliders range from -0.5 to 0.5, and reset() restates these limits for
    // each slider.
    cxxslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"cxxslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CxxPanel")
		.setProperty("variable","cxx")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_xx")
		.getObject();
    CyyPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CyyPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    cyyslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"cyyslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CyyPanel")
		.setProperty("variable","cyy")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_yy")
		.getObject();
    Cyy= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Cyy")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CyyPanel")
		.setProperty("text"," Cyy = ")
		.getObject();
    // The rest of the elements are added in createControl0. It has to run after this point because
    // cyyvalue's parent, CyyPanel, is created above.
    createControl0();
  }

  // Add the elements of the control
  private void createControl0() {
    // This completes the Cyy row begun in createControl. The Czz, Cxy, Cxz and Cyz rows that
    // follow use the same label, slider and field set on their own panels.
    cyyvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"cyyvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CyyPanel")
		.setProperty("variable","cyy")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_yy")
		.getObject();
    CzzPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CzzPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    Czz= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Czz")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CzzPanel")
		.setProperty("text"," Czz = ")
		.getObject();
    czzvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"czzvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CzzPanel")
		.setProperty("variable","czz")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_zz")
		.getObject();
    // The Czz slider is created after its field, but its centre position still places it between
    // the label and the field.
    czzslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"czzslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CzzPanel")
		.setProperty("variable","czz")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_zz")
		.getObject();
    // The Cxy, Cxz and Cyz rows repeat the diagonal rows exactly, with the same -0.5 to 0.5 slider
    // range and 7-column field, each bound to its own off-diagonal coefficient.
    CxyPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CxyPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    cxyslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"cxyslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CxyPanel")
		.setProperty("variable","cxy")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_xy")
		.getObject();
    Cxy= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Cxy")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CxyPanel")
		.setProperty("text"," Cxy = ")
		.getObject();
    cxyvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"cxyvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CxyPanel")
		.setProperty("variable","cxy")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_xy")
		.getObject();
    CxzPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CxzPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    cxzslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"cxzslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CxzPanel")
		.setProperty("variable","cxz")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_xz")
		.getObject();
    Cxz= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Cxz")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CxzPanel")
		.setProperty("text"," Cxz = ")
		.getObject();
    cxzvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"cxzvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CxzPanel")
		.setProperty("variable","cxz")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_xz")
		.getObject();
    CyzPanel= (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CyzPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("layout","border")
		.getObject();
    cyzslider= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"cyzslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","CyzPanel")
		.setProperty("variable","cyz")
		.setProperty("minimum","-0.5")
		.setProperty("maximum","0.5")
		.setProperty("tooltip","SME Coefficient c_yz")
		.getObject();
    Cyz= (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Cyz")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","CyzPanel")
		.setProperty("text"," Cyz = ")
		.getObject();
    cyzvalue= (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"cyzvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","CyzPanel")
		.setProperty("variable","cyz")
		.setProperty("columns","7")
		.setProperty("tooltip","SME coefficient c_yz")
		.getObject();
    // Each plot frame is a separate window whose visible property is bound to a display flag, so
    // it opens and closes as that flag changes. An x of 650 places this frame just right of the
    // 650-wide main frame. All five plot frames share the 458 by 287 size.
    EnergyplottingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"EnergyplottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title","EnergyPlottingFrame")
		.setProperty("layout","border")
		.setProperty("visible","showEnergy")
		.setProperty("location","650,0")
		.setProperty("size","458,287")
		.getObject();
    // Both axes autoscale, and the y axis keeps a 10 percent margin. The title and axis labels are
    // reapplied in reset().
    EnergyplottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"EnergyplottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","EnergyplottingFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("yMarginPercentage","10")
		.setProperty("title","Total Energy vs. Time")
		.setProperty("titleX","Time (years)")
		.setProperty("titleY","Energy (SolarMass*AU$$^{2}$$/years$$^{2}$$)")
		.getObject();
    // This trail plots the total energy E against t. norepeat is set on every plot trail here, and
    // reset() reapplies it along with the line colour.
    Energytrail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"Energytrail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","EnergyplottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","E")
		.setProperty("norepeat","true")
		.setProperty("lineColor","128,0,128,255")
		.getObject();
    // The speed frame sits at 650,321. Since the energy frame ends at y 287 (0 + 287), the speed
    // frame starts 34 pixels below it in the same column.
    SpeedplottingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"SpeedplottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title","SpeedPlottingFrame")
		.setProperty("layout","border")
		.setProperty("visible","showSpeed")
		.setProperty("location","650,321")
		.setProperty("size","458,287")
		.getObject();
    SpeedplottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SpeedplottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","SpeedplottingFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("yMarginPercentage","10")
		.setProperty("title","Speed vs. Time")
		.setProperty("titleX","Time (years)")
		.setProperty("titleY","Speed (AU/years)")
		.getObject();
    // Two trails share this panel: v1 in red for star 1 and v2 in blue for star 2, matching the
    // star and trail colours in the 3D scene.
    v1trail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"v1trail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","SpeedplottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","v1")
		.setProperty("norepeat","true")
		.setProperty("lineColor","RED")
		.getObject();
    v2trail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"v2trail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","SpeedplottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","v2")
		.setProperty("norepeat","true")
		.setProperty("lineColor","BLUE")
		.getObject();
    // The angular momentum frame sits at 650,619. The speed frame ends at 321 + 287 = 608, so this
    // frame starts 11 pixels below it and closes the first column of plots.
    AngularMomentumPlottingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"AngularMomentumPlottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title","AngularMomentumPlottingFrame")
		.setProperty("layout","border")
		.setProperty("visible","showAngMom")
		.setProperty("location","650,619")
		.setProperty("size","458,287")
		.getObject();
    AngularMomentumplottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"AngularMomentumplottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","AngularMomentumPlottingFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("yMarginPercentage","10")
		.setProperty("title","Angular Momentum vs. Time")
		.setProperty("titleX","Time (years)")
		.setProperty("titleY","Angular Momentum (SolarMass*AU$$^{2}$$/years)")
		.getObject();
    // This trail plots J against t in the same RGBA purple used by the energy and separation
    // trails.
    Jtrail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"Jtrail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","AngularMomentumplottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","J")
		.setProperty("norepeat","true")
		.setProperty("lineColor","128,0,128,255")
		.getObject();
    // The separation frame is in a second column at x 1050. It starts at y 316, below the
    // z-angular-momentum frame at 1050,0, which ends at y 287.
    SeparationplottingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"SeparationplottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title","SeparationPlottingFrame")
		.setProperty("layout","border")
		.setProperty("visible","showSeparation")
		.setProperty("location","1050,316")
		.setProperty("size","458,287")
		.getObject();
    SeparationplottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SeparationplottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","SeparationplottingFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("yMarginPercentage","10")
		.setProperty("title","Separation vs. Time")
		.setProperty("titleX","Time (years)")
		.setProperty("titleY","Separation [r] (AU)")
		.getObject();
    // This trail plots r against t; the axis title names r as the separation in AU.
    Separationtrail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"Separationtrail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","SeparationplottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","r")
		.setProperty("norepeat","true")
		.setProperty("lineColor","128,0,128,255")
		.getObject();
    // This frame is shown through showZAngMom, the flag set by the Z-angular-momentum menu item.
    // Its 1050,0 position puts it at the top of the second column.
    Jz2plottingFrame= (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Jz2plottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title","ZAngMomPlottingFrame")
		.setProperty("layout","border")
		.setProperty("visible","showZAngMom")
		.setProperty("location","1050,0")
		.setProperty("size","458,287")
		.getObject();
    // Unlike the other four plotting panels, this one sets no yMarginPercentage, either here or in
    // reset().
    Jz2plottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Jz2plottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Jz2plottingFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("title","Z-Angular Momentum (Star 2) vs. Time")
		.setProperty("titleX","Time (years)")
		.setProperty("titleY","Z-Angular Momentum (SolarMass*AU$$^{2}$$/years)")
		.getObject();
    // This trail plots Jz2 against t in blue, the colour used for star 2 elsewhere.
    Jz2trail= (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"Jz2trail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Jz2plottingPanel")
		.setProperty("inputX","t")
		.setProperty("inputY","Jz2")
		.setProperty("norepeat","true")
		.setProperty("lineColor","BLUE")
		.getObject();
    
  }
  /** Implements the reset of properties */
  public void reset() {
    // reset() reapplies the constant properties from the control-building methods, looking up each
    // element by name through getElement. Properties bound to variables or model methods, such as
    // positions, sizes, actions and plot-frame visibility, are not listed and so are not set here.
    // Because drawingFrame's visible is the constant true, reset shows the main window again.
    getElement("drawingFrame")
      .setProperty("title","BSSFrame")
      .setProperty("visible","true");
    // Elements with no constant property to restore are still looked up by name, though nothing is
    // set on them.
    getElement("menuBar");
    getElement("PlotMenu")
      .setProperty("text","Plots");
    getElement("EnergycheckBoxMenuItem")
      .setProperty("text","Show Energy Plot");
    getElement("AngMomcheckBoxMenuItem")
      .setProperty("text","Show Agular Momentum Plot");
    getElement("SpeedcheckBoxMenuItem")
      .setProperty("text","Show Speed Plot");
    getElement("SeparationcheckBoxMenuItem")
      .setProperty("text","Show Separation Plot");
    getElement("ZAngMomcheckBoxMenuItem")
      .setProperty("text","Show Z-Angular Momentum (Star 2) Plot");
    // These bounds and camera values must stay equal to those in createControl, since reset
    // returns the 3D view to exactly these numbers.
    getElement("drawingPanel3D")
      .setProperty("minimumX","-15.0")
      .setProperty("maximumX","15.0")
      .setProperty("minimumY","-15.0")
      .setProperty("maximumY","15.0")
      .setProperty("minimumZ","-15.0")
      .setProperty("maximumZ","15.0")
      .setProperty("cameraAzimuth","-3.1309358538181535")
      .setProperty("cameraAltitude","0.7639924441150606")
      .setProperty("cameraFocusX","-10.500000000000002")
      .setProperty("cameraFocusY","2.063")
      .setProperty("cameraFocusZ","7.762999999999983")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","90.6000000000001");
    // Star2 gets nothing back here because all its properties are bound to variables or model
    // methods. Star1 gets only its red fill.
    getElement("Star2");
    getElement("Star1")
      .setProperty("fillColor","RED");
    getElement("Momentumarrow3D")
      .setProperty("fillColor","BLACK");
    getElement("Velocityarrow3D")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","GRAY");
    getElement("AngMomarrow3D")
      .setProperty("lineColor","64,0,128,255")
      .setProperty("fillColor","64,0,128,255");
    getElement("Star1Trace")
      .setProperty("lineColor","RED");
    getElement("Star2Trace")
      .setProperty("lineColor","BLUE");
    // The centre-of-mass size of 1 is constant and restored here. The star and arrow sizes come
    // from model methods and are not touched.
    getElement("CenterofMass")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("style","WHEEL")
      .setProperty("fillColor","WHITE");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("PlayStopPanel");
    // Only the tooltip and the two images are restored. The button's state variable and its on and
    // off actions come from model methods and stay as created.
    getElement("playPauseButton")
      .setProperty("tooltip","Play/Pause")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset");
    getElement("eraseButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip","Erase");
    getElement("SPDlabel")
      .setProperty("text"," SPD = ");
    // Slider ranges are restored along with the tooltip. The SPD and FPS values themselves reach
    // the widgets from the model through propagateValues.
    getElement("SPDslider")
      .setProperty("minimum","0")
      .setProperty("maximum","100")
      .setProperty("tooltip","Steps Per Display");
    getElement("SPDfield")
      .setProperty("columns","7")
      .setProperty("tooltip","Steps Per Display");
    getElement("FPSlabel")
      .setProperty("text"," FPS = ");
    getElement("FPSslider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","100")
      .setProperty("tooltip","Frames Per Second");
    getElement("FPSfield")
      .setProperty("columns","7")
      .setProperty("tooltip","Frames Per Second");
    // The check-box texts and tooltips come back. Their bound flags showP, showV and showJ are
    // left to propagateValues.
    getElement("PvectorcheckBox")
      .setProperty("text","P2")
      .setProperty("tooltip","Show star 2 momentum vector (black)?");
    getElement("VvectorcheckBox")
      .setProperty("text","V2")
      .setProperty("tooltip","Show star 2 velocity vector (gray)?");
    getElement("JvectorcheckBox")
      .setProperty("text","J2")
      .setProperty("tooltip","Show star 2 angular momentum vector (purple)?");
    getElement("massPeriodPanel");
    getElement("Mass1panel");
    getElement("M1")
      .setProperty("text"," M1 (Solar Masses) = ");
    getElement("Mass1")
      .setProperty("columns","8")
      .setProperty("tooltip","Star 1 (red) Mass");
    getElement("Mass2Panel");
    getElement("M2")
      .setProperty("text","  M2 (Solar Masses) = ");
    getElement("Mass2")
      .setProperty("columns","8")
      .setProperty("tooltip","Star 2 (blue) Mass");
    getElement("OPpanel");
    getElement("OPlabel")
      .setProperty("text","  OP (Years) = ");
    getElement("OPfield")
      .setProperty("columns","12")
      .setProperty("tooltip","Orbital Period");
    // CxxPanel is the only coefficient panel with a tooltip, and it is restored here as in
    // createControl.
    getElement("CxxPanel")
      .setProperty("tooltip","test");
    getElement("cxxvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_xx");
    getElement("Cxx")
      .setProperty("text"," Cxx = ");
    // Each coefficient slider gets its -0.5 to 0.5 range back. The coefficient's current value is
    // not set here.
    getElement("cxxslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_xx");
    getElement("CyyPanel");
    getElement("cyyslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_yy");
    getElement("Cyy")
      .setProperty("text"," Cyy = ");
    getElement("cyyvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_yy");
    getElement("CzzPanel");
    getElement("Czz")
      .setProperty("text"," Czz = ");
    getElement("czzvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_zz");
    getElement("czzslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_zz");
    getElement("CxyPanel");
    getElement("cxyslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_xy");
    getElement("Cxy")
      .setProperty("text"," Cxy = ");
    getElement("cxyvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_xy");
    getElement("CxzPanel");
    getElement("cxzslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_xz");
    getElement("Cxz")
      .setProperty("text"," Cxz = ");
    getElement("cxzvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_xz");
    getElement("CyzPanel");
    getElement("cyzslider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("tooltip","SME Coefficient c_yz");
    getElement("Cyz")
      .setProperty("text"," Cyz = ");
    getElement("cyzvalue")
      .setProperty("columns","7")
      .setProperty("tooltip","SME coefficient c_yz");
    // Plot frames get back only their titles. Their visible property stays bound to the display
    // flags and is not touched here.
    getElement("EnergyplottingFrame")
      .setProperty("title","EnergyPlottingFrame");
    getElement("EnergyplottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("title","Total Energy vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Energy (SolarMass*AU$$^{2}$$/years$$^{2}$$)");
    // The trail's norepeat and line colour are reapplied. The points already plotted are not
    // cleared by this call.
    getElement("Energytrail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","128,0,128,255");
    getElement("SpeedplottingFrame")
      .setProperty("title","SpeedPlottingFrame");
    getElement("SpeedplottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("title","Speed vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Speed (AU/years)");
    getElement("v1trail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","RED");
    getElement("v2trail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE");
    getElement("AngularMomentumPlottingFrame")
      .setProperty("title","AngularMomentumPlottingFrame");
    getElement("AngularMomentumplottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("title","Angular Momentum vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Angular Momentum (SolarMass*AU$$^{2}$$/years)");
    getElement("Jtrail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","128,0,128,255");
    getElement("SeparationplottingFrame")
      .setProperty("title","SeparationPlottingFrame");
    getElement("SeparationplottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("title","Separation vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Separation [r] (AU)");
    getElement("Separationtrail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","128,0,128,255");
    getElement("Jz2plottingFrame")
      .setProperty("title","ZAngMomPlottingFrame");
    // As in createControl, yMarginPercentage is left out for this panel.
    getElement("Jz2plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Z-Angular Momentum (Star 2) vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Z-Angular Momentum (SolarMass*AU$$^{2}$$/years)");
    getElement("Jz2trail")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE");
    // After the element properties, every variable flag is set to true, undoing any blockVariable
    // calls. No view value stays held back from propagateValues after a reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __op_canBeChanged__ = true;
    __s_canBeChanged__ = true;
    __r1_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __px1_canBeChanged__ = true;
    __py1_canBeChanged__ = true;
    __pz1_canBeChanged__ = true;
    __px2_canBeChanged__ = true;
    __py2_canBeChanged__ = true;
    __pz2_canBeChanged__ = true;
    __Jx_canBeChanged__ = true;
    __Jy_canBeChanged__ = true;
    __Jz_canBeChanged__ = true;
    __Jx1_canBeChanged__ = true;
    __Jy1_canBeChanged__ = true;
    __Jz1_canBeChanged__ = true;
    __Jx2_canBeChanged__ = true;
    __Jy2_canBeChanged__ = true;
    __Jz2_canBeChanged__ = true;
    __J_canBeChanged__ = true;
    __Jdotx1_canBeChanged__ = true;
    __Jdoty1_canBeChanged__ = true;
    __Jdotz1_canBeChanged__ = true;
    __Jdotx2_canBeChanged__ = true;
    __Jdoty2_canBeChanged__ = true;
    __Jdotz2_canBeChanged__ = true;
    __Jdot1_canBeChanged__ = true;
    __Jdot2_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __z1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __z2_canBeChanged__ = true;
    __vx1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __vz1_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __vz2_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __cmx_canBeChanged__ = true;
    __cmy_canBeChanged__ = true;
    __cmz_canBeChanged__ = true;
    __cxx_canBeChanged__ = true;
    __cxy_canBeChanged__ = true;
    __cyy_canBeChanged__ = true;
    __cyz_canBeChanged__ = true;
    __cxz_canBeChanged__ = true;
    __czz_canBeChanged__ = true;
    __showEnergy_canBeChanged__ = true;
    __showAngMom_canBeChanged__ = true;
    __showSpeed_canBeChanged__ = true;
    __showSeparation_canBeChanged__ = true;
    __showZAngMom_canBeChanged__ = true;
    __showP_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __showJ_canBeChanged__ = true;
    __SPD_canBeChanged__ = true;
    __FPS_canBeChanged__ = true;
    // The superclass reset runs last, after every flag is already true.
    super.reset();
  }

}
