// Stand-in for the library interface EjsS_ODE, written for this project from its callers: an ODE
// whose state array ends with the independent variable.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
  void initializeSolver();
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
}
