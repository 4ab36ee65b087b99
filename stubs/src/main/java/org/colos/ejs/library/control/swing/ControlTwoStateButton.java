// Stand-in for the library class ControlTwoStateButton, written for this project from its callers: a button with two states. While its variable is true it shows imageOn and a click runs actionOn; while false, imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private boolean state = true;
  private Icon imageOn;
  private Icon imageOff;

  @Override
  protected Object createObject() {
    final JButton button = new JButton();
    button.addActionListener(event -> {
      final String action = state ? "actionOn" : "actionOff";
      apply("variable", !state);
      edited("variable", state, action);
    });
    return button;
  }

  @Override
  protected void apply(final String property, final Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: super.apply(property, value); return;
    }
    ((JButton) getObject()).setIcon(state ? imageOn : imageOff);
  }
}
