/*
 * Forwards each LiveData change to the wrapped function. Equality and hash code come from that
 * function, so two wrappers around the same function count as one observer.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer.
internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit):
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal only to an object that is both a FunctionAdapter and an Observer with an equal
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        val functionObserver = other as? FunctionAdapter ?: return false
        return other is Observer<*> &&
                getFunctionDelegate() == functionObserver.getFunctionDelegate()
    }
}
