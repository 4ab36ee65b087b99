// Stand-in for the library class MultiTrail, written for this project from its callers: a polyline of its points.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class MultiTrail {
  private final List<double[]> points = new ArrayList<double[]>();
  private Color lineColor = Color.BLACK;

  public void setLineColor(final Color color) { lineColor = color; }

  /** Appends a point to the polyline. */
  public synchronized void addPoint(final double x, final double y, final double z) {
    points.add(new double[] { x, y, z });
  }

  /** Removes every point. */
  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  synchronized void draw(final Graphics2D g, final DrawingPanel3D panel) {
    g.setColor(lineColor);
    g.draw(panel.path(points));
  }
}
