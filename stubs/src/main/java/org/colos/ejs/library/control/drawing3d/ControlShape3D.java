// Stand-in for the library class ControlShape3D, written for this project from its callers.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementShape(); }

  @Override
  protected void addChild(final ControlElement child) { }
}
