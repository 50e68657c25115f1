/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.talteto.ixlmath.application;

public abstract class BaseAppComponent {
}
