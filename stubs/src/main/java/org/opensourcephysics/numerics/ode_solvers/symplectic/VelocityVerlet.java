// Stand-in for the library class VelocityVerlet, written for this project from its callers: the
// velocity Verlet method for a state laid out as position, velocity pairs followed by the independent
// variable.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
  private EjsS_ODE ode;
  private double stepSize;
  private double[] rate;
  private double[] newRate;

  @Override
  public void initialize(final EjsS_ODE ode, final double stepSize) {
    this.ode = ode;
    this.stepSize = stepSize;
    reinitialize();
  }

  @Override
  public void reinitialize() {
    final double[] state = ode.getState();
    rate = new double[state.length];
    newRate = new double[state.length];
    ode.getRate(state, rate);
  }

  @Override
  public double step(final double maxStep) {
    final double h = Math.min(stepSize, maxStep);
    final double[] state = ode.getState();
    final int last = state.length - 1;
    for (int i = 0; i + 1 < last; i += 2) state[i] += h * state[i + 1] + 0.5 * h * h * rate[i + 1];
    state[last] += h * rate[last];
    ode.getRate(state, newRate);
    for (int i = 1; i < last; i += 2) state[i] += 0.5 * h * (rate[i] + newRate[i]);
    if (ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity()) {
      final double[] swap = rate;
      rate = newRate;
      newRate = swap;
    }
    else ode.getRate(state, rate);
    return h;
  }

  @Override
  public void setStepSize(final double stepSize) { this.stepSize = stepSize; }
  @Override
  public double getStepSize() { return stepSize; }
  /** A fixed-step method: it has no tolerances. */
  @Override
  public void setTolerances(final double absoluteTolerance, final double relativeTolerance) { }
}
