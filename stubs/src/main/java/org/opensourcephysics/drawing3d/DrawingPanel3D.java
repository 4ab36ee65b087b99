// Stand-in for the library class DrawingPanel3D, written for this project from its callers: a panel drawing
// its box and elements in perspective from a camera, scaled so that the box fits.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private final double[] box = { -1, 1, -1, 1, -1, 1 };
  private final double[] camera = new double[7];
  private final List<Element3D> elements = new ArrayList<Element3D>();
  private final List<MultiTrail> trails = new ArrayList<MultiTrail>();
  private final double[][] axes = new double[3][];
  private double scale;
  private double offsetX;
  private double offsetY;

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  /** Sets limit 0..5 of the box: minimum X, maximum X, minimum Y, maximum Y, minimum Z, maximum Z. */
  public void setBoxLimit(final int index, final double value) { box[index] = value; }

  /** Sets camera value 0..6: azimuth, altitude, focus X, Y, Z, rotation (radians), distance to screen. */
  public void setCamera(final int index, final double value) { camera[index] = value; }

  /** Adds an ElementShape, ElementArrow or MultiTrail. */
  public void addElement(final Object element) {
    if (element instanceof MultiTrail) trails.add((MultiTrail) element);
    else elements.add((Element3D) element);
  }

  /** Screen x, screen y, depth towards the camera, and pixels per unit length at a point. */
  double[] project(final double x, final double y, final double z) {
    final double[] r = new double[3];
    for (int i = 0; i < 3; i++) r[i] = axes[i][0] * (x - camera[2]) + axes[i][1] * (y - camera[3]) + axes[i][2] * (z - camera[4]);
    final double d = camera[6];
    final double k = scale * (d <= 0 ? 1 : d / Math.max(d - r[2], 1e-3 * d));
    return new double[] { offsetX + k * r[0], offsetY - k * r[1], r[2], k };
  }

  /** The projected polyline through these points. */
  Path2D.Double path(final List<double[]> points) {
    final Path2D.Double path = new Path2D.Double();
    for (final double[] point : points) {
      final double[] p = project(point[0], point[1], point[2]);
      if (path.getCurrentPoint() == null) path.moveTo(p[0], p[1]);
      else path.lineTo(p[0], p[1]);
    }
    return path;
  }

  /** Half the extent along screen axis 0 (right) or 1 (up) of an ellipsoid with these sizes. */
  double extent(final double[] size, final int axis) {
    double sum = 0;
    for (int i = 0; i < 3; i++) sum += Math.pow(size[i] / 2 * axes[axis][i], 2);
    return Math.sqrt(sum);
  }

  /** The projection of box corner 0..7 (bits 1, 2, 4 pick the maximum X, Y, Z). */
  private double[] corner(final int index) {
    return project(box[index & 1], box[2 + (index >> 1 & 1)], box[4 + (index >> 2 & 1)]);
  }

  /** Sets the screen axes from the camera, then the scale and offset that fit the box in the panel. */
  private void fit() {
    final double ca = Math.cos(camera[1]), sa = Math.sin(camera[1]), cz = Math.cos(camera[0]);
    final double sz = Math.sin(camera[0]), cr = Math.cos(camera[5]), sr = Math.sin(camera[5]);
    axes[0] = new double[] { -sz * cr - sa * cz * sr, cz * cr - sa * sz * sr, ca * sr };
    axes[1] = new double[] { sz * sr - sa * cz * cr, -cz * sr - sa * sz * cr, ca * cr };
    axes[2] = new double[] { ca * cz, ca * sz, sa };
    scale = 1;
    offsetX = offsetY = 0;
    final double[] min = { Double.MAX_VALUE, Double.MAX_VALUE }, max = { -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (int i = 0; i < 8; i++) {
      final double[] p = corner(i);
      for (int j = 0; j < 2; j++) { min[j] = Math.min(min[j], p[j]); max[j] = Math.max(max[j], p[j]); }
    }
    scale = Math.min((getWidth() - 40) / Math.max(max[0] - min[0], 1e-9), (getHeight() - 40) / Math.max(max[1] - min[1], 1e-9));
    offsetX = (getWidth() - scale * (min[0] + max[0])) / 2;
    offsetY = (getHeight() - scale * (min[1] + max[1])) / 2;
  }

  @Override
  protected void paintComponent(final Graphics graphics) {
    super.paintComponent(graphics);
    final Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    fit();
    g.setColor(Color.LIGHT_GRAY);
    for (int i = 0; i < 8; i++) {
      for (int bit = 1; bit < 8; bit <<= 1) {
        if ((i & bit) != 0) continue;
        final double[] a = corner(i), b = corner(i | bit);
        g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
      }
    }
    for (final MultiTrail trail : trails) trail.draw(g, this);
    final List<Element3D> shown = new ArrayList<Element3D>();
    for (final Element3D element : elements) if (element.isVisible()) shown.add(element);
    shown.sort(Comparator.comparingDouble(e -> project(e.position[0], e.position[1], e.position[2])[2]));
    for (final Element3D element : shown) element.draw(g, this);
    g.dispose();
  }
}
