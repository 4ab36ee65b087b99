// Stand-in for the Open Source Physics ElementShape, written for this project from its callers.
package org.opensourcephysics.drawing3d;

public class ElementShape {
}
