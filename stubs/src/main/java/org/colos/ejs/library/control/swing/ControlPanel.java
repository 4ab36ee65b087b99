// Stand-in for the library class ControlPanel, written for this project from its callers: a panel holding other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new JPanel(); }

  @Override
  protected void apply(final String property, final Object value) {
    final JPanel panel = (JPanel) getObject();
    if ("layout".equals(property)) panel.setLayout(toLayout(panel, value));
    else if ("borderType".equals(property)) {
      final String type = value.toString().toUpperCase();
      if (type.contains("ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(type.contains("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
      else if (type.contains("LOWERED")) panel.setBorder(BorderFactory.createLoweredBevelBorder());
      else if (type.contains("RAISED")) panel.setBorder(BorderFactory.createRaisedBevelBorder());
      else panel.setBorder(null);
    }
    else super.apply(property, value);
  }
}
