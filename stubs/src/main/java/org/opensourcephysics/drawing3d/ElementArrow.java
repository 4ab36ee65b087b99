// Stand-in for the library class ElementArrow, written for this project from its callers.
package org.opensourcephysics.drawing3d;

public class ElementArrow {
  private boolean visible = true;

  public void setVisible(final boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
}
