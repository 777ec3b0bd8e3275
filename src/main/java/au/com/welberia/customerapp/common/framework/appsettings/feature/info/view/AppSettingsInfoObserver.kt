/*
 * Adapts a plain Kotlin function into a LiveData Observer and forwards each changed value to that
 * function.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AppSettingsInfoObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
