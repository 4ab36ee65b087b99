// Stand-in for the library class Euler, written for this project from its callers: Euler's method, fixed
// step.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Euler's method (order 1). */
public class Euler extends RungeKutta {
  public Euler() { super(new double[][] {{}}, new double[] {1}, null, 0); }
}
