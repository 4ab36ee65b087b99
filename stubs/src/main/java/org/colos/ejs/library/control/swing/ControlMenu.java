// Stand-in for the library class ControlMenu, written for this project from its callers: a menu of a menu bar.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlElement {
  @Override
  protected Object createObject() { return new JMenu(); }

  @Override
  protected void apply(final String property, final Object value) {
    if ("text".equals(property)) ((JMenu) getObject()).setText(value.toString());
    else super.apply(property, value);
  }
}
