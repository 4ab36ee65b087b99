// Stand-in for the library class RK4, written for this project from its callers: the classical
// fourth-order Runge-Kutta method, fixed step.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The classical Runge-Kutta method (order 4). */
public class RK4 extends RungeKutta {
  public RK4() {
    super(new double[][] {{}, {0.5}, {0, 0.5}, {0, 0, 1}}, new double[] {1 / 6., 1 / 3., 1 / 3., 1 / 6.}, null, 0);
  }
}
