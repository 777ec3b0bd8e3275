/*
 * Shows the too-many-incorrect-PINs message by filling the shared message layout with a title, a
 * body and a forgot-PIN button, plus a fail animation. Back presses, the reset button and view
 * creation all go to currentViewModel. On creation the fragment also turns off the contact option
 * on the navigation bar view model it shares with the activity. onViewCreated reports view
 * creation first, then starts the animation, then registers the back handler.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginPreferencesSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.view.messagefragment.BaseMessageFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentGenericMessageBinding
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@LoginSuite
@LoginPreferencesSuite
open class PinEntryTooManyAttemptsFragment : BaseMessageFragment() {

    private val viewModel by viewModel<PinEntryTooManyAttemptsViewModel>()
    /**
     * Scoped to the activity, so setting contactEnabled here changes the whole navigation bar, not
     * just this screen.
     */
    private val navigationBarViewModel by sharedViewModel<NavigationBarViewModel>()
    private val binding by viewBinding(FragmentGenericMessageBinding::bind)
    /**
     * Open so a subclass can supply another view model; every call in this class goes through this
     * property, not viewModel.
     */
    open val currentViewModel: PinEntryTooManyAttemptsViewModel get() = viewModel

    override val animationAttr: Int?
        get() = R.attr.AnimationFail

    private fun attachBackPressedDispatcher() {
        // Enabled from the start, so it replaces the default back behaviour while this view is
        // alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentViewModel.onBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; with no attached
        // activity nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationBarViewModel.contactEnabled.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentViewModel.onViewCreated()
        startAnimationIfAny(binding)
        attachBackPressedDispatcher()
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.login_message_incorrect_pin_message)
    }

    /**
     * Automatic start is off; onViewCreated starts the animation itself.
     */
    override fun shouldStartAnimationAutomatically(): Boolean {
        return false
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.login_pin_forgot_pin)
        primaryButton.setOnClickListener { currentViewModel.onResetPinPressed() }
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.login_message_incorrect_pin_title)
    }
}
