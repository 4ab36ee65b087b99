// Stand-in for the library class ControlButton, written for this project from its callers: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    final JButton button = new JButton();
    button.addActionListener(event -> edited("variable", null, "action"));
    return button;
  }

  @Override
  protected void apply(final String property, final Object value) {
    final JButton button = (JButton) getObject();
    if ("image".equals(property)) button.setIcon(toIcon(value));
    else if ("text".equals(property)) button.setText(value.toString());
    else super.apply(property, value);
  }
}
