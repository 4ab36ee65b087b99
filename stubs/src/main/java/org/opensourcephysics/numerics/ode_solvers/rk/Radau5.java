// Stand-in for the library class Radau5, written for this project from its callers: the implicit Radau IIA
// method of order 5 with a fixed internal step.
package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * Radau IIA with three stages (order 5). Each step solves its stage equations by simplified Newton
 * iterations with a numerical Jacobian; a step whose iterations do not converge is retried shorter.
 */
public class Radau5 extends RungeKutta {
  private static final double S = Math.sqrt(6);

  public Radau5() {
    super(new double[][] {{(88 - 7 * S) / 360, (296 - 169 * S) / 1800, (-2 + 3 * S) / 225},
      {(296 + 169 * S) / 1800, (88 + 7 * S) / 360, (-2 - 3 * S) / 225}, {(16 - S) / 36, (16 + S) / 36, 1 / 9.}},
      new double[] {(16 - S) / 36, (16 + S) / 36, 1 / 9.}, null, 0);
  }

  /** Returns 0 when the Newton iterations converge, else infinity (out then holds the last iterate). */
  @Override
  protected double attempt(final double[] y, final double h, final double[] out) {
    final int n = y.length, m = 3 * n;
    final double[] f0 = new double[n], f = new double[n], shifted = y.clone();
    final double[][] jacobian = new double[n][n], matrix = new double[m][m], rates = new double[3][n];
    ode.getRate(y, f0);
    for (int q = 0; q < n; q++) {
      final double delta = 1e-8 * Math.max(1e-3, Math.abs(y[q]));
      shifted[q] = y[q] + delta;
      ode.getRate(shifted, f);
      shifted[q] = y[q];
      for (int p = 0; p < n; p++) jacobian[p][q] = (f[p] - f0[p]) / delta;
    }
    for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) for (int p = 0; p < n; p++) {
      for (int q = 0; q < n; q++) {
        matrix[i * n + p][j * n + q] = (i == j && p == q ? 1 : 0) - h * a[i][j] * jacobian[p][q];
      }
    }
    final double[] z = new double[m], residual = new double[m];
    for (int iteration = 0; iteration < 12; iteration++) {
      for (int i = 0; i < 3; i++) {
        for (int p = 0; p < n; p++) shifted[p] = y[p] + z[i * n + p];
        ode.getRate(shifted, rates[i]);
      }
      for (int i = 0; i < 3; i++) for (int p = 0; p < n; p++) {
        double sum = 0;
        for (int j = 0; j < 3; j++) sum += a[i][j] * rates[j][p];
        residual[i * n + p] = h * sum - z[i * n + p];
      }
      solve(matrix, residual);
      boolean converged = true;
      for (int r = 0; r < m; r++) {
        z[r] += residual[r];
        final double scale = Math.abs(y[r % n]);
        final double limit = Math.max(1e-3 * (absoluteTolerance + relativeTolerance * scale), 1e-15 * scale);
        converged &= Math.abs(residual[r]) <= limit;
      }
      for (int p = 0; p < n; p++) out[p] = y[p] + z[2 * n + p];
      if (converged) return 0;
    }
    return Double.POSITIVE_INFINITY;
  }

  /** Solves matrix * x = rhs by Gaussian elimination with partial pivoting; x replaces rhs. */
  private static void solve(final double[][] matrix, final double[] rhs) {
    final int m = rhs.length;
    final double[][] lu = new double[m][];
    for (int r = 0; r < m; r++) lu[r] = matrix[r].clone();
    for (int col = 0; col < m; col++) {
      int pivot = col;
      for (int r = col + 1; r < m; r++) if (Math.abs(lu[r][col]) > Math.abs(lu[pivot][col])) pivot = r;
      final double[] row = lu[pivot];
      lu[pivot] = lu[col];
      lu[col] = row;
      final double value = rhs[pivot];
      rhs[pivot] = rhs[col];
      rhs[col] = value;
      for (int r = col + 1; r < m; r++) {
        final double factor = lu[r][col] / lu[col][col];
        if (factor == 0) continue;
        for (int c = col; c < m; c++) lu[r][c] -= factor * lu[col][c];
        rhs[r] -= factor * rhs[col];
      }
    }
    for (int r = m - 1; r >= 0; r--) {
      double sum = rhs[r];
      for (int c = r + 1; c < m; c++) sum -= lu[r][c] * rhs[c];
      rhs[r] = sum / lu[r][r];
    }
  }
}
