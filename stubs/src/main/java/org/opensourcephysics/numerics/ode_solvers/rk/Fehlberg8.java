// Stand-in for the library class Fehlberg8, written for this project from its callers: the
// Runge-Kutta-Fehlberg 7(8) pair, advancing with order 8, adaptive.
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Runge-Kutta-Fehlberg 7(8) advancing with the order 8 solution; the pair's difference estimates the error. */
public class Fehlberg8 extends RungeKutta {
  public Fehlberg8() { super(Fehlberg78.A, Fehlberg78.B8, Fehlberg78.E, 8); }
}
