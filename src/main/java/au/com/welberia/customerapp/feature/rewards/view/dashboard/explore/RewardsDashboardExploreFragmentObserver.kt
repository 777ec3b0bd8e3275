/*
 * Lets a Kotlin function be registered as a LiveData Observer: each change is forwarded to the
 * wrapped function, and equality and hashing follow that function.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer].
 */
@Suppress("FunctionName")
internal class RewardsDashboardExploreFragmentObserver<T>(private val function: (t: T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Two wrappers around the same function compare equal, even if they are separate adapter
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
