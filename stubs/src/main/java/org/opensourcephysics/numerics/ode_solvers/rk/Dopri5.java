// Stand-in for the library class Dopri5, written for this project from its callers: the Dormand-Prince
// 5(4) pair, adaptive.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Dormand-Prince: advances with order 5, estimates the error with the embedded order 4 solution. */
public class Dopri5 extends RungeKutta {
  public Dopri5() {
    super(new double[][] {{}, {1 / 5.}, {3 / 40., 9 / 40.}, {44 / 45., -56 / 15., 32 / 9.},
      {19372 / 6561., -25360 / 2187., 64448 / 6561., -212 / 729.},
      {9017 / 3168., -355 / 33., 46732 / 5247., 49 / 176., -5103 / 18656.},
      {35 / 384., 0, 500 / 1113., 125 / 192., -2187 / 6784., 11 / 84.}},
      new double[] {35 / 384., 0, 500 / 1113., 125 / 192., -2187 / 6784., 11 / 84., 0},
      new double[] {35 / 384. - 5179 / 57600., 0, 500 / 1113. - 7571 / 16695., 125 / 192. - 393 / 640.,
        -2187 / 6784. + 92097 / 339200., 11 / 84. - 187 / 2100., -1 / 40.}, 5);
  }
}
