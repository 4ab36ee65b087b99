// Stand-in for the library class ControlLabel, written for this project from its callers: a text label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  @Override
  protected Object createObject() { return new JLabel(); }

  @Override
  protected void apply(final String property, final Object value) {
    if ("text".equals(property)) ((JLabel) getObject()).setText(value.toString());
    else super.apply(property, value);
  }
}
