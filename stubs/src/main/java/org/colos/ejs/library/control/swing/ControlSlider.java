// Stand-in for the library class ControlSlider, written for this project from its callers: a slider bound to a variable between minimum and maximum. Moving the knob stores the value and runs dragaction.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private double minimum = 0;
  private double maximum = 1;
  private double value;
  private boolean applying;

  @Override
  protected Object createObject() {
    final JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (applying) return;
      value = minimum + (maximum - minimum) * slider.getValue() / JSliderDouble.RESOLUTION;
      edited("variable", value, "dragaction");
    });
    return slider;
  }

  @Override
  protected void apply(final String property, final Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      default: super.apply(property, newValue); return;
    }
    applying = true;
    final double fraction = maximum == minimum ? 0 : (value - minimum) / (maximum - minimum);
    ((JSliderDouble) getObject()).setValue((int) Math.round(fraction * JSliderDouble.RESOLUTION));
    applying = false;
  }
}
