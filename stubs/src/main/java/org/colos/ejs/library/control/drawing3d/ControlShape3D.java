// Stand-in for the library class ControlShape3D, written for this project from its callers: a 3D shape.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementShape(); }

  @Override
  protected void apply(final String property, final Object value) {
    final ElementShape shape = (ElementShape) getObject();
    if (property.matches("[xyz]")) shape.setPosition(property.charAt(0) - 'x', toDouble(value));
    else if (property.matches("size[XYZ]")) shape.setSize(property.charAt(4) - 'X', toDouble(value));
    else if ("fillColor".equals(property)) shape.setFillColor(toColor(value));
    else if ("style".equals(property)) {
      shape.setStyle("WHEEL".equalsIgnoreCase(value.toString().trim()) ? ElementShape.WHEEL : ElementShape.ELLIPSOID);
    }
    else super.apply(property, value);
  }
}
