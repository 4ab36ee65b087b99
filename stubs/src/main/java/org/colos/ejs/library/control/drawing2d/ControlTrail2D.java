// Stand-in for the library class ControlTrail2D, written for this project from its callers: a trail of a
// plotting panel that takes the point (inputX, inputY) on every view update.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private double x = Double.NaN;
  private double y = Double.NaN;

  @Override
  protected Object createObject() { return new ElementTrail(); }

  @Override
  protected void apply(final String property, final Object value) {
    final ElementTrail trail = (ElementTrail) getObject();
    switch (property) {
      case "inputX": x = toDouble(value); break;
      case "inputY": y = toDouble(value); break;
      case "norepeat": trail.setNoRepeat(toBoolean(value)); break;
      case "lineColor": trail.setLineColor(toColor(value)); break;
      default: super.apply(property, value);
    }
  }

  /** Takes the current point; none until both inputs have a finite value. */
  @Override
  protected void afterUpdate() {
    if (Double.isFinite(x) && Double.isFinite(y)) ((ElementTrail) getObject()).addPoint(x, y);
  }

  @Override
  protected void clear() { ((ElementTrail) getObject()).clear(); }
}
