/*
 * Shows the invalid refresh token screen over whichever activity the application reports as
 * current.
 */
package au.com.welberia.customerapp.service.invalidtoken

import android.content.Intent
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.ui.invalidrefreshtoken.InvalidRefreshTokenActivity

class InvalidTokenHandler(private val iagApplication: IAGApplication) {

    fun handleInvalidToken() {
        // Skipping when that screen is already in front keeps duplicate copies from stacking.
        if (iagApplication.currentActivity !is InvalidRefreshTokenActivity) {
            val intent = Intent(iagApplication, InvalidRefreshTokenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

            // Does nothing when no activity is current.
            iagApplication.currentActivity?.startActivityForResult(intent, 0)
        }
    }

}
