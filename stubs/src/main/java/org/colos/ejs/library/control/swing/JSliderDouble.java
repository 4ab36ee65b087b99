// Stand-in for the library class JSliderDouble, written for this project from its callers: a slider over a range of doubles. Its integer positions 0 to RESOLUTION span the range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int RESOLUTION = 1000;

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
  }
}
