/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer that hands each changed value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * of one function compare equal.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AppSettingsDeeplinkObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisObserver = this
        val observer = if (other is Observer<*> && other is FunctionAdapter) other else null

        if (thisObserver !is FunctionAdapter || observer !is FunctionAdapter || thisObserver.getFunctionDelegate() != observer.getFunctionDelegate()) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
