// Stand-in for the library's Runge-Kutta solver engine, written for this project from its callers: one
// explicit Runge-Kutta step on the ODE's state array, with an optional embedded error estimate.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * A Runge-Kutta method given by its tableau. The state's last slot is the independent variable with rate
 * 1, so the system is autonomous and the nodes c are not needed. Without error weights the method takes
 * fixed steps; with them it shrinks a step until the estimate meets the tolerances and grows the next.
 */
public abstract class RungeKutta implements SolverEngine {
  protected final double[][] a;
  protected final double[] b;
  private final double[] e;
  private final int errorOrder;
  /** Weights of a second, lower-order estimate that damps the first one (the 8(5,3) scheme). */
  protected double[] e3;
  protected EjsS_ODE ode;
  protected double absoluteTolerance = 1e-6;
  protected double relativeTolerance = 1e-6;
  private double stepSize;
  private double[][] k;
  private double[] next;
  private double[] work;

  /**
   * @param a the tableau rows (row i holds the weights of stages 0..i-1 for an explicit method)
   * @param b the weights of the solution that is kept
   * @param e the error weights (kept minus embedded solution), or null for a fixed step
   * @param errorOrder the order of the error estimate plus one, which sets how the step grows
   */
  protected RungeKutta(final double[][] a, final double[] b, final double[] e, final int errorOrder) {
    this.a = a;
    this.b = b;
    this.e = e;
    this.errorOrder = errorOrder;
  }

  @Override
  public void initialize(final EjsS_ODE ode, final double stepSize) {
    this.ode = ode;
    this.stepSize = stepSize;
    reinitialize();
  }

  @Override
  public void reinitialize() {
    final int n = ode.getState().length;
    k = new double[b.length][n];
    next = new double[n];
    work = new double[n];
  }

  @Override
  public double step(final double maxStep) {
    final double[] state = ode.getState();
    final double size = Math.abs(stepSize);
    final boolean clipped = Math.abs(maxStep) < size;
    double h = clipped ? maxStep : Math.copySign(size, maxStep);
    for (boolean rejected = false;; rejected = true) {
      final double error = attempt(state, h, next);
      double factor = error == 0 ? 5 : 0.9 * Math.pow(error, -1.0 / Math.max(errorOrder, 1));
      if (!(factor >= 0.2)) factor = 0.2;
      factor = Math.min(factor, 5);
      final boolean tiny = Math.abs(h) <= 1e-12 * Math.max(1, Math.abs(state[state.length - 1]));
      if (error <= 1 || tiny) {
        System.arraycopy(next, 0, state, 0, state.length);
        if (e != null) stepSize = Math.max(Math.abs(h) * factor, clipped && !rejected ? size : 0);
        return h;
      }
      h *= factor;
    }
  }

  /**
   * Computes the solution after a step h from y into out and returns its error measured in tolerances
   * (0 when the method has no estimate; a failed attempt returns infinity).
   */
  protected double attempt(final double[] y, final double h, final double[] out) {
    final int n = y.length;
    for (int i = 0; i < b.length; i++) {
      System.arraycopy(y, 0, work, 0, n);
      for (int j = 0; j < i; j++) {
        if (a[i][j] != 0) for (int p = 0; p < n; p++) work[p] += h * a[i][j] * k[j][p];
      }
      ode.getRate(work, k[i]);
    }
    for (int p = 0; p < n; p++) out[p] = y[p] + h * sum(b, p);
    if (e == null) return 0;
    final double error = Math.abs(h) * norm(y, out, e);
    if (e3 == null) return error;
    final double error3 = Math.abs(h) * norm(y, out, e3);
    final double denominator = Math.sqrt(error * error + 0.01 * error3 * error3);
    return denominator == 0 ? 0 : error * error / denominator;
  }

  private double sum(final double[] weights, final int p) {
    double sum = 0;
    for (int i = 0; i < weights.length; i++) sum += weights[i] * k[i][p];
    return sum;
  }

  /** Root-mean-square of the weighted sum of the stages, scaled by the tolerances. */
  private double norm(final double[] y, final double[] out, final double[] weights) {
    double total = 0;
    for (int p = 0; p < y.length; p++) {
      final double scale = Math.max(Math.abs(y[p]), Math.abs(out[p]));
      final double d = sum(weights, p) / (absoluteTolerance + relativeTolerance * scale);
      total += d * d;
    }
    return Math.sqrt(total / y.length);
  }

  @Override
  public void setStepSize(final double stepSize) { this.stepSize = stepSize; }
  @Override
  public double getStepSize() { return stepSize; }
  @Override
  public void setTolerances(final double absoluteTolerance, final double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }
}
