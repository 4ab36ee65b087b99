// Stand-in for the library class ControlCheckBox, written for this project from its callers: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  @Override
  protected Object createObject() {
    final JCheckBox box = new JCheckBox();
    box.addActionListener(event -> edited("variable", box.isSelected(), "action"));
    return box;
  }

  @Override
  protected void apply(final String property, final Object value) {
    final JCheckBox box = (JCheckBox) getObject();
    if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else super.apply(property, value);
  }
}
