// Stand-in for the library class SolverEngine, written for this project: the small contract between
// InterpolatorEventSolver and each solver class, which advances the ODE's state array in place.
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /** Binds the solver to the ODE, with this internal step size, and starts from its current state. */
  void initialize(EjsS_ODE ode, double stepSize);

  /** The state was changed from outside: start again from it. */
  void reinitialize();

  /** Advances the state by one internal step of at most maxStep and returns the step taken. */
  double step(double maxStep);

  void setStepSize(double stepSize);
  double getStepSize();
  void setTolerances(double absoluteTolerance, double relativeTolerance);
}
