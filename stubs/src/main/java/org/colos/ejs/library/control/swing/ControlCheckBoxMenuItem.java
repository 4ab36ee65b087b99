// Stand-in for the library class ControlCheckBoxMenuItem, written for this project from its callers: a menu
// item ticked by a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {
  @Override
  protected AbstractButton createBox() { return new JCheckBoxMenuItem(); }
}
