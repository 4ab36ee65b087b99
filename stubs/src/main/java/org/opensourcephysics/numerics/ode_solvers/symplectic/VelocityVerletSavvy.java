// Stand-in for the library class VelocityVerletSavvy, written for this project from its callers: an
// ODE that tells velocity Verlet whether its accelerations depend on the velocities.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
