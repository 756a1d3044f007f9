package solver;

import androidx.constraintlayout.solver.SolverVariable;

/**
 * Groups two object pools and a starting array of 32 SolverVariable slots for the constraint
 * solver.
 */
public final class SolverPools {
    public final ObjectPool rowPool = new ObjectPool<>();
    public final ObjectPool variablePool = new ObjectPool<>();
    public SolverVariable[] variables = new SolverVariable[32];
}
