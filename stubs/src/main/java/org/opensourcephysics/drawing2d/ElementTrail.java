// Stand-in for the Open Source Physics ElementTrail, written for this project from its callers.
package org.opensourcephysics.drawing2d;

public class ElementTrail {
}
