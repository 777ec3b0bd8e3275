/*
 * Lets a plain (Any?) -> Unit function act as a LiveData Observer. equals and hashCode both come
 * from the wrapped function, so a second adapter around the same function matches one that is
 * already registered, for example when an observer is removed.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class ChallengeCompletedFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) =
        function(value)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
