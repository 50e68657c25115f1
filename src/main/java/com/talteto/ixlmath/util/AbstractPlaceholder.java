/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.talteto.ixlmath.util;

public abstract class AbstractPlaceholder {

}
