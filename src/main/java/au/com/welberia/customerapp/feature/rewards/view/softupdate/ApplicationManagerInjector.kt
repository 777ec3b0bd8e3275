/*
 * Resolves an ApplicationManager from the Koin scope that belongs to the given component
 * callbacks, and passes the optional qualifier and parameters through. Because it is a
 * zero-argument function, it can be handed to code that expects a provider. Each call to invoke
 * repeats the scope lookup.
 */
package au.com.welberia.customerapp.feature.rewards.view.softupdate

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.application.ApplicationManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class ApplicationManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The return type is Any?, so callers must cast the result to ApplicationManager.
     */
    override operator fun invoke(): Any? =
        callbacks.getKoinScope().get(
            ApplicationManager::class,
            qualifier,
            parameters,
        )
}
