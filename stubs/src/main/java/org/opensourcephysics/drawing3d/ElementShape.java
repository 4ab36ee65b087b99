// Stand-in for the library class ElementShape, written for this project from its callers: an ellipsoid
// centred at its position, or a flat disc in the xy plane for the WHEEL style.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementShape extends Element3D {
  public static final int ELLIPSOID = 0;
  public static final int WHEEL = 1;
  private int style = ELLIPSOID;

  /** ELLIPSOID or WHEEL. */
  public void setStyle(final int style) { this.style = style; }

  @Override
  void draw(final Graphics2D g, final DrawingPanel3D panel) {
    final Shape shape;
    if (style == WHEEL) {
      final List<double[]> rim = new ArrayList<double[]>();
      for (double a = 0; a < 2 * Math.PI; a += Math.PI / 18) {
        rim.add(new double[] { position[0] + size[0] / 2 * Math.cos(a), position[1] + size[1] / 2 * Math.sin(a), position[2] });
      }
      final Path2D.Double disc = panel.path(rim);
      disc.closePath();
      shape = disc;
    }
    else {
      final double[] p = panel.project(position[0], position[1], position[2]);
      final double rx = p[3] * panel.extent(size, 0);
      final double ry = p[3] * panel.extent(size, 1);
      shape = new Ellipse2D.Double(p[0] - rx, p[1] - ry, 2 * rx, 2 * ry);
    }
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
