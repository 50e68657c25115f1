/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.talteto.ixlmath.practice.fragment;

public abstract class FragmentInjectionBase {
}
