/*
 * A single-method test over a Grade, so a lambda can implement it to pick grades.
 */
package com.talteto.ixlmath.obveLin.model;

public interface GradePredicate {
    boolean test(Grade grade);
}
