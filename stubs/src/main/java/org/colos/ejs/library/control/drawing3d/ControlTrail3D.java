// Stand-in for the library class ControlTrail3D, written for this project from its callers.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlElement {
  @Override
  protected Object createObject() { return new MultiTrail(); }

  @Override
  protected void addChild(final ControlElement child) { }
}
