package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Observer]; adapters wrapping the same function are equal.
 */
internal class ArchivedGiftCardsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equals can compare it against other adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter, not only this class, when the delegates
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the function itself, consistent with equals comparing delegates.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
