/*
 * Declares an interface with no methods, so implementing it needs no code.
 */
package com.talteto.ixlmath.util;

public interface EmptyContract {

}
