/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, and each observed value goes
 * straight to that function. Equality and hash code follow the wrapped function, so two adapters
 * over one function count as the same observer.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1

import kotlin.jvm.internal.FunctionAdapter

internal class RewardsEntryObserverAdapter(private val function: Function1<Any?, Any?>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
