// Stand-in for the library class ControlArrow3D, written for this project from its callers.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementArrow(); }

  @Override
  protected void apply(final String property, final Object value) {
    if ("visible".equals(property)) ((ElementArrow) getObject()).setVisible(toBoolean(value));
  }
}
