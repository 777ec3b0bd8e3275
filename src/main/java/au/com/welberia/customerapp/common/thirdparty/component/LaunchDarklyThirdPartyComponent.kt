package au.com.welberia.customerapp.common.thirdparty.component

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import com.launchdarkly.sdk.android.LDClient
import app.flags.LaunchDarklyConfig

/**
 * Third party component that starts and closes the LaunchDarkly client.
 *
 */
class LaunchDarklyThirdPartyComponent(private val launchDarklyClient: LaunchDarklyConfig) : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        // Uses the client's own application, brand and version; waits up to 5 seconds
        launchDarklyClient.initLD()
        Log.d(TAG, "onAppCreate: LaunchDarkly client initializing")
    }

    /**
     * Closes the shared client returned by LDClient.get(), not the injected config, so it relies
     * on initLD having created that client during onAppCreate.
     */
    override fun onAppTerminate() {
        LDClient.get().close()
        Log.d(TAG, "onAppCreate: LaunchDarkly client terminating")

    }

}
