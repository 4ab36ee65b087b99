// Stand-in for the library class InterpolatorEventSolver, written for this project from its callers:
// step() advances the ODE's state by the step size through the solver's internal steps. No events are
// registered in this program, so there are none to look for.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, TOO_MANY_INTERNAL_STEPS }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(final SolverEngine engine, final EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(final double stepSize) {
    this.stepSize = stepSize;
    engine.initialize(ode, stepSize);
    errorCode = ERROR.NO_ERROR;
  }

  public void reinitialize() {
    engine.reinitialize();
    errorCode = ERROR.NO_ERROR;
  }

  public void userReinitialize() { reinitialize(); }

  public void setStepSize(final double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(final double stepSize) { engine.setStepSize(stepSize); }
  public double getInternalStepSize() { return engine.getStepSize(); }
  public void setMaximumInternalSteps(final int steps) { maximumInternalSteps = steps; }
  public void setTolerances(final double absoluteTolerance, final double relativeTolerance) { engine.setTolerances(absoluteTolerance, relativeTolerance); }

  /** Interpolation, events, a first-step estimate and exceptions are not used by this stand-in. */
  public void setBestInterpolation(final boolean best) { }
  public void removeAllEvents() { }
  public void setEstimateFirstStep(final boolean estimate) { }
  public void setEnableExceptions(final boolean enable) { }

  public double getIndependentVariableValue() {
    final double[] state = ode.getState();
    return state[state.length - 1];
  }

  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by the step size; more internal steps than the maximum stop it with an error. */
  public double step() {
    errorCode = ERROR.NO_ERROR;
    double done = 0;
    for (int count = 0; Math.abs(stepSize - done) > 1e-12 * Math.abs(stepSize); count++) {
      if (count >= maximumInternalSteps) {
        errorCode = ERROR.TOO_MANY_INTERNAL_STEPS;
        errorMessage = "The solver took more than " + maximumInternalSteps + " internal steps and stopped at "
          + getIndependentVariableValue();
        break;
      }
      done += engine.step(stepSize - done);
    }
    return done;
  }

  /** One internal step, as long as the solver allows up to the step size. */
  public double maxStep() {
    errorCode = ERROR.NO_ERROR;
    return engine.step(stepSize);
  }
}
