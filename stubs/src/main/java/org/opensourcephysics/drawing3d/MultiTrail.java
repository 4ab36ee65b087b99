// Stand-in for the Open Source Physics MultiTrail, written for this project from its callers.
package org.opensourcephysics.drawing3d;

public class MultiTrail {
}
