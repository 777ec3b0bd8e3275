/*
 * Presents a fingerprint setup prompt by filling in the title, body, animation and two buttons
 * that BaseMessageFragment passes to these overrides. Each button tap is forwarded to the screen's
 * view model: the primary button enables fingerprint login, and the bottom secondary button puts
 * it off. Once the view exists, the view model records the screen view. Each resume turns off the
 * close and back controls of a navigation bar view model that is shared with the activity.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.view.messagefragment.BaseMessageFragment
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@LoginSuite
class LoginSetupOptionsFingerprintFragmentUplift : BaseMessageFragment() {

    private val viewModel by viewModel<SetupFingerprintViewModelUplift>()
    /**
     * This comes from Koin's sharedViewModel, so it is the activity-scoped instance, and its close
     * and back flags are also read outside this fragment.
     */
    private val navigationBarViewModel by sharedViewModel<NavigationBarViewModel>()

    override val animationAttr: Int? get() = R.attr.AnimationFingerprint

    override fun setBody(bodyView: TextView) {
        with(bodyView) {
            setText(R.string.login_setup_options_fingerprint_description_uplift)
        }
    }

    override fun setSecButtonBottom(secButton: AppButton) {
        with(secButton) {
            setText(R.string.login_setup_options_fingerprint_later_button_uplift)
            setOnClickListener { viewModel.onSetupLaterPressed() }
        }
    }

    override fun setPrimaryButton(primaryButton: Button) {
        with(primaryButton) {
            setText(R.string.login_setup_options_fingerprint_enable_fingerprint_button_uplift)
            setOnClickListener { viewModel.onEnablePressed() }
        }
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.login_setup_options_fingerprint_title_uplift)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // These flags are set on every resume rather than once, so they are applied again whenever
        // this screen returns to the foreground.
        navigationBarViewModel.closeEnabled.value = false
        navigationBarViewModel.backEnabled.value = false
    }
}
