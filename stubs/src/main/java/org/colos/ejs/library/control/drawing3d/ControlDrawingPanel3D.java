// Stand-in for the library class ControlDrawingPanel3D, written for this project from its callers: a 3D
// panel with box, camera and elements.
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOX =
      Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  private static final List<String> CAMERA = Arrays.asList("cameraAzimuth", "cameraAltitude", "cameraFocusX",
      "cameraFocusY", "cameraFocusZ", "cameraRotation", "cameraDistanceToScreen");

  @Override
  protected Object createObject() { return new DrawingPanel3D(); }

  @Override
  protected void apply(final String property, final Object value) {
    final DrawingPanel3D panel = (DrawingPanel3D) getObject();
    if (BOX.contains(property)) panel.setBoxLimit(BOX.indexOf(property), toDouble(value));
    else if (CAMERA.contains(property)) panel.setCamera(CAMERA.indexOf(property), toDouble(value));
    else super.apply(property, value);
  }

  @Override
  protected void addChild(final ControlElement child) { ((DrawingPanel3D) getObject()).addElement(child.getObject()); }

  @Override
  protected void afterUpdate() { ((DrawingPanel3D) getObject()).repaint(); }
}
