/*
 * Lets a single-argument lambda be registered as an Observer, with onChanged passing each new
 * value straight to the lambda.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData observer; equality follows the wrapped function. */
internal class UnsubscribeHailSuccessFragmentSamObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Two wrappers of the same lambda compare equal, and hashCode hashes that same delegate so it
     * stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
