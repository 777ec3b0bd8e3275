package au.com.welberia.customerapp.feature.rewards.view.softupdate

import Ld.a_2
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import app.coroutines.C_2

class RewardsSoftUpdateViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Resolves a RewardsSoftUpdateViewModel through C_2 for these callbacks, passing the optional
     * qualifier and parameters on every call.
     */
    override operator fun invoke(): Any? =
        C_2.T(callbacks).b(
            parameters,
            RewardsSoftUpdateViewModel::class,
            qualifier
        )
}
