/*
 * Keeps two untyped slots and two flags that each method reads in its own way. The grid methods
 * treat the slots as SparseIntArray caches of span index and span group, keyed by adapter
 * position, so they need the no-argument constructor. inferNavArgument reads the slots as an
 * explicit ArgType and a default value. cancel uses the flags as markers for cancelled and
 * cancel-in-progress, and uses the slots as a runnable holder and a CancellationSignal. Span group
 * lookups start from the nearest cached earlier position and call getSpanIndex, so queries fill
 * both caches as a side effect.
 */
package app.ui

import android.os.CancellationSignal
import android.os.Parcelable
import android.util.SparseIntArray
import concurrent.CancelableRunnableHolder
import concurrent.CancellableTask
import java.io.Serializable
import navigation.ArgType
import navigation.Argument
import navigation.EnumType
import navigation.ParcelableArrayType
import navigation.ParcelableType
import navigation.SerializableArrayType
import navigation.SerializableType

class SpanCache{
    var spanIndexCache  : Any? = null
    var spanGroupCache : Any? = null
    var spanIndexCacheEnabled  = false
    var spanGroupCacheEnabled  = false

    constructor() {
        spanIndexCache = SparseIntArray()
        spanGroupCache = SparseIntArray()
    }

    // Leaves both caches unset.
    constructor(unused: Int)

    /**
     * Uses spanIndexCache as the type when it is non-null; otherwise infers one from the default
     * in spanGroupCache, so 5 gives INT and null gives STRING. The order of the tests matters:
     * Strings and String arrays are matched before the Serializable checks, and Enum before plain
     * Serializable, because all of them are Serializable.
     */
    fun inferNavArgument(): Argument {
        val nullable = spanIndexCache as ArgType?
        val defaultValue = spanGroupCache
        val type = nullable ?:if (defaultValue is Int) ArgType.INT
            else if (defaultValue is IntArray) ArgType.INT_ARRAY
            else if (defaultValue is Long) ArgType.LONG
            else if (defaultValue is LongArray) ArgType.LONG_ARRAY
            else if (defaultValue is Float) ArgType.FLOAT
            else if (defaultValue is FloatArray) ArgType.FLOAT_ARRAY
            else if (defaultValue is Boolean) ArgType.BOOLEAN
            else if (defaultValue is BooleanArray) ArgType.BOOLEAN_ARRAY
            else if (defaultValue is String || defaultValue == null) ArgType.STRING
            else if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                ArgType.STRING_ARRAY
            }
            else if (defaultValue.javaClass.isArray && Parcelable::class.java.isAssignableFrom(
                    defaultValue.javaClass.componentType!!
                )) {
                ParcelableArrayType(defaultValue.javaClass.componentType as Class<Parcelable>)
            } else if (defaultValue.javaClass.isArray && Serializable::class.java.isAssignableFrom(
                    defaultValue.javaClass.componentType!!
                )) {
                SerializableArrayType(defaultValue.javaClass.componentType as Class<Serializable>)
            }  else if (defaultValue is Parcelable) {
                 ParcelableType(defaultValue.javaClass)
            } else if (defaultValue is Enum<*>) {
                 EnumType(defaultValue.javaClass)
            } else if (defaultValue is Serializable) {
                 SerializableType(defaultValue.javaClass)
            } else {
                 // Anything left, such as an object that is neither Parcelable nor Serializable,
                 // is rejected.
                 throw IllegalArgumentException(
                    "Object of type " + defaultValue.javaClass.name + " is not supported for navigation arguments."
                )
            }
        return Argument(type ,spanIndexCacheEnabled, spanGroupCache , spanGroupCacheEnabled)
    }
   /**
    * Runs at most once. The first caller flips both flags under the lock and runs the cancel
    * actions outside it. It then clears spanGroupCacheEnabled and wakes every thread waiting on
    * this object's monitor.
    */
   fun cancel(){
        // These locals shadow the fields, which are read through this inside the lock. The actions
        // therefore run on a snapshot taken while the lock was held.
        val spanIndexCache: CancelableRunnableHolder?
        val spanGroupCache : Any?
        synchronized(this) {
            // If already cancelled, we're done.
            if (spanIndexCacheEnabled) {
                return
            }

            // spanIndexCacheEnabled stays true afterward as the cancelled mark, so later calls
            // return at once; spanGroupCacheEnabled is true only while cancelling.
            spanIndexCacheEnabled = true
            spanGroupCacheEnabled = true
            spanIndexCache = this.spanIndexCache as CancelableRunnableHolder?
            spanGroupCache = this.spanGroupCache
        }
        try {
            if (spanIndexCache != null) {
                val cancelAction = spanIndexCache.cancelAction as Runnable?
                val task = spanIndexCache.task as CancellableTask?
                val afterCancel = spanIndexCache.afterCancel as Runnable?
                if (cancelAction == null) {
                    // With no cancel action, both the task and the after-cancel runnable must be
                    // present; otherwise !! throws, the signal is skipped and only the finally
                    // block runs.
                    task!!.cancel()
                    afterCancel!!.run()
                } else {
                    cancelAction.run()
                }
            }
            if (spanGroupCache != null) {
                (spanGroupCache as CancellationSignal).cancel()
            }
        } finally {
            // Clears the in-progress flag and notifies waiters even when a cancel action throws.
            synchronized(this) {
                spanGroupCacheEnabled = false
                (this as Object).notifyAll()
            }
        }
    }
    /**
     * Only the index cache is emptied; cached span groups stay.
     */
    fun clearCache() {
        (spanIndexCache as SparseIntArray).clear()
    }
    /**
     * spanCount must be non-zero. Example: position 7 with spanCount 3 gives 1, which is stored
     * under key 7 when caching is on.
     */
    fun getSpanIndex(position: Int, spanCount: Int): Int {
        return if (!spanIndexCacheEnabled) {
            position % spanCount
        } else {
            val spanIndex = (spanIndexCache as SparseIntArray).get(position, -1)
            // -1 marks a miss, since the remainder of a non-negative position is never negative.
            if (spanIndex == -1) {
                val res = position % spanCount
                (spanIndexCache as SparseIntArray).put(position, res)
                res
            } else {
                spanIndex
            }
        }
    }
    fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
        return if (!spanGroupCacheEnabled) {
            computeSpanGroupIndex(adapterPosition, spanCount)
        } else {
            val k = (spanGroupCache as SparseIntArray).get(adapterPosition, -1)
            if (k == -1) {
                val i = computeSpanGroupIndex(adapterPosition, spanCount)
                (spanGroupCache as SparseIntArray).put(adapterPosition, i)
                i
            } else {
                k
            }
        }
    }

    /**
     * Treats every item as one span wide and counts groups from position 0 or from the nearest
     * cached earlier position. Example: spanCount 3, cache {2→0}, position 5. Key 2 is found, and
     * its span index 2 plus one fills the row, so counting resumes at group 1 from position 3.
     * Positions 3 and 4 leave a free slot, which gives group 1.
     */
    fun computeSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
        var curSpanCount = 0
        var startPosition = 0
        var startSpanGroupIndex = 0
        if (spanGroupCacheEnabled) {
            // Gives us the closest-previous cached value, which we'll use as a startpoint for new work
            val cache = spanGroupCache as SparseIntArray
            var high = cache.size() - 1
            var low = 0
            // Binary search over the sorted keys. low ends as the count of cached keys below
            // adapterPosition, so low - 1 is the closest earlier one.
            while (low <= high) {
                val mid = (low + high) ushr 1
                if (cache.keyAt(mid) < adapterPosition) {
                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }
            val previous = low - 1
            val index = if (previous >= 0 && previous < cache.size()) cache.keyAt(previous) else -1
            if (index != -1) {
                startPosition = index + 1
                startSpanGroupIndex = (spanGroupCache as SparseIntArray).get(index) // Group number, not index or adapter position
                // May itself add an entry to the index cache when that cache is enabled.
                curSpanCount = getSpanIndex(index, spanCount) + 1
                if (curSpanCount == spanCount) {
                    startSpanGroupIndex++
                    curSpanCount = 0
                }
            }
        }
        for (i in startPosition until adapterPosition) {
            curSpanCount++
            if (curSpanCount == spanCount) {
                startSpanGroupIndex++
                curSpanCount = 0
            } else if (curSpanCount > spanCount) {
                // The span overflows, so it wraps to the next group.
                startSpanGroupIndex++
                curSpanCount = 1
            }
        }

        // Prepare +1 to represent adapterPosition, in case it would wrap to the next span group.
        if (curSpanCount + 1 > spanCount) {
            startSpanGroupIndex++
        }
        return startSpanGroupIndex
    }
}
