package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

/** The five plot windows: their trails follow t and the plotted variables, driven through the view's widgets. */
public class PlotsTest {
  @Test
  public void steppingPlotsEachVariablePausedUpdatesRepeatNothingAndEraseEmptiesTheTrails() {
    final BinaryStarLorentzSymmetry model = Models.start();
    final BinaryStarLorentzSymmetryView view = model._view;
    final ElementTrail[] trails = { view.Energytrail, view.v1trail, view.v2trail, view.Jtrail, view.Separationtrail, view.Jz2trail };
    for (int i = 0; i < 10; i++) model._simulation.step();
    final double[] values = { model.E, model.v1, model.v2, model.J, model.r, model.Jz2 };
    for (int k = 0; k < trails.length; k++) {
      final double[][] points = trails[k].getPoints();
      assertTrue(points.length > 10);
      assertEquals(model.t, points[points.length - 1][0], 0);
      assertEquals(values[k], points[points.length - 1][1], 0);
    }
    // Paused: each click updates the view with the same (t, value), which norepeat skips.
    final int count = view.Energytrail.getNumberOfPoints();
    view.EnergycheckBoxMenuItem.doClick();
    view.EnergycheckBoxMenuItem.doClick();
    assertEquals(count, view.Energytrail.getNumberOfPoints());
    view.eraseButton.doClick();
    // The view update that follows the button keeps only the present point.
    for (final ElementTrail trail : trails) assertEquals(1, trail.getNumberOfPoints());
  }
}
