// Stand-in for the library class ControlCheckBox, written for this project from its callers: a check box
// bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  /** The kind of box this element shows. */
  protected AbstractButton createBox() { return new JCheckBox(); }

  @Override
  protected Object createObject() {
    final AbstractButton box = createBox();
    box.addActionListener(event -> edited("variable", box.isSelected(), "action"));
    return box;
  }

  @Override
  protected void apply(final String property, final Object value) {
    final AbstractButton box = (AbstractButton) getObject();
    if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else super.apply(property, value);
  }
}
