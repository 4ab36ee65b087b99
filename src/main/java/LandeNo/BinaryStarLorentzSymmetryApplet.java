package LandeNo;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * BinaryStarLorentzSymmetryApplet is the nucleus of an EJS Java Applet.
 */
public class BinaryStarLorentzSymmetryApplet extends org.colos.ejs.library.LauncherApplet {
  
  static {
    // Runs once when the class loads, before init(), so the translator, video, data and export
    // tools are already switched off when the model is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  /**
   * Creates the simulation; runs automatically the first time.
   */
  @Override
  public void init() {
    super.init();

    // Add the search Path for an applet
    ResourceLoader.addAppletSearchPath("/");
    // Appending "" turns the code base URL into the String path the loader expects.
    ResourceLoader.addSearchPath(getCodeBase()+"");
    ResourceLoader.addSearchPath("");

    // Must be registered before the model is built, because the simulation's constructor adds the
    // "Introduction" description page by this name.
    BinaryStarLorentzSymmetry._addHtmlPageInfo("Introduction", "_default_", "Introduction",
      "./BinaryStarLorentzSymmetry_Intro_1.html");

    // Create the model, attached to the parent frame if there is one
    if (getParentFrame()!=null) {
       _model = new BinaryStarLorentzSymmetry("drawingFrame",getParentFrame(),getCodeBase(),this,null,true); 
       _simulation = _model._getSimulation();
       _view = _model._getView();
    }
    else {
       _model = new BinaryStarLorentzSymmetry(null,null,getCodeBase(),this,null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    }

    // Both branches have assigned _simulation by here, so it is set when this runs.
    _simulation.initMoodle();
  }

  /**
   * Reset the model.
   */
  @Override
  public void _reset() {
    _model._reset();
  }
   
  /**
   * Initialize the model.
   */
  @Override
  public void _initialize() {
    _model._initialize();
  }

  /**
   * Stops the simulation when the page is closed.
   */
  @Override
  public void stop() {
    _model.getSimulation().onExit();
  }
  
}
