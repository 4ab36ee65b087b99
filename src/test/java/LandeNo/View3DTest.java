/*
 * Steps the model and uses the view's erase button and vector check boxes to test the 3D traces
 * and star 2's arrows. Erase leaves each trace with only the present point, and later steps add to
 * it. Each arrow shows when its box is ticked, with components scaled by 2 for momentum and
 * velocity and by 0.5 for angular momentum.
 */
package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.opensourcephysics.drawing3d.ElementArrow;

/** The 3D view: traces and star 2's arrows, driven through the view's widgets. */
public class View3DTest {
  @Test
  public void eraseClearsTheTracesAndTheRunGoesOn() {
    final BinaryStarLorentzSymmetry model = Models.start();
    // Five steps leave more than five points, since the trace also holds the starting place.
    for (int i = 0; i < 5; i++) model._simulation.step();
    assertTrue(model._view.Star1Trace.getNumberOfPoints() > 5);
    model._view.eraseButton.doClick();
    // The view update that follows the button keeps only the stars' present places.
    assertEquals(1, model._view.Star1Trace.getNumberOfPoints());
    assertEquals(1, model._view.Star2Trace.getNumberOfPoints());
    final double t = model.t;
    model._simulation.step();
    assertTrue(model.t > t);
    // One step after the erase adds one point to the single point left.
    assertEquals(2, model._view.Star2Trace.getNumberOfPoints());
  }

  @Test
  public void vectorBoxesShowStar2ArrowsWithTheirScaledComponents() {
    final BinaryStarLorentzSymmetry model = Models.start();
    final BinaryStarLorentzSymmetryView view = model._view;
    // The arrows start hidden until their boxes are ticked.
    assertFalse(view.Momentumarrow3D.isVisible());
    view.PvectorcheckBox.doClick();
    view.VvectorcheckBox.doClick();
    view.JvectorcheckBox.doClick();
    model._simulation.step();
    assertSizes(view.Momentumarrow3D, 2, model.px2, model.py2, model.pz2);
    assertSizes(view.Velocityarrow3D, 2, model.vx2, model.vy2, model.vz2);
    assertSizes(view.AngMomarrow3D, 0.5, model.Jx2, model.Jy2, model.Jz2);
    assertTrue(view.Momentumarrow3D.isVisible() && view.Velocityarrow3D.isVisible() && view.AngMomarrow3D.isVisible());
    view.PvectorcheckBox.doClick();
    assertFalse(view.Momentumarrow3D.isVisible());
    assertTrue(view.Velocityarrow3D.isVisible());
  }

  /**
   * Checks each of the three arrow components against factor·component within 1e-12.
   */
  private static void assertSizes(final ElementArrow arrow, final double factor, final double... components) {
    for (int i = 0; i < 3; i++) assertEquals(factor * components[i], arrow.getSize(i), 1e-12);
  }
}
