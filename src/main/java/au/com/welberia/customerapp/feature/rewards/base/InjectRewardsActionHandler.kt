package au.com.welberia.customerapp.feature.rewards.base

import Ld.a_2
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import kotlin.jvm.internal.Lambda
import app.coroutines.C_2

/**
 * Resolves a RewardsActionHandler through C_2.T(it), passing the optional qualifier and parameters
 * unchanged on every invoke.
 */
class InjectRewardsActionHandler(
    private val it: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?,
) : () -> Any, Lambda<Any>(0) {
    override fun invoke(): Any {
        return C_2.T(it).b(
            parameters,
            RewardsActionHandler::class,
            qualifier,
        )
    }
}
