/*
 * Shows the confirmation message after switching documents to post, filling the title, Lottie
 * animation and primary button slots that AppMessageFragment provides. View creation and back
 * presses are handed to SwitchToPostSuccessViewModel for tracking and navigation.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@DocumentPreferencesSuite
class SwitchToPostSuccessFragment : AppMessageFragment() {

    private val viewModel: SwitchToPostSuccessViewModel by viewModel()

    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewReady()
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.switch_to_post_success)
    }

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.setAnimation(R.raw.animation_switch_to_post)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.switch_to_post_confirm)
        // The button reuses the back-press path, so pressing OK and pressing back both record the
        // OK event and leave the flow the same way.
        primaryButton.setOnClickListener { handleBackPressed() }
    }
}
