/*
 * Wraps a plain (Any?) -> Unit lambda as a LiveData Observer and passes each emitted value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same lambda
 * compare equal.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Special observer class for observing call backs on livedata
 */
internal class GiftCardDetailsFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match here, not only this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
