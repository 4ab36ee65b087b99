// Stand-in for the library class PlottingPanel2D, written for this project from its callers.
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
}
