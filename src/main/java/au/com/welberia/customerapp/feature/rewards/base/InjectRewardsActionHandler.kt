/*
 * Zero-argument Koin lookup function for RewardsActionHandler. Because it is a () -> Any, it can
 * back a lazy property or be invoked directly.
 */
package au.com.welberia.customerapp.feature.rewards.base

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves a RewardsActionHandler through it.getKoinScope(), passing the optional qualifier and parameters
 * unchanged on every invoke.
 */
@OptIn(KoinInternalApi::class)
class InjectRewardsActionHandler(
    private val it: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any, Lambda<Any>(0) {
    override fun invoke(): Any {
        // Each call does a fresh scope lookup, and the result is typed Any, so callers must cast
        // it to RewardsActionHandler.
        return it.getKoinScope().get(
            RewardsActionHandler::class,
            qualifier,
            parameters,
        )
    }
}
