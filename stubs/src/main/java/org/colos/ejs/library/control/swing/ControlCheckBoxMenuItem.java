// Stand-in for the library class ControlCheckBoxMenuItem, written for this project from its callers: a menu item ticked by a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBoxMenuItem extends ControlElement {
  @Override
  protected Object createObject() {
    final JCheckBoxMenuItem item = new JCheckBoxMenuItem();
    item.addActionListener(event -> edited("variable", item.isSelected(), "action"));
    return item;
  }

  @Override
  protected void apply(final String property, final Object value) {
    final JCheckBoxMenuItem item = (JCheckBoxMenuItem) getObject();
    if ("variable".equals(property)) item.setSelected(toBoolean(value));
    else if ("text".equals(property)) item.setText(value.toString());
    else super.apply(property, value);
  }
}
