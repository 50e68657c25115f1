/*
 * Empty abstract class: no members, and it cannot be instantiated.
 */
package com.talteto.ixlmath.dagger.component;

public abstract class ComponentSubcomponent {}
