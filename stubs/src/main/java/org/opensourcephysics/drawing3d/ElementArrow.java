// Stand-in for the library class ElementArrow, written for this project from its callers: an arrow from its
// position along its sizes.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * Both ends are projected, then a 2-pixel shaft and a filled flat head of at most 12 pixels are
 * drawn; arrows under one pixel are skipped.
 */
public class ElementArrow extends Element3D {
  @Override
  void draw(final Graphics2D graphics, final DrawingPanel3D panel) {
    final double[] a = panel.project(position[0], position[1], position[2]);
    final double[] b = panel.project(position[0] + size[0], position[1] + size[1], position[2] + size[2]);
    final double length = Math.hypot(b[0] - a[0], b[1] - a[1]);
    if (length < 1) return;
    final double head = Math.min(12, 0.4 * length);
    final double ux = (b[0] - a[0]) / length * head, uy = (b[1] - a[1]) / length * head;
    final Graphics2D g = (Graphics2D) graphics.create();
    g.setStroke(new BasicStroke(2));
    g.setColor(lineColor);
    g.draw(new Line2D.Double(a[0], a[1], b[0] - ux, b[1] - uy));
    final Path2D.Double tip = new Path2D.Double();
    tip.moveTo(b[0], b[1]);
    tip.lineTo(b[0] - ux - uy / 2, b[1] - uy + ux / 2);
    tip.lineTo(b[0] - ux + uy / 2, b[1] - uy - ux / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
    g.dispose();
  }
}
