/*
 * Swaps the ODE solver by short name and checks that the orbit keeps its size with fixed-step RK4
 * and adaptive Dopri853. It also forces a solver error with a huge dt. A background thread polls
 * for the error dialog, records its title and message in dialogs, and clicks the button named by
 * answer. Cancel pauses the run; after yes, two more steps raise just one further dialog while the
 * error persists.
 */
package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.junit.Test;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;

public class SolversTest {
  private static final String RK = "org.opensourcephysics.numerics.ode_solvers.rk.";
  private final BinaryStarLorentzSymmetry model = Models.start();
  /** "title|message" of each solver dialog answered. */
  private final List<String> dialogs = new CopyOnWriteArrayList<String>();
  /**
   * Written by the test thread and read by the clicker thread.
   */
  private volatile String answer;

  private double separation() {
    return Math.sqrt((model.x2 - model.x1) * (model.x2 - model.x1) + (model.y2 - model.y1) * (model.y2 - model.y1)
      + (model.z2 - model.z1) * (model.z2 - model.z1));
  }

  private void steps(final int count) {
    for (int i = 0; i < count; i++) model._simulation.step();
  }

  @Test
  public void solverNamesSwitchTheIntegratorAndTheOrbitKeepsItsSize() {
    final InterpolatorEventSolver verlet = model._getEventSolver("ODE");
    // Choosing "rk4" returns the class name and installs a new solver in place of the starting
    // one.
    assertEquals(RK + "RK4", model._setSolverClass("ODE", "rk4"));
    assertNotEquals(verlet, model._getEventSolver("ODE"));
    steps(80);
    // RK4 keeps its internal step at dt, 0.3.
    assertEquals(0.3, model._getEventSolver("ODE").getInternalStepSize(), 0);
    assertEquals(19.78, separation(), 0.01);
    assertEquals(RK + "Dopri853", model._setSolverClass("ODE", "dopri853"));
    steps(87);
    // Dopri853 adapts its internal step, which grows past dt. After 80 + 87 = 167 steps, t is
    // 167·0.3.
    assertTrue(model._getEventSolver("ODE").getInternalStepSize() > 0.3);
    assertEquals(167 * 0.3, model.t, 1e-9);
    assertEquals(19.78, separation(), 0.01);
    // A name with no matching solver returns null.
    assertNull(model._setSolverClass("ODE", "leapfrog"));
  }

  @Test
  public void aSolverErrorAsksAndCancelPausesWhileYesIgnoresLaterErrors() throws Exception {
    final Thread clicker = new Thread(this::answerDialogs);
    clicker.start();
    try {
      // dt of 1e6 makes dopri5 fail on the first step. FPS 1 keeps the timer slow while the dialog
      // is handled.
      model._setSolverClass("ODE", "dopri5");
      model.dt = 1e6;
      answer = "OptionPane.cancelButtonText";
      model._setFPS(1);
      model._play();
      // Waits up to 500 × 20 ms = 10 s for the first dialog and the pause.
      for (int wait = 0; wait < 500 && (dialogs.isEmpty() || model._simulation.isPlaying()); wait++) {
        Thread.sleep(20);
      }
      final String texts = Simulation.getEjsString("Error") + "|" + Simulation.getEjsString("ODEError.Continue");
      assertEquals(texts, dialogs.get(0));
      assertTrue(model._isPaused());
      final InterpolatorEventSolver solver = model._getEventSolver("ODE");
      assertNotEquals(InterpolatorEventSolver.ERROR.NO_ERROR, solver.getErrorCode());
      assertTrue(solver.getErrorMessage().contains("10000"));
      // After yes, two steps bring only one more dialog, while the error code stays set.
      answer = "OptionPane.yesButtonText";
      final int asked = dialogs.size();
      SwingUtilities.invokeAndWait(() -> steps(2));
      assertEquals(asked + 1, dialogs.size());
      assertNotEquals(InterpolatorEventSolver.ERROR.NO_ERROR, solver.getErrorCode());
    }
    finally {
      // Stops the polling thread, whether or not the assertions passed.
      clicker.interrupt();
    }
  }

  /** Polls for the showing dialog and clicks the button named by answer. */
  private void answerDialogs() {
    while (!Thread.currentThread().isInterrupted()) {
      for (final Window window : Window.getWindows()) {
        if (!(window instanceof JDialog) || !window.isShowing()) continue;
        final JOptionPane pane = find(window, JOptionPane.class, null);
        // UIManager gives the button text for the current look and feel and language.
        final AbstractButton button = find(window, AbstractButton.class, UIManager.getString(answer));
        if (pane == null || button == null) continue;
        dialogs.add(((JDialog) window).getTitle() + "|" + pane.getMessage());
        // The first round trip lets the dialog post its shown event, which would reset an earlier answer.
        try { SwingUtilities.invokeAndWait(() -> { }); SwingUtilities.invokeAndWait(button::doClick); }
        catch (final Exception exc) { return; }
      }
      try { Thread.sleep(20); }
      catch (final InterruptedException exc) { return; }
    }
  }

  /**
   * Depth-first search for the first component of the type. When text is not null the component is
   * cast to AbstractButton, so a text is given only with a button type.
   */
  private static <T> T find(final Component component, final Class<T> type, final String text) {
    if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) {
      return type.cast(component);
    }
    if (component instanceof Container) {
      for (final Component child : ((Container) component).getComponents()) {
        final T found = find(child, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
