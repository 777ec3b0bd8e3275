/*
 * Fills in the hooks of AppMessageFragment with a failure animation attribute, a fixed title, a
 * fixed body and a single confirm button. It passes view readiness and the button tap on to the
 * shared SetupPinFailedViewModel. It never navigates itself.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedViewModel

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This screen is shown during uplift, when setting up the user's PIN has failed.
 */
@LoginSuite
class LoginSetupPinFailedFragment : AppMessageFragment() {

    /**
     * Koin's viewModel delegate is lazy, so the view model is first resolved in onViewCreated or
     * on the first tap.
     */
    private val viewModel: SetupPinFailedViewModel by viewModel()

    /**
     * Returns a theme attribute id, not a drawable. It is never null here, although the type
     * allows null.
     */
    override val animationAttr: Int? get() = R.attr.AnimationFail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base view setup is done before the view model reacts.
        viewModel.onViewReady()
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.login_message_pin_unsuccessful_title)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.login_message_pin_unsuccessful_message)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.apply {
            setText(R.string.login_preferences_message_confirm)
            // The tap only notifies the view model, which decides where to go next.
            setOnClickListener { viewModel.onOkPressed() }
        }
    }
}
