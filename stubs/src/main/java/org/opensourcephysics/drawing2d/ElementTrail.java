// Stand-in for the library class ElementTrail, written for this project from its callers.
package org.opensourcephysics.drawing2d;

public class ElementTrail {
}
