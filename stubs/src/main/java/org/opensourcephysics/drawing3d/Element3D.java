// Shared part of the stand-in 3D shape and arrow, written for this project from their callers.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

abstract class Element3D {
  final double[] position = new double[3];
  final double[] size = { 1, 1, 1 };
  Color lineColor = Color.BLACK;
  Color fillColor = Color.BLUE;
  private boolean visible = true;

  /** Sets coordinate 0, 1 or 2 (x, y, z) of the position. */
  public void setPosition(final int axis, final double value) { position[axis] = value; }

  /** Sets the size along axis 0, 1 or 2 (x, y, z). */
  public void setSize(final int axis, final double value) { size[axis] = value; }
  public double getSize(final int axis) { return size[axis]; }

  public void setLineColor(final Color color) { lineColor = color; }
  public void setFillColor(final Color color) { fillColor = color; }
  public void setVisible(final boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }

  /** Draws the element with the panel's projection. */
  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
