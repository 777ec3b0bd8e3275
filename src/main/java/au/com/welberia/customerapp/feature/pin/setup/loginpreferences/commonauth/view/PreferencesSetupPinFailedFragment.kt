/*
 * Fills the shared message layout with the PIN-failure title, body, confirm button and fail
 * animation, and forwards screen events to a SetupPinFailedViewModel. The view model is told when
 * the view is ready and when OK is pressed, and it decides what happens next.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginPreferencesSuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedViewModel
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A message fragment shown when setting up the PIN has failed.
 */
@LoginPreferencesSuite
class PreferencesSetupPinFailedFragment :
  AppMessageFragment() {

  /**
   * Koin resolves the view model using the login-preferences qualifier, so this screen gets the
   * binding registered under that qualifier.
   */
  private val viewModel: SetupPinFailedViewModel by viewModel(LoginPreferencesQualifier)

  override fun setTitle(titleView: TextView) {
    titleView.setText(R.string.login_message_pin_unsuccessful_title)
  }

  override fun setBody(bodyView: TextView) {
    bodyView.setText(R.string.login_message_pin_unsuccessful_message)
  }

  override fun setPrimaryButton(primaryButton: Button) {
    primaryButton.setText(R.string.login_preferences_message_confirm)
    primaryButton.setOnClickListener { viewModel.onOkPressed() }
  }

  override val animationAttr: Int? get() = R.attr.AnimationFail

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after super.onViewCreated, so the base view setup is done before the view model is
    // told the view is ready.
    viewModel.onViewReady()
  }
}
