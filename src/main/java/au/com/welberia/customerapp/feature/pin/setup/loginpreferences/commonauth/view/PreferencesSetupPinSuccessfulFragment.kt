/*
 * Shows the success message after a PIN is set in login preferences, building on
 * AppMessageFragment, which supplies the layout and calls the button and title hooks. The
 * Koin-provided view model is told once the view is ready and when OK is pressed.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginPreferencesSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulViewModel
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@LoginPreferencesSuite
class PreferencesSetupPinSuccessfulFragment :
    AppMessageFragment() {

    /**
     * Koin resolves the shared SetupPinSuccessfulViewModel under LoginPreferencesQualifier, giving
     * this flow's binding rather than another flow's.
     */
    private val viewModel: SetupPinSuccessfulViewModel by viewModel(qualifier = LoginPreferencesQualifier)

    override val animationAttr: Int? get() = R.attr.AnimationSuccess

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the base message view exists before the view model reacts.
        viewModel.onViewReady()
    }

    /**
     * Back presses are swallowed, so the OK button is the only way on from this screen.
     */
    override fun handleBackPressed() {
        // Do nothing
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.apply {
            // Navigation after success is left to the view model's onOkButtonPressed.
            setOnClickListener { viewModel.onOkButtonPressed() }
            setText(R.string.login_preferences_message_confirm)
        }
    }

    override fun setTitle(titleView: TextView) {
        titleView.apply {
            setText(R.string.login_message_pin_success_title)
        }
    }
}
