// Stand-in for the library class ControlArrow3D, written for this project from its callers: a 3D arrow.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementArrow(); }

  @Override
  protected void apply(final String property, final Object value) {
    final ElementArrow arrow = (ElementArrow) getObject();
    if (property.matches("[xyz]")) arrow.setPosition(property.charAt(0) - 'x', toDouble(value));
    else if (property.matches("size[XYZ]")) arrow.setSize(property.charAt(4) - 'X', toDouble(value));
    else if ("fillColor".equals(property)) arrow.setFillColor(toColor(value));
    else if ("lineColor".equals(property)) arrow.setLineColor(toColor(value));
    else if ("visible".equals(property)) arrow.setVisible(toBoolean(value));
    else super.apply(property, value);
  }
}
