/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ActiveGiftCardsObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, and hashCode matches it, so two wrappers of one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
