// Stand-in for the library class ControlPlottingPanel, written for this project from its callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new PlottingPanel2D(); }

  @Override
  protected void addChild(final ControlElement child) { }
}
