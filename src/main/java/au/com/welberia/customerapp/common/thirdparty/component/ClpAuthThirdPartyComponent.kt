/*
 * Configures the auth SDK at app creation through the injected AuthConfigurator. The other
 * lifecycle hooks keep their empty defaults.
 */
package au.com.welberia.customerapp.common.thirdparty.component

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.auth.AuthConfigurator
import au.com.welberia.customerapp.common.logging.TAG

/**
 * @see ThirdPartyComponent
 * Encapsulates [AuthSdk] configuration.
 */
class ClpAuthThirdPartyComponent(private val authConfigurator: AuthConfigurator) : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        Log.d(TAG, "onAppCreate: CLP Auth SDK configuration initiated")
        // Unlike Bambora, this skips the super call. It makes no difference while the default is
        // empty.
        authConfigurator.configureAuthSdk()
    }
}
