package au.com.welberia.customerapp.feature.rewards.view.softupdate

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class RewardsSoftUpdateViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Resolves a RewardsSoftUpdateViewModel through the Koin scope of these callbacks, passing the optional
     * qualifier and parameters on every call.
     */
    override operator fun invoke(): Any? =
        callbacks.getKoinScope().get(
            RewardsSoftUpdateViewModel::class,
            qualifier,
            parameters,
        )
}
