// Stand-in for the library class ControlTrail3D, written for this project from its callers: a 3D trail that
// takes the point (inputX, inputY, inputZ) on every update.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlElement {
  private final double[] input = new double[3];

  @Override
  protected Object createObject() { return new MultiTrail(); }

  @Override
  protected void apply(final String property, final Object value) {
    if (property.matches("input[XYZ]")) input[property.charAt(5) - 'X'] = toDouble(value);
    else if ("lineColor".equals(property)) ((MultiTrail) getObject()).setLineColor(toColor(value));
    else super.apply(property, value);
  }

  @Override
  protected void afterUpdate() { ((MultiTrail) getObject()).addPoint(input[0], input[1], input[2]); }

  @Override
  protected void clear() { ((MultiTrail) getObject()).clear(); }
}
