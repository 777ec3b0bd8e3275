package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer implementation that hands each new value to [function].
 */
private class FunctionObserver<T>(
    private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * The wrapped function; two observers wrapping the same function are equal.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Forwards every emitted value unchanged, including null when T is nullable.
     */
    override fun onChanged(value: T) = function(value)
    /**
     * Equality rests on the wrapped function alone, so removing an observer with a new wrapper
     * around the same function still finds the registered one.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate so that the hash stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
