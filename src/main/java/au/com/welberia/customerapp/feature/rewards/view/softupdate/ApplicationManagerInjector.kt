package au.com.welberia.customerapp.feature.rewards.view.softupdate

import Ld.a_2
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.application.ApplicationManager
import kotlin.jvm.internal.Lambda
import app.coroutines.C_2

class ApplicationManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each invocation looks up ApplicationManager afresh; null qualifier and parameters are passed
     * through unchanged.
     */
    override operator fun invoke(): Any? =
        C_2.T(callbacks).b(
            parameters,
            ApplicationManager::class,
            qualifier,
        )
}
