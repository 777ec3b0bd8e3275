/*
 * Shows the message screen that follows enabling fingerprint from login preferences. It fills the
 * animation, title and confirm button of AppMessageFragment and passes view-ready and confirm
 * events to a SetupFingerprintSuccessfulViewModel.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.commonauth.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.AttrRes
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulViewModel
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferencesSetupFingerprintSuccessfulFragment : AppMessageFragment() {

    /**
     * The qualifier selects the binding registered under LoginPreferencesQualifier instead of an
     * unqualified one.
     */
    private val viewModel: SetupFingerprintSuccessfulViewModel by viewModel(
        qualifier = LoginPreferencesQualifier
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the base onViewCreated, so the view model is told only once the view
        // exists.
        viewModel.onViewReady()
    }

    override val animationAttr: Int? @AttrRes get() = R.attr.AnimationSuccess

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.login_preferences_fingerprint_successful_title)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.login_preferences_message_confirm)
        primaryButton.setOnClickListener { viewModel.onOkButtonPressed() }
    }

    /**
     * The empty override means back does not leave this screen, so the confirm button is the exit
     * this class offers.
     */
    override fun handleBackPressed() {
        // Back button pressed so do nothing.
    }
}
