// Stand-in for the library class ControlPlottingPanel, written for this project from its callers: a plotting
// panel with titles and autoscaled axes that draws the trails naming it as parent.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new PlottingPanel2D(); }

  @Override
  protected void addChild(final ControlElement child) {
    if (child.getObject() instanceof ElementTrail) ((PlottingPanel2D) getObject()).addElement((ElementTrail) child.getObject());
  }

  @Override
  protected void apply(final String property, final Object value) {
    final PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.setTitle(value.toString()); break;
      case "titleX": panel.setTitleX(value.toString()); break;
      case "titleY": panel.setTitleY(value.toString()); break;
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      case "yMarginPercentage": panel.setYMarginPercentage(toDouble(value)); break;
      default: super.apply(property, value); return;
    }
    panel.repaint();
  }

  @Override
  protected void afterUpdate() { ((PlottingPanel2D) getObject()).repaint(); }

  @Override
  protected void clear() { ((PlottingPanel2D) getObject()).repaint(); }
}
