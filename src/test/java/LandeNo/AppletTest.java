/*
 * Starts BinaryStarLorentzSymmetryApplet with a hand-made AppletStub that reads its parameters
 * from a map, either inside a JFrame or without one. It checks that the applet takes the main
 * panel or captures the main window, that it takes its locale from the "locale" parameter, and
 * that stop ends the run for good. It also checks that a Moodle connection is made only when all
 * six connection parameters are present, and that getModelPane gives a pane holding the menu bar
 * and the 3D panel.
 */
package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

@SuppressWarnings("removal")
public class AppletTest {
  /**
   * Read by the stub's getParameter, so each test fills it before calling start.
   */
  private final Map<String, String> parameters = new HashMap<String, String>();

  private BinaryStarLorentzSymmetryApplet start(final boolean inFrame) throws Exception {
    final BinaryStarLorentzSymmetryApplet applet = new BinaryStarLorentzSymmetryApplet();
    final URL codeBase = new java.io.File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(final String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(final int width, final int height) { }
    });
    // The frame is never shown; it only gives the applet a parent before init runs.
    if (inFrame) new JFrame().add(applet);
    applet.init();
    return applet;
  }

  @Test
  public void appletInAFrameHoldsTheMainPanelAndTakesItsLocale() throws Exception {
    parameters.put("locale", "es");
    final BinaryStarLorentzSymmetryApplet applet = start(true);
    final BinaryStarLorentzSymmetry model = (BinaryStarLorentzSymmetry) applet._model;
    assertTrue(model._view.getComponent("drawingFrame") instanceof JPanel);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.playPauseButton, applet));
    assertTrue(model._view.EnergyplottingFrame instanceof JFrame);
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    model._view.playPauseButton.doClick();
    assertTrue(applet._simulation.isPlaying());
    // stop pauses the run and disposes the plot window. A later play leaves the simulation paused.
    applet.stop();
    assertFalse(applet._simulation.isPlaying());
    assertFalse(((Window) model._view.EnergyplottingFrame).isDisplayable());
    applet._simulation.play();
    assertFalse(applet._simulation.isPlaying());
  }

  @Test
  public void appletWithoutAFrameCapturesTheMainWindowAndAnUnknownLocaleKeepsTheDefault() throws Exception {
    // The locale names no known item, so the simulation keeps its default locale item.
    parameters.put("locale", "no such language");
    final BinaryStarLorentzSymmetryApplet applet = start(false);
    final BinaryStarLorentzSymmetry model = (BinaryStarLorentzSymmetry) applet._model;
    final JFrame window = (JFrame) model._view.getComponent("drawingFrame");
    assertFalse(window.isVisible());
    assertSame(model._view.menuBar, applet.getJMenuBar());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, applet));
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    // _initialize rebuilds the orbit from the edited mass, which changes the separation s from
    // 19.78 to 21.61. _reset then puts m1 back to 2.063 and s back to 19.78.
    model.m1 = 3;
    applet._initialize();
    assertEquals(21.61, model.s, 0.01);
    applet._reset();
    assertEquals(2.063, model.m1, 0);
    assertEquals(19.78, model.s, 0.01);
  }

  @Test
  public void moodleConnectsOnlyWithAllSixParameters() throws Exception {
    // Only five of the six names are set here, so no Moodle connection is made. Adding "username"
    // below completes the set and the connection appears.
    for (final String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language" }) parameters.put(name, "1");
    assertNull(start(true)._simulation.moodle);
    parameters.put("username", "student");
    assertNotNull(start(true)._simulation.moodle);
  }

  @Test
  public void modelPaneIsTheMainWindowContentForAnEmbeddingFrame() {
    final JFrame frame = new JFrame();
    // "-_noSwingView" keeps the model's own windows hidden. The returned pane becomes the
    // embedding frame's content.
    final JComponent pane = BinaryStarLorentzSymmetry.getModelPane(new String[] { "-_noSwingView" }, frame);
    frame.setContentPane(pane);
    frame.pack();
    assertEquals(650, pane.getPreferredSize().width);
    final List<Component> parts = Arrays.asList(pane.getComponents());
    assertTrue(parts.stream().anyMatch(part -> part instanceof JMenuBar));
    assertTrue(parts.stream().anyMatch(part -> part instanceof DrawingPanel3D));
    frame.dispose();
  }
}
