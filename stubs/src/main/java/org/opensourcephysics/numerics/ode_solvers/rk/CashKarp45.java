// Stand-in for the library class CashKarp45, written for this project from its callers: the Cash-Karp 4(5)
// pair, adaptive.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Cash-Karp: advances with order 5, estimates the error with the embedded order 4 solution. */
public class CashKarp45 extends RungeKutta {
  public CashKarp45() {
    super(new double[][] {{}, {1 / 5.}, {3 / 40., 9 / 40.}, {3 / 10., -9 / 10., 6 / 5.},
      {-11 / 54., 5 / 2., -70 / 27., 35 / 27.},
      {1631 / 55296., 175 / 512., 575 / 13824., 44275 / 110592., 253 / 4096.}},
      new double[] {37 / 378., 0, 250 / 621., 125 / 594., 0, 512 / 1771.},
      new double[] {37 / 378. - 2825 / 27648., 0, 250 / 621. - 18575 / 48384., 125 / 594. - 13525 / 55296.,
        -277 / 14336., 512 / 1771. - 1 / 4.}, 5);
  }
}
