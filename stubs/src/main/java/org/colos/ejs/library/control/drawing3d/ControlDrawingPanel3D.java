// Stand-in for the library class ControlDrawingPanel3D, written for this project from its callers.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel3D(); }

  @Override
  protected void addChild(final ControlElement child) { }
}
