// Stand-in for the library class Model, written for this project from its callers: the base class of the
// generated model, which hands the run controls on to its Simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract void _stepModel();
  public abstract void _readFromViewAfterUpdate();
  public abstract void _resetSolvers();
  public abstract void _freeMemory();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem locale);

  public Simulation getSimulation() { return _getSimulation(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _setSPD(final int steps) { getSimulation().setStepsPerDisplay(steps); }
  public void _setFPS(final int fps) { getSimulation().setFPS(fps); }
}
