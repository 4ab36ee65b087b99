// Stand-in for the library class ControlTrail2D, written for this project from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementTrail(); }
}
