/*
 * Builds and configures the simulation that drives one model and its view. The constructor links
 * the model, view and codebase, sets the frame rate and steps per display, resets the model, adds
 * the description page and applies a locale. While running, step re-reads the model's preferred
 * steps per display before each step. The window list, main window name and setViewLocale all find
 * view elements by string name, so those names must match the ones the view creates. initMoodle
 * adds a connection only when the applet supplies all six of the parameters it checks.
 */
package LandeNo;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A package-private class, so only code in this package can create it.
 */
class BinaryStarLorentzSymmetrySimulation extends  org.colos.ejs.library.Simulation {
  
  /**
   * Typed reference to the view so that setViewLocale can look up elements by name; it is assigned
   * in the constructor before the locale is applied at the end.
   */
  private BinaryStarLorentzSymmetryView mMainView;
    
  public BinaryStarLorentzSymmetrySimulation(final BinaryStarLorentzSymmetry _model, String _vName, java.awt.Frame _parent, java.net.URL _codebase, boolean firstTimeAutoplay) {
    super();
    videoUtil = new VideoUtil();
    // Under an applet sandbox, reading a system property can throw a SecurityException, so the
    // catch falls back to false; the "true".equals order also gives false when the property is
    // unset (null).
    try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
    catch (Exception _e1) { setUnderEjs(false); 
    }
    setCodebase(_codebase);
    // The back-reference lets the model reach its simulation; it must be set before the view is
    // built, because the view is handed this simulation.
    setModel(_model); _model._simulation = this;
    // Create the view
    mMainView=_model._view = new BinaryStarLorentzSymmetryView(this,_vName,_parent); setView(_model._view);
    // Runs only when the model is inside an applet, and takes the window named "drawingFrame", the
    // same name getMainWindow returns.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(25);
    // Starting steps per display comes from the model; step refreshes it later.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and end with autoplay off; only the order differs. With true, autoplay
    // is switched off before reset; with false, reset runs first.
    if(firstTimeAutoplay) { 
      setAutoplay(false); 
      reset();
    } else {
      reset();
      setAutoplay(false); 
    }
    // Registers the "Introduction" description page at 651 by 306; the name matches the page the
    // applet registers through _addHtmlPageInfo.
    addDescriptionPage("Introduction", 651, 306, true);
    recreateDescriptionPanel();
    // A "locale" applet parameter wins when present; otherwise the current locale item is applied
    // again. The null check on the applet lets this run outside an applet.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
    
  }

  // Override the default step to fit the preferred steps per display of the model
  @Override
  public void step() {
    // Re-reading the preferred value before every step lets a change the model makes take effect
    // on the next step, ahead of super.step doing the work.
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    super.step();
  }
  
  /**
   * The six names must match frames the view defines, with the main frame first.
   */
  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    list.add("EnergyplottingFrame");
    list.add("SpeedplottingFrame");
    list.add("AngularMomentumPlottingFrame");
    list.add("SeparationplottingFrame");
    list.add("Jz2plottingFrame");
    return list;
  }
  
  @Override
  public String getMainWindow() {
    // Must match the name captured in the constructor and the first entry of getWindowsList.
    return "drawingFrame";
  }

  // Sets the locale in the view
  @Override
  protected void setViewLocale() {

    // Each lookup is by element name, and setProperty returns the element, so several properties
    // chain; size is given as "width,height", here 650 by 905.
    mMainView.getConfigurableElement("drawingFrame")
      .setProperty("title","BSSFrame")
      .setProperty("size","650,905");
    // Lookups with no setProperty call change nothing; they only list the element with the others.
    mMainView.getConfigurableElement("menuBar");
    mMainView.getConfigurableElement("PlotMenu")
      .setProperty("text","Plots");
    mMainView.getConfigurableElement("EnergycheckBoxMenuItem")
      .setProperty("text","Show Energy Plot");
    mMainView.getConfigurableElement("AngMomcheckBoxMenuItem")
      .setProperty("text","Show Agular Momentum Plot");
    mMainView.getConfigurableElement("SpeedcheckBoxMenuItem")
      .setProperty("text","Show Speed Plot");
    mMainView.getConfigurableElement("SeparationcheckBoxMenuItem")
      .setProperty("text","Show Separation Plot");
    mMainView.getConfigurableElement("ZAngMomcheckBoxMenuItem")
      .setProperty("text","Show Z-Angular Momentum (Star 2) Plot");
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("Star2");
    mMainView.getConfigurableElement("Star1");
    mMainView.getConfigurableElement("Momentumarrow3D");
    mMainView.getConfigurableElement("Velocityarrow3D");
    mMainView.getConfigurableElement("AngMomarrow3D");
    mMainView.getConfigurableElement("Star1Trace");
    mMainView.getConfigurableElement("Star2Trace");
    mMainView.getConfigurableElement("CenterofMass");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("PlayStopPanel");
    // The two images toggle with the button's state, loaded from the Open Source Physics control
    // resources on the classpath.
    mMainView.getConfigurableElement("playPauseButton")
      .setProperty("tooltip","Play/Pause")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset");
    mMainView.getConfigurableElement("eraseButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip","Erase");
    mMainView.getConfigurableElement("SPDlabel")
      .setProperty("text"," SPD = ");
    mMainView.getConfigurableElement("SPDslider")
      .setProperty("tooltip","Steps Per Display");
    mMainView.getConfigurableElement("SPDfield")
      .setProperty("tooltip","Steps Per Display");
    mMainView.getConfigurableElement("FPSlabel")
      .setProperty("text"," FPS = ");
    mMainView.getConfigurableElement("FPSslider")
      .setProperty("tooltip","Frames Per Second");
    mMainView.getConfigurableElement("FPSfield")
      .setProperty("tooltip","Frames Per Second");
    // The three check box tooltips give each vector's color in the drawing, so a change to a
    // drawing color should be matched here.
    mMainView.getConfigurableElement("PvectorcheckBox")
      .setProperty("text","P2")
      .setProperty("tooltip","Show star 2 momentum vector (black)?");
    mMainView.getConfigurableElement("VvectorcheckBox")
      .setProperty("text","V2")
      .setProperty("tooltip","Show star 2 velocity vector (gray)?");
    mMainView.getConfigurableElement("JvectorcheckBox")
      .setProperty("text","J2")
      .setProperty("tooltip","Show star 2 angular momentum vector (purple)?");
    mMainView.getConfigurableElement("massPeriodPanel");
    mMainView.getConfigurableElement("Mass1panel");
    // The leading spaces in label texts serve as padding beside the fields.
    mMainView.getConfigurableElement("M1")
      .setProperty("text"," M1 (Solar Masses) = ");
    mMainView.getConfigurableElement("Mass1")
      .setProperty("tooltip","Star 1 (red) Mass");
    mMainView.getConfigurableElement("Mass2Panel");
    mMainView.getConfigurableElement("M2")
      .setProperty("text","  M2 (Solar Masses) = ");
    mMainView.getConfigurableElement("Mass2")
      .setProperty("tooltip","Star 2 (blue) Mass");
    mMainView.getConfigurableElement("OPpanel");
    mMainView.getConfigurableElement("OPlabel")
      .setProperty("text","  OP (Years) = ");
    mMainView.getConfigurableElement("OPfield")
      .setProperty("tooltip","Orbital Period");
    mMainView.getConfigurableElement("CxxPanel")
      .setProperty("tooltip","test");
    mMainView.getConfigurableElement("cxxvalue")
      .setProperty("tooltip","SME coefficient c_xx");
    mMainView.getConfigurableElement("Cxx")
      .setProperty("text"," Cxx = ");
    mMainView.getConfigurableElement("cxxslider")
      .setProperty("tooltip","SME Coefficient c_xx");
    mMainView.getConfigurableElement("CyyPanel");
    mMainView.getConfigurableElement("cyyslider")
      .setProperty("tooltip","SME Coefficient c_yy");
    mMainView.getConfigurableElement("Cyy")
      .setProperty("text"," Cyy = ");
    mMainView.getConfigurableElement("cyyvalue")
      .setProperty("tooltip","SME coefficient c_yy");
    mMainView.getConfigurableElement("CzzPanel");
    mMainView.getConfigurableElement("Czz")
      .setProperty("text"," Czz = ");
    mMainView.getConfigurableElement("czzvalue")
      .setProperty("tooltip","SME coefficient c_zz");
    mMainView.getConfigurableElement("czzslider")
      .setProperty("tooltip","SME Coefficient c_zz");
    mMainView.getConfigurableElement("CxyPanel");
    mMainView.getConfigurableElement("cxyslider")
      .setProperty("tooltip","SME Coefficient c_xy");
    mMainView.getConfigurableElement("Cxy")
      .setProperty("text"," Cxy = ");
    mMainView.getConfigurableElement("cxyvalue")
      .setProperty("tooltip","SME coefficient c_xy");
    mMainView.getConfigurableElement("CxzPanel");
    mMainView.getConfigurableElement("cxzslider")
      .setProperty("tooltip","SME Coefficient c_xz");
    mMainView.getConfigurableElement("Cxz")
      .setProperty("text"," Cxz = ");
    mMainView.getConfigurableElement("cxzvalue")
      .setProperty("tooltip","SME coefficient c_xz");
    mMainView.getConfigurableElement("CyzPanel");
    mMainView.getConfigurableElement("cyzslider")
      .setProperty("tooltip","SME Coefficient c_yz");
    mMainView.getConfigurableElement("Cyz")
      .setProperty("text"," Cyz = ");
    mMainView.getConfigurableElement("cyzvalue")
      .setProperty("tooltip","SME coefficient c_yz");
    // All five plot frames use the same 458 by 287 size and a time axis in years.
    mMainView.getConfigurableElement("EnergyplottingFrame")
      .setProperty("title","EnergyPlottingFrame")
      .setProperty("size","458,287");
    mMainView.getConfigurableElement("EnergyplottingPanel")
      .setProperty("title","Total Energy vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Energy (SolarMass*AU$$^{2}$$/years$$^{2}$$)");
    mMainView.getConfigurableElement("Energytrail");
    mMainView.getConfigurableElement("SpeedplottingFrame")
      .setProperty("title","SpeedPlottingFrame")
      .setProperty("size","458,287");
    mMainView.getConfigurableElement("SpeedplottingPanel")
      .setProperty("title","Speed vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Speed (AU/years)");
    mMainView.getConfigurableElement("v1trail");
    mMainView.getConfigurableElement("v2trail");
    mMainView.getConfigurableElement("AngularMomentumPlottingFrame")
      .setProperty("title","AngularMomentumPlottingFrame")
      .setProperty("size","458,287");
    mMainView.getConfigurableElement("AngularMomentumplottingPanel")
      .setProperty("title","Angular Momentum vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Angular Momentum (SolarMass*AU$$^{2}$$/years)");
    mMainView.getConfigurableElement("Jtrail");
    mMainView.getConfigurableElement("SeparationplottingFrame")
      .setProperty("title","SeparationPlottingFrame")
      .setProperty("size","458,287");
    mMainView.getConfigurableElement("SeparationplottingPanel")
      .setProperty("title","Separation vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Separation [r] (AU)");
    mMainView.getConfigurableElement("Separationtrail");
    mMainView.getConfigurableElement("Jz2plottingFrame")
      .setProperty("title","ZAngMomPlottingFrame")
      .setProperty("size","458,287");
    mMainView.getConfigurableElement("Jz2plottingPanel")
      .setProperty("title","Z-Angular Momentum (Star 2) vs. Time")
      .setProperty("titleX","Time (years)")
      .setProperty("titleY","Z-Angular Momentum (SolarMass*AU$$^{2}$$/years)");
    mMainView.getConfigurableElement("Jz2trail");

    // The superclass call comes last, after every element text and tooltip above is set.
    super.setViewLocale();
  }
  
  @Override
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    // The superclass may return null, so the check below tests the applet before reading its
    // parameters.
    org.colos.ejs.library.LauncherApplet applet = super.initMoodle();
    // All six parameters must be present; if any one is null, no connection is created here.
    if (applet != null && applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null 
      && applet.getParameter("user_id") != null && applet.getParameter("context_id") != null && applet.getParameter("language") != null 
      && applet.getParameter("username") != null) {
      moodle = new org.colos.ejs.library.MoodleConnection(applet,this);
    }
    // The applet is returned whether or not a connection was made.
    return applet;
  }

}
