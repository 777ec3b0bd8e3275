/*
 * Shows the no-internet screen over whichever activity the application reports as current.
 */
package au.com.welberia.customerapp.service.internet

import android.content.Intent
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.ui.NoInternetConnectionActivity

class NoInternetConnectionHandler(private val iagApplication: IAGApplication) {

    fun handleNoInternetConnection() {
        // Skipping when that screen is already in front keeps duplicate copies from stacking.
        if (iagApplication.currentActivity !is NoInternetConnectionActivity) {
            val intent = Intent(iagApplication, NoInternetConnectionActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            // Does nothing when no activity is current.
            iagApplication.currentActivity?.startActivityForResult(intent, 0)
        }
    }

}
