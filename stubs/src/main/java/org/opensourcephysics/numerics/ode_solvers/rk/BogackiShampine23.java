// Stand-in for the library class BogackiShampine23, written for this project from its callers: the
// Bogacki-Shampine 3(2) pair, adaptive.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Bogacki-Shampine: advances with order 3, estimates the error with the embedded order 2 solution. */
public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23() {
    super(new double[][] {{}, {1 / 2.}, {0, 3 / 4.}, {2 / 9., 1 / 3., 4 / 9.}},
      new double[] {2 / 9., 1 / 3., 4 / 9., 0},
      new double[] {2 / 9. - 7 / 24., 1 / 3. - 1 / 4., 4 / 9. - 1 / 3., -1 / 8.}, 3);
  }
}
