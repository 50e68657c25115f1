/*
 * Declares an abstract class with no members, so subclasses inherit nothing from it.
 */
package com.talteto.ixlmath.dagger.module;

public abstract class EmptyBaseModule {
}
