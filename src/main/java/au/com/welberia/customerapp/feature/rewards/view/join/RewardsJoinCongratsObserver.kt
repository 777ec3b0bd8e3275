/*
 * Adapts a plain function into a LiveData Observer, passing each emitted value straight to it,
 * while equality and hash code come from the wrapped function rather than from the adapter
 * instance.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter that forwards each change to the wrapped function.
internal class RewardsJoinCongratsObserver(
    private val function: (Any?) -> Unit,
) : androidx.lifecycle.Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another function-adapting Observer whose delegate equals this adapter's
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
