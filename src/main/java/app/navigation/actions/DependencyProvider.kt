/*
 * Resolves one of eight application-level objects from Koin through the ComponentCallbacks
 * receiver, picked by a fixed integer, and exposes the lookup as a no-argument function. The
 * provider stores only the receiver and the index, so each invoke call performs a new Koin lookup
 * rather than returning a cached result.
 */
package app.navigation.actions

import android.content.ComponentCallbacks
import au.com.welberia.customerapp.application.ActivityLifecycleHandler
import au.com.welberia.customerapp.application.AppLifecycleObserver
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.thirdparty.component.ThirdPartyComponentManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.LogoutManager
import au.com.welberia.customerapp.feature.outage.OutageFeatureFlagProvider
import au.com.welberia.customerapp.feature.outage.domain.SetOutageMessageUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get

/**
 * Returns the Koin dependency selected by [index].
 */
class DependencyProvider(public val callbacks: ComponentCallbacks, public val index:
Int) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Indices 0 to 6 each map to one type. Every other value, including 7, negative numbers or
     * anything larger, falls through to SetOutageMessageUseCase, so an out-of-range index is not
     * rejected here.
     */
    override fun invoke(): Any? = when (index) {
        0 -> callbacks.get<ApplicationManager>()
        1 -> callbacks.get<ActivityLifecycleHandler>()
        2 -> callbacks.get<AppLifecycleObserver>()
        3 -> callbacks.get<LogoutManager>()
        4 -> callbacks.get<ThirdPartyComponentManager>()
        5 -> callbacks.get<FeatureStatusSettings>()
        6 -> callbacks.get<OutageFeatureFlagProvider>()
        else -> callbacks.get<SetOutageMessageUseCase>()
    }
}
