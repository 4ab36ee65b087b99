/*
 * Drives a fresh BinaryStarLorentzSymmetry model through its view's widgets and its simulation.
 * Text fields are fired as if Enter were pressed, buttons are clicked on the Swing thread, and the
 * simulation is stepped by hand. The tests cover start-up state, play and pause, reset, the
 * steps-per-display and frames-per-second controls, the mass, period and coefficient inputs, and
 * the Plots menu. They also cover command-line options, and switching off pages or replacing the
 * ODE solver. A circular orbit keeps the star separation near 19.78, and many checks rely on that.
 */
package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerlet;

public class BinaryStarLorentzSymmetryTest {
  /**
   * JUnit creates a new instance for each test, so every test starts from its own fresh model.
   */
  private final BinaryStarLorentzSymmetry model = Models.start();
  private final BinaryStarLorentzSymmetryView view = model._view;

  /**
   * Euclidean distance between the two stars.
   */
  private double separation() {
    return Math.sqrt((model.x2 - model.x1) * (model.x2 - model.x1) + (model.y2 - model.y1) * (model.y2 - model.y1)
      + (model.z2 - model.z1) * (model.z2 - model.z1));
  }

  /**
   * setText alone fires no action. postActionEvent runs the field's action listeners the way
   * pressing Enter does.
   */
  private static void enter(final javax.swing.JTextField field, final String text) {
    field.setText(text);
    field.postActionEvent();
  }

  private static void onEdt(final Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  @Test
  public void startsPausedWithItsWindowMenuAndControls() {
    final JFrame frame = (JFrame) view.getComponent("drawingFrame");
    assertEquals("BSSFrame", frame.getTitle());
    assertEquals(650, frame.getWidth());
    assertEquals(905, frame.getHeight());
    assertEquals("Plots", frame.getJMenuBar().getMenu(0).getText());
    assertEquals(5, frame.getJMenuBar().getMenu(0).getItemCount());
    assertTrue(SwingUtilities.isDescendingFrom(view.playPauseButton, frame));
    for (final String name : model._simulation.getWindowsList()) assertTrue(view.getComponent(name) instanceof JFrame);
    assertTrue(model._isPaused());
    // The default separation for the starting masses.
    assertEquals(19.78, model.s, 0.01);
  }

  @Test
  public void playRunsTheOrbitAndEachStepAdvancesTimeByDt() throws Exception {
    onEdt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    // Lets the timer run the model for a while before pausing.
    Thread.sleep(300);
    onEdt(view.playPauseButton::doClick);
    assertTrue(model._isPaused());
    assertTrue(model.t > 0);
    final double t = model.t;
    final double energy = model.E;
    // With one step per display, 170 manual steps advance t by exactly 170·dt. The separation must
    // stay within 0.02 of 19.78, and the energy must stay within 1e-5 of its own size.
    for (int i = 0; i < 170; i++) {
      model._simulation.step();
      assertEquals(19.78, separation(), 0.02);
    }
    assertEquals(t + 170 * model.dt, model.t, 1e-9);
    assertEquals(energy, model.E, 1e-5 * Math.abs(energy));
  }

  @Test
  public void resetBringsTheDefaultsBackAndPauses() throws Exception {
    enter(view.Mass1, "3");
    enter(view.SPDfield, "4");
    enter(view.cyyvalue, "0.2");
    view.PvectorcheckBox.doClick();
    model._simulation.step();
    onEdt(view.playPauseButton::doClick);
    onEdt(view.resetButton::doClick);
    assertTrue(model._isPaused());
    assertEquals(2.063, model.m1, 0);
    // Reset restores the mass and steps per display, but the edited cyy value and the
    // momentum-arrow box survive it.
    assertEquals(1, model.SPD);
    assertEquals(0.2, model.cyy, 0);
    assertEquals(0.2, Double.parseDouble(view.cyyvalue.getText()), 0);
    assertTrue(model.showP && view.PvectorcheckBox.isSelected() && view.Momentumarrow3D.isVisible());
    assertEquals(0, model.t, 0);
    assertEquals(19.78, separation(), 0.01);
    assertEquals("2.063", view.Mass1.getText());
  }

  @Test
  public void stepsPerDisplayComeFromTheFieldAndTheSlider() {
    // Steps per display of 5 makes one step advance t by 5·dt. The slider at 100 sets it to 10, so
    // the next step brings the total to 15·dt.
    enter(view.SPDfield, "5");
    model._simulation.step();
    assertEquals(5 * model.dt, model.t, 1e-9);
    view.SPDslider.setValue(100);
    assertEquals(10, model.SPD);
    assertEquals("10", view.SPDfield.getText());
    model._simulation.step();
    assertEquals(15 * model.dt, model.t, 1e-9);
  }

  @Test
  public void framesPerSecondSetTheAnimationRate() throws Exception {
    enter(view.FPSfield, "4");
    onEdt(view.playPauseButton::doClick);
    Thread.sleep(600);
    onEdt(view.playPauseButton::doClick);
    final double slow = model.t / model.dt;
    view.FPSslider.setValue(1000);
    assertEquals(100, model.FPS);
    onEdt(view.playPauseButton::doClick);
    Thread.sleep(600);
    onEdt(view.playPauseButton::doClick);
    assertTrue("steps at 4 FPS: " + slow, slow <= 4);
    assertTrue(model.t / model.dt - slow > 10);
  }

  @Test
  public void massesAndPeriodReinitializeTheOrbitAndTextThatIsNoNumberChangesNothing() {
    for (int i = 0; i < 40; i++) model._simulation.step();
    // A new mass reinitializes the orbit, which moves both s and the actual separation to 21.61
    // even after 40 steps.
    enter(view.Mass1, "3");
    assertEquals(21.61, model.s, 0.01);
    assertEquals(21.61, separation(), 0.01);
    // Text that is not a number leaves op and the orbit as they were, and the field keeps the
    // typed text.
    enter(view.OPfield, "abc");
    assertEquals(50.124, model.op, 0);
    assertEquals("abc", view.OPfield.getText());
    assertEquals(21.61, model.s, 0.01);
  }

  @Test
  public void coefficientFieldsAndSlidersChangeTheMomentaAtOnce() {
    // For cyy 0.2, py2 becomes 1.4·m2·vy2 at once and the slider moves to 700. The cxx slider at
    // 300 gives -0.2, and both points fit value = (slider − 500)/1000.
    enter(view.cyyvalue, "0.2");
    assertEquals(1.4 * model.m2 * model.vy2, model.py2, 1e-12);
    assertEquals(700, view.cyyslider.getValue());
    view.cxxslider.setValue(300);
    assertEquals(-0.2, model.cxx, 1e-9);
    assertEquals("-0.2", view.cxxvalue.getText());
    model._simulation.step();
    // A model without the edited coefficients, used to show that they change the motion after one
    // step.
    final BinaryStarLorentzSymmetry plain = Models.start();
    plain._simulation.step();
    assertTrue(Math.abs(plain.vy1 - model.vy1) > 1e-6);
  }

  @Test
  public void plotsMenuShowsAndHidesThePlotWindowsAndClosingOneUnticksItsItem() throws Exception {
    // Lets windows become visible for this test. The last line hides them again.
    ControlWindow.setKeepHidden(false);
    final JFrame energy = (JFrame) view.EnergyplottingFrame;
    assertTrue(energy.isVisible());
    onEdt(view.EnergycheckBoxMenuItem::doClick);
    assertFalse(model.showEnergy);
    assertFalse(energy.isVisible());
    onEdt(view.EnergycheckBoxMenuItem::doClick);
    assertTrue(energy.isVisible());
    final JFrame speed = (JFrame) view.SpeedplottingFrame;
    // Sends a window-closing event, as the title bar's close button would, on the Swing thread.
    onEdt(() -> speed.dispatchEvent(new WindowEvent(speed, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showSpeed);
    assertFalse(view.SpeedcheckBoxMenuItem.isSelected());
    assertFalse(speed.isVisible());
    // An update leaves a showing plot window where it is: the main window stays on top of it.
    final JFrame main = (JFrame) view.drawingFrame;
    // Robot needs a real display. It puts the pointer over the spot where the main window covers
    // the energy window.
    final Robot robot = new Robot();
    onEdt(() -> { main.setLocation(energy.getLocation()); main.toFront(); });
    robot.waitForIdle();
    robot.mouseMove(energy.getX() + 100, energy.getY() + 100);
    robot.waitForIdle();
    assertNotNull(main.getMousePosition());
    onEdt(model._simulation::step);
    robot.waitForIdle();
    assertNotNull(main.getMousePosition());
    ControlWindow.setKeepHidden(true);
  }

  @Test
  public void commandLineOptionsAndSystemProperties() throws Exception {
    // The property is set only during the first parse, so launcher mode comes from it.
    System.setProperty("org.osp.launcher", "true");
    BinaryStarLorentzSymmetry._common_initialization(new String[] { "-_lookAndFeel", "NIMBUS", "-_serverPort", "8123", "-_doNotDecorateWindows" });
    System.clearProperty("org.osp.launcher");
    assertEquals(8123, BinaryStarLorentzSymmetry._getServerPort());
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertTrue(OSPRuntime.isLauncherMode());
    // A server port of "x" is not a number and gives -1.
    BinaryStarLorentzSymmetry._common_initialization(new String[] { "-_lookAndFeel", "METAL", "-_serverPort", "x", "-_decorateWindows" });
    assertEquals(-1, BinaryStarLorentzSymmetry._getServerPort());
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // Window decoration is a static setting, so it is reset here to spare later tests.
    JFrame.setDefaultLookAndFeelDecorated(false);
  }

  @Test
  public void pagesCanBeSwitchedOffAndTheSolverReplacedByScript() {
    // With the ODE page off, a step leaves t at 0.
    model._setPageEnabled("ODE", false);
    model._simulation.step();
    assertEquals(0, model.t, 0);
    model._setPageEnabled("ODE", true);
    // With only the momentum page off, the ODE still advances t by 0.3, and py2 is then m2·-1.66.
    model._setPageEnabled("Momentum Page", false);
    model._simulation.step();
    assertEquals(0.3, model.t, 1e-12);
    assertEquals(model.m2 * -1.66, model.py2, 0.01);
    assertNull(model._getODE("nothing"));
    final Object before = model._getEventSolver("ODE");
    model._setSolverClass("ODE", VelocityVerlet.class);
    assertNotNull(model._getEventSolver("ODE"));
    assertNotSame(before, model._getEventSolver("ODE"));
    // A short solver name returns the full name of the class it chose.
    assertEquals("org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerlet", model._setSolverClass("ODE", "verlet"));
    model._simulation.step();
    assertEquals(0.6, model.t, 1e-12);
    assertEquals(19.78, separation(), 0.02);
  }
}
