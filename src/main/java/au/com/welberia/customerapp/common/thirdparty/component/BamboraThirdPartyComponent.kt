/*
 * Starts the Bambora SDK at app creation by delegating to the injected BamboraManager, so setup
 * details stay in the manager.
 */
package au.com.welberia.customerapp.common.thirdparty.component

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.thirdparty.manager.BamboraManager

/**
 * Third party component that sets up the Bambora SDK.
 *
 */
class BamboraThirdPartyComponent(private val bamboraManager: BamboraManager) : ThirdPartyComponent {

    override fun onAppCreate(iagApplication: IAGApplication) {
        // Runs the interface default first, which is currently empty, so it has no effect today.
        super.onAppCreate(iagApplication)
        Log.d(TAG, "onAppCreate: Bambora Manager setup initiated.")
        bamboraManager.setup()
    }
}
