// Stand-in for the library class ElementTrail, written for this project from its callers: a polyline of
// the points it was given, in its line colour. With norepeat, a point equal to the last one is skipped.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail {
  private final List<double[]> points = new ArrayList<double[]>();
  private Color lineColor = Color.BLACK;
  private boolean noRepeat;

  public Color getLineColor() { return lineColor; }
  public void setLineColor(final Color color) { lineColor = color; }

  /** When true, a point equal to the last one is not added. */
  public void setNoRepeat(final boolean noRepeat) { this.noRepeat = noRepeat; }

  /** Adds a point at the end of the polyline. */
  public synchronized void addPoint(final double x, final double y) {
    if (noRepeat && !points.isEmpty()) {
      final double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
  }

  /** Removes every point. */
  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  /** A copy of the points, each {x, y}. */
  public synchronized double[][] getPoints() { return points.toArray(new double[0][]); }
}
