/*
 * Wraps a Koin lookup of AppLinkHandler in a zero-argument function, so the handler is resolved
 * only when invoked.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.content.ComponentCallbacks
import au.com.welberia.customerapp.util.AppLinkHandler
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AppLinkHandler] from the Koin scope of the given component.
 */
@Suppress("FunctionName")
internal class RewardsDashboardExploreFragmentInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.Function0<AppLinkHandler> {
    override fun invoke(): AppLinkHandler {
        // The stored qualifier and parameters go straight to Koin's get on the held component,
        // including when they are null.
        return componentCallbacks.get<AppLinkHandler>(qualifier, parameters)
    }
}
