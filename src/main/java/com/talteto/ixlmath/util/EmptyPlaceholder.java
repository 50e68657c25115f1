/*
 * Declares a concrete class with no members beyond the implicit default constructor.
 */
package com.talteto.ixlmath.util;

public class EmptyPlaceholder {

}
