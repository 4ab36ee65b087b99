// Stand-in for the library class ControlParsedNumberField, written for this project from its callers: a text field bound to a number variable. Enter stores the number typed and runs the action; text that is no number changes nothing and the field turns red.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final DecimalFormat FORMAT = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private String shown;

  @Override
  protected Object createObject() {
    final JTextField field = new JTextField();
    field.addActionListener(event -> {
      final double number;
      try { number = Double.parseDouble(field.getText().trim()); }
      catch (final NumberFormatException exc) {
        field.setBackground(Color.RED);
        return;
      }
      field.setBackground(Color.WHITE);
      edited("variable", number, "action");
    });
    return field;
  }

  @Override
  protected void apply(final String property, final Object value) {
    final JTextField field = (JTextField) getObject();
    if ("variable".equals(property)) {
      final String text = FORMAT.format(toDouble(value));
      if (text.equals(shown)) return;
      shown = text;
      field.setText(text);
      field.setBackground(Color.WHITE);
    }
    else if ("columns".equals(property)) field.setColumns((int) toDouble(value));
    else super.apply(property, value);
  }
}
