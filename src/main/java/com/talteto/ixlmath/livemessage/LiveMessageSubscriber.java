/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.talteto.ixlmath.livemessage;

public interface LiveMessageSubscriber {
}
