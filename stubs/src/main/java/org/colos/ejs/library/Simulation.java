// Stand-in for the library class Simulation, written for this project from its callers: it runs the model
// on a Swing timer, keeps the view in step with it and shows the description pages.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  private static final ResourceBundle STRINGS = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");

  public Model model;
  public MoodleConnection moodle;
  public VideoUtil videoUtil;
  private View view;
  private final Timer timer = new Timer(0, event -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<JFrame> descriptionWindows = new ArrayList<JFrame>();

  public static String getEjsString(final String key) {
    try { return STRINGS.getString(key); }
    catch (final MissingResourceException exc) { return key; }
  }

  /** The stand-in library reads no configuration folder. */
  public static void setPathToLibrary(final String path) { }

  /** The model parses its own arguments; the stand-in library takes none. */
  public void processArguments(final String[] args) { }

  /** The stand-in library runs the same way inside and outside the authoring tool. */
  public void setUnderEjs(final boolean underEjs) { }

  /** Resources are looked up through ResourceLoader, whose search paths the callers set. */
  public void setCodebase(final URL codebase) { }

  public Model getModel() { return model; }
  public void setModel(final Model model) { this.model = model; }
  public void setView(final View view) { this.view = view; }
  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void setFPS(final int fps) { timer.setDelay(fps <= 0 ? 0 : 1000 / fps); }
  public void setStepsPerDisplay(final int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(final boolean autoplay) { this.autoplay = autoplay; }

  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops the run for good. */
  public void setEnded() {
    pause();
    ended = true;
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
    model._readFromViewAfterUpdate();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** The second action of every view element: a paused model is brought up to date with the edit. */
  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (final String name : getWindowsList()) {
      final Component window = view.getComponent(name);
      if (window instanceof Window) ControlWindow.dispose((Window) window);
    }
    for (final JFrame window : descriptionWindows) ControlWindow.dispose(window);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** A null item keeps the current locale. */
  public void setLocaleItem(final LocaleItem item, final boolean fromMenu) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() {
    recreateDescriptionPanel();
  }

  public void addDescriptionPage(final String name, final int width, final int height, final boolean show) {
    final JFrame window = new JFrame(name);
    window.setName(name);
    window.setSize(width, height);
    window.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    descriptionWindows.add(window);
    ControlWindow.show(window, show);
  }

  /** Fills each description window with its page for the current locale. */
  public void recreateDescriptionPanel() {
    for (final JFrame window : descriptionWindows) {
      final JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      pane.setContentType("text/html");
      window.setContentPane(new JScrollPane(pane));
      window.validate();
      final HtmlPageInfo page = model._getHtmlPageInfo(window.getName(), localeItem);
      if (page == null) continue;
      window.setTitle(page.getTitle());
      final URL url = ResourceLoader.getResource(page.getFile());
      if (url == null) {
        System.err.println("Description page not found: " + page.getFile());
        continue;
      }
      try (InputStream in = url.openStream()) {
        pane.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        pane.setCaretPosition(0);
      }
      catch (final Exception exc) { exc.printStackTrace(); }
    }
  }
}
