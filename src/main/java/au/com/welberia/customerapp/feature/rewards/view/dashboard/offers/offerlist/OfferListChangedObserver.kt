/*
 * Adapts a plain Kotlin function into a LiveData Observer. Equality and hashing are delegated to
 * the wrapped function, so two wrappers around the same function count as one observer when
 * LiveData looks up registered observers to add or remove them.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; equal to any other observer adapter wrapping the same function
internal class OfferListChangedObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so an ordinary Observer that runs the same function is
        // never equal to this one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same function that equals compares, which keeps equal wrappers in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
