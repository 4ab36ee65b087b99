// Stand-in for the library class MultiTrail, written for this project from its callers.
package org.opensourcephysics.drawing3d;

public class MultiTrail {
}
