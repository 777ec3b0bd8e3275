package app.pool

import androidx.core.util.Pools.Pool

/**
 * A fixed-capacity object pool. With a [mode] of 0, [release] stores any instance while there is room.
 * With any other [mode], releasing an instance that is already in the pool throws.
 * [acquire] returns the most recently released instance, or null when the pool is empty.
 */
class BoundedObjectPool<T: Any>(maxPoolSize: Int, @JvmField val mode: Int): Pool<T> {
    /**
     * Capacity must be at least 1; otherwise construction throws.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    @JvmField
    val elements = Array<Any?>(maxPoolSize) { null }

    @JvmField
    var size = 0

    override fun release(instance: T): Boolean {
        when (mode) {
            0 -> {
                // No duplicate check here, so one instance can be stored, and later acquired,
                // twice.
                return if (size < elements.size) {
                    elements[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
            else -> {
                // Matches by identity across all slots, and runs before the capacity check, so a
                // duplicate throws even when the pool is full.
                if(!elements.any { it === instance }) {
                    if (size < elements.size) {
                        elements[size] = instance
                        size++
                        return true
                    }
                } else {
                    throw IllegalStateException("Already in the pool!")
                }
            }
        }
        return false
    }

    override fun acquire(): T? {
        when (mode) {
            0 -> {
                return if (size > 0) {
                    size--
                    val elts = elements[size]
                    // Cleared so the pool holds no reference to an instance it handed out.
                    elements[size] = null
                    elts as T
                } else {
                    null
                }
            }
            else -> {
                return if (size > 0) {
                    val elts = elements[size-1]
                    elements[size-1] = null
                    size--
                    elts as T
                }else {
                    null
                }
            }
        }
    }
}
