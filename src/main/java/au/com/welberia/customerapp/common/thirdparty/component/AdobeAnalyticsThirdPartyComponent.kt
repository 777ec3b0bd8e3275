/*
 * Hooks Adobe Analytics into app start-up. On creation it runs AdobeConfiguration setup with the
 * application, then registers a lifecycle handler for activity events.
 */
package au.com.welberia.customerapp.common.thirdparty.component

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.service.analytics.AdobeAnalyticsLifecycleHandler
import au.com.welberia.customerapp.service.analytics.AdobeConfiguration

/**
 * Third party component that sets up Adobe Analytics.
 *
 */
class AdobeAnalyticsThirdPartyComponent : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        Log.d(TAG, "onAppCreate: Adobe Analytics initializing")
        AdobeConfiguration.setupAdobeAnalytics(iagApplication)
        // Registered after setup. Each call adds a new handler instance, so calling onAppCreate
        // twice would register two.
        iagApplication.registerActivityLifecycleCallbacks(AdobeAnalyticsLifecycleHandler())
    }
}
