/*
 * Shows a full-screen message asking the user to allow storage writes, filling the base message
 * layout with an animation, a title, a body and two buttons. The primary button opens this app's
 * system settings page with request code 18. When that page returns, onActivityResult sets
 * RESULT_OK and closes, whatever the user changed there. The text-link button closes the screen
 * without setting any result.
 */
package au.com.welberia.customerapp.common.view.permission

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.view.activity.AppMessageActivity
import au.com.welberia.customerapp.util.getIntentForApplicationInfoSettings
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R

class AppStoragePermissionMessageActivity : AppMessageActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the app settings screen opened by the primary button
        if (requestCode == 18) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Still passed to the base class so results with other request codes are handled there.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.animation_storage_write_permission)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.grant_storage_permission_message_body)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.grant_storage_permission_message_title)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.grant_storage_permission_message_action_primary)
        primaryButton.setOnClickListener(settingsButtonListener)
    }

    override fun setTextLinkButton(textButton: Button) {
        textButton.setText(R.string.grant_storage_permission_message_action_text_link)
        textButton.setOnClickListener(textLinkListener)
    }

    private val settingsButtonListener = View.OnClickListener {
        // The request code 18 must match the check in onActivityResult, or returning from settings
        // would not close this screen.
        startActivityForResult(getIntentForApplicationInfoSettings(), 18)
    }

    private val textLinkListener = View.OnClickListener { finish() }
}
