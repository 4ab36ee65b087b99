// Stand-in for the library class ElementShape, written for this project from its callers.
package org.opensourcephysics.drawing3d;

public class ElementShape {
}
