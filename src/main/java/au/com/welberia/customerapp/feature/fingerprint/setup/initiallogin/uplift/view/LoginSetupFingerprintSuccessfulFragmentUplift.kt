/*
 * Shows the confirmation screen that follows a successful fingerprint setup during login, filling
 * AppMessageFragment's template with a success animation attribute, a title and one primary
 * button. Each resume turns off the shared navigation bar's close and back, and back presses do
 * nothing, so the button is the way forward. The fragment reports view readiness and the button
 * press to its view model, which decides what happens next.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulViewModel
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@LoginSuite
class LoginSetupFingerprintSuccessfulFragmentUplift : AppMessageFragment() {

    private val viewModel by viewModel<SetupFingerprintSuccessfulViewModel>()
    /**
     * Obtained with sharedViewModel, so this instance is shared with the host activity, and the
     * flags set below reach the activity's navigation bar.
     */
    private val navigationBarViewModel by sharedViewModel<NavigationBarViewModel>()

    override val animationAttr: Int? get() = R.attr.AnimationSuccess

    // Back presses are ignored on this screen.
    override fun handleBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so the flags are turned off again
        // whenever the screen returns to the foreground.
        navigationBarViewModel.closeEnabled.value = false
        navigationBarViewModel.backEnabled.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewReady()
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.login_preferences_message_confirm)
        // The press is handed to the view model, not handled here, so navigation stays in the view
        // model's navigator.
        primaryButton.setOnClickListener { viewModel.onOkButtonPressed() }
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.login_setup_fingerprint_successful_title_uplift)
    }
}
