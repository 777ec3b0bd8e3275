/*
 * Initialises the Adobe Mobile SDK for the application. The SDK first gets the application and an
 * error-only log level, then the app ID is read from resources. Only a non-empty ID leads to
 * registering the extensions and starting the core, which configures itself with that ID inside
 * the start callback. Any exception on that path is logged rather than thrown, leaving Adobe
 * unconfigured.
 */
package au.com.welberia.customerapp.service.analytics

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.CampaignClassic
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import nz.co.state.R

class AdobeConfiguration {
    companion object {
        private const val TAG = "AdobeConfiguration"

        fun setupAdobeAnalytics(iagApplication: IAGApplication) {
            MobileCore.setApplication(iagApplication)
            MobileCore.setLogLevel(LoggingMode.ERROR)
            try {
                val appId = iagApplication.getString(R.string.adobe_app_id_prod)

                if (appId.isNotEmpty()) {
                    registerExtension()
                    MobileCore.start { MobileCore.configureWithAppID(appId) }
                } else {
                    Log.e(TAG, "Could not initialize Adobe. Invalid App Id")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Could not initialize Adobe extensions", e)
            }
        }

        /**
         * Runs before MobileCore.start in setupAdobeAnalytics. Identity and Lifecycle back the
         * visitor URL and lifecycle calls in AdobeAnalyticsHelper.
         */
        private fun registerExtension() {
            Identity.registerExtension()
            Analytics.registerExtension()
            Lifecycle.registerExtension()
            Target.registerExtension()
            CampaignClassic.registerExtension()
            Signal.registerExtension()
            UserProfile.registerExtension()
        }
    }
}
