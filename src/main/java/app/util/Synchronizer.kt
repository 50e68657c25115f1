/*
 * Runs each block under this instance's monitor, serializing concurrent calls.
 */
package app.util

class Synchronizer {
    fun <T> synchronizedImpl(block: () -> T): T =
            synchronized(this) { block() }
}
