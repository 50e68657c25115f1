/*
 * Declares an empty abstract class with no members, state or behavior.
 */
package com.talteto.ixlmath.practice.view;

public abstract class PracticeViewPlaceholder {
}
