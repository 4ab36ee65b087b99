// Stand-in for the library class DrawingPanel3D, written for this project from its callers.
package org.opensourcephysics.drawing3d;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
}
