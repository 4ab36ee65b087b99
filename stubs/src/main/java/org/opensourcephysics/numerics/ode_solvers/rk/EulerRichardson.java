// Stand-in for the library class EulerRichardson, written for this project from its callers: the
// Euler-Richardson (midpoint) method, fixed step.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The Euler-Richardson method: an Euler half step gives the rate used for the whole step (order 2). */
public class EulerRichardson extends RungeKutta {
  public EulerRichardson() { super(new double[][] {{}, {0.5}}, new double[] {0, 1}, null, 0); }
}
