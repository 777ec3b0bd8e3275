/*
 * Shows a fixed restricted-access message on top of AppMessageFragment, with each override filling
 * one slot of its layout (animation, title, body, button) from resources. The only input is the
 * hidePrimaryButton navigation argument. The confirm button and the back press leave the same way:
 * a MenuRestrictedAccessActivity host is finished, and any other host pops its nav back stack.
 */
package au.com.welberia.customerapp.ui.menu

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.MoreSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R

@MoreSuite
internal class MenuRestrictedAccessFragment : AppMessageFragment() {

    private val navArgs by navArgs<MenuRestrictedAccessFragmentArgs>()

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.setAnimation(R.raw.animation_restricted_access)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.menu_restricted_access_title)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.menu_restricted_access_text)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        // Only visibility depends on the argument; the text and click listener are still set when
        // the button is hidden.
        primaryButton.isVisible = !navArgs.hidePrimaryButton
        primaryButton.setText(R.string.menu_restricted_access_confirm)
        primaryButton.setOnClickListener {
            if (activity is MenuRestrictedAccessActivity) {
                activity?.finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun handleBackPressed() {
        if (activity is MenuRestrictedAccessActivity) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }
}
