/*
 * Wraps an access-ordered LinkedHashMap, so every get or put moves that key last.
 */
package app.util

class LruMap(
        initialCapacity: Int = 16,
        loadFactor: Float = 0.75F
) {
    /**
     * The true flag makes iteration run least-recently accessed first.
     */
    private val map = LinkedHashMap<Any, Any>(initialCapacity, loadFactor, true)

    /**
     * Copies entries in the original's access order into a default-sized map.
     */
    constructor(original: LruMap) : this() {
        for ((key, value) in original.getEntries()) {
            put(key, value)
        }
    }

    operator fun get(key: Any): Any? =
            map[key]

    fun getEntries(): Set<Map.Entry<Any, Any>> =
            map.entries

    fun isEmpty(): Boolean =
            map.isEmpty()

    fun put(key: Any, value: Any): Any? =
            map.put(key, value)

    fun remove(key: Any): Any? =
            map.remove(key)
}
