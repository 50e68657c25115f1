/*
 * Declares an empty abstract base type with no members.
 */
package com.talteto.ixlmath.diagnostic.fragment;

public abstract class BaseFragment {}
