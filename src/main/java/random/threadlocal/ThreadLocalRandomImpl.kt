/*
 * Adapts ThreadLocalRandom to Kotlin's Random API: each call looks up the calling thread's own
 * generator, so one instance can serve many threads without them sharing generator state.
 */
package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomImpl : kotlin.random.AbstractPlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
            ThreadLocalRandom.current().nextDouble(until)

    /**
     * ThreadLocalRandom throws IllegalArgumentException unless from is less than until; the upper
     * bound is exclusive, so nextInt(1, 7) returns a value from 1 to 6.
     */
    override fun nextInt(from: Int, until: Int): Int =
            ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
            ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
            ThreadLocalRandom.current().nextLong(from, until)
}
