/*
 * Runs a PIN login screen for a returning customer and passes each decision to EasyLoginViewModel.
 * Observers set up in onCreate drive the spinner, the biometric prompt and the keypad. Observers
 * set up in onViewCreated configure the PIN field, the banners and the error handling. A completed
 * PIN goes to the view model, and an incorrect-PIN signal starts an animation in
 * LoginPinViewHelper whose end or cancel shows the error line. The back callback is added in
 * onResume and removed in onPause, so back exits the app only while this screen is in the
 * foreground.
 */
package au.com.welberia.customerapp.feature.easylogin.view

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.dialog.ForgotPinDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.databinding.FragmentEasyLoginBinding
import au.com.welberia.customerapp.ui.login.LoginPinViewHelper
import au.com.welberia.customerapp.ui.login.fingerprint.BiometricPromptHelper
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import au.com.welberia.customerapp.util.exitApp
import au.com.welberia.customerapp.util.toPreLoginAlertBox
import app.util.ViewVisibility
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import theming.resolveColor

/**
 * An easy login PIN entry screen.
 */
@LoginSuite
class EasyLoginFragment : BaseFragment() {

    private val viewModel: EasyLoginViewModel by viewModel()
    private val navigationBarViewModel: NavigationBarViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentEasyLoginBinding::bind)
    /**
     * Created lazily because requireContext needs an attached fragment. Backing out of the dialog
     * cancels the running login task in the view model.
     */
    private val progressBarDialog: ProgressBarDialog by lazy {
        ProgressBarDialog(
            requireContext(),
            isCancelable = true,
            doOnBackPressed = { viewModel.cancelLoginTask() }
        )
    }

    private lateinit var biometricPromptHelper: BiometricPromptHelper
    private lateinit var loginPinViewHelper: LoginPinViewHelper
    /**
     * True from showPinEntryError until clearPinEntryErrorIfAny runs, so every keystroke does not
     * reset the line colour.
     */
    private var isShowingPinEntryError: Boolean = false

    // Back press exits the app instead of dismissing the screen
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitApp()
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create helper for prompting login pin
        loginPinViewHelper = LoginPinViewHelper(requireContext())

        // update heading to use user first name from viewModel
        binding.easyLoginPinEntryHeader.text =
            context?.getString(R.string.easy_login_pin_entry_header, viewModel.customerFirstName)

        // View-bound observers use viewLifecycleOwner so they detach when the view and its binding
        // are destroyed.
        viewModel.showIncorrectPinError.observe(viewLifecycleOwner) { handleIncorrectPinEntered() }

        // The PIN field gets its digit count and completion listener only once this value arrives,
        // so input before then submits nothing.
        viewModel.numPinDigitsLiveData.observe(viewLifecycleOwner) { setupPinInputView(it) }

        binding.easyLoginNavigationBar.setContactButtonForActivity(requireActivity()) {
            viewModel.onContactUsSelected()
        }

        viewModel.getPreloginBanner().observe(viewLifecycleOwner) { messages ->
            messages?.let { showMessageAlerts(it) }
        }

        // The view model's showForgotPinModal signal opens the same forgot-PIN dialog as the click
        // below.
        viewModel.showForgotPinModal.observeNonNull { onForgotPinPressed() }

        binding.easyLoginPinEntryEasyLoginLogin.setOnClickListener { onForgotPinPressed() }

        binding.easyLoginPinEntryShowFingerprintModalLink.setOnClickListener {
            onSwitchAccountPressed()
        }

        // set error text on invisible TextView so that it takes up space permanently
        // this prevents view jumping on error state
        binding.pinEntryError.apply {
            // We need to ensure that the height calculations are fixed here
            applyTextVisibilityModification = false

            // The text is set once while the view stays invisible, so the error is shown or hidden
            // by visibility alone.
            text = getString(R.string.login_pin_entry_error)
        }

        // Called last so that every observer registered above receives what it triggers.
        viewModel.onViewReady()
    }

    override fun onPause() {
        // Removing the callback here stops back from exiting the app while another screen is in
        // front.
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Removing first keeps one registration when onResume repeats without a matching onPause.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        navigationBarViewModel.setNavigationBarHidden(true)

        // Drops an error left from an earlier attempt when the screen returns.
        clearPinEntryErrorIfAny()
    }

    /**
     * The pin entry should reset as soon as the fragment is no longer visible on the screen.
     */
    override fun onStop() {
        super.onStop()
        // Clearing the text also clears any shown error through the doOnTextChanged listener.
        binding.pinInput.setText("")
        activity?.let { ViewVisibility.hideKeyboard(it) }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBiometricPromptHelper()

        // These observers use the fragment itself as owner, so they stay active from creation
        // until destruction, across view recreation.
        viewModel.showSpinner.observe(this) { handleSpinner(it) }

        viewModel.showFingerprintAuthModal.observe(this) { showFingerprintModal ->
            if (showFingerprintModal) {
                showFingerprintAuthenticationModal()
            } else {
                showPinSoftKeypad()
            }
        }

        viewModel.dismissFingerprintAuthModal.observe(this) {
            // The prompt is cancelled only on API 29 and above, and this signal does nothing on
            // older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                biometricPromptHelper.cancel()
            }
        }

        viewModel.showPinSoftKeypad.observe(this) { showPinSoftKeypad() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_easy_login, container, false)

    private fun clearPinEntryErrorIfAny() {
        if (isShowingPinEntryError) {
            // isInvisible rather than gone keeps the reserved space, so the layout does not shift.
            binding.pinEntryError.isInvisible = true
            activity?.let {
                // Restores the normal underline colour, and is skipped when the fragment has no
                // activity.
                binding.pinInput.lineColor = it.resolveColor(R.attr.TextColorInternal)
            }
            isShowingPinEntryError = false
        }
    }

    private fun getAfterVibrateAnimatorListener() = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) = showPinEntryError()

        // Handling cancel as well as end means an interrupted animation still shows the error.
        override fun onAnimationCancel(animation: Animator) = showPinEntryError()

        override fun onAnimationStart(animation: Animator) = Unit
    }

    private fun handleIncorrectPinEntered() {
        val pinInput = binding.pinInput
        loginPinViewHelper.onIncorrectPin(pinInput, getAfterVibrateAnimatorListener())
    }

    private fun handleSpinner(showSpinner: Boolean) {
        when (showSpinner) {
            true -> progressBarDialog.show()
            false -> progressBarDialog.dismiss()
        }
    }

    private fun onCompletePinEntered(pin: String) {
        // The keyboard is hidden before the PIN is submitted, so it does not cover the spinner or
        // dialogs.
        activity?.let { ViewVisibility.hideKeyboard(it) }
        viewModel.onPinEntered(pin)
    }

    private fun onForgotPinPressed() {
        ForgotPinDialog.showForgotPinDialog(
            requireContext(),
            ::onResetPinConfirmed,
            ::onResetPinCancelled
        )
        // The view model is told after the dialog is shown, and the confirm and cancel choices
        // call back through the two references.
        viewModel.onResetPinDialogShown()
    }

    private fun onResetPinCancelled() = viewModel.onResetPinCancelled()

    private fun onResetPinConfirmed() = viewModel.onResetPin()

    private fun onSwitchAccountPressed() {
        viewModel.handleSwitchUserAccount()
    }

    /**
     * Initialise the biometric prompt.
     */
    private fun setupBiometricPromptHelper() {
        // The callbacks map to success, error with its message and code ignored, cancellation with
        // its flag, and a failed match.
        biometricPromptHelper = BiometricPromptHelper(
            { viewModel.onFingerprintAuthenticated() },
            { _: String, _: Int -> viewModel.onFingerprintError() },
            { cancelled: Boolean -> viewModel.onBiometricPromptCancelled(cancelled) },
            { viewModel.onFingerprintNotAuthenticated() }
        )
    }

    // PIN-entry Soft keypad
    private fun setupPinInputView(numPinDigits: Int) {
        binding.pinInput.apply {
            setItemCount(numPinDigits)
            setOtpCompletionListener { pin ->
                if (pin != null) {
                    onCompletePinEntered(pin)
                }
            }

            doOnTextChanged { _, _, _, _ -> clearPinEntryErrorIfAny() }
        }
    }

    private fun showPinSoftKeypad() {
        // Waits 100 ms, then shows the keyboard only if the fragment is still at least STARTED, so
        // a stopped screen never raises it.
        binding.pinInput.postDelayed(
            {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    ViewVisibility.showKeyboard(binding.pinInput)
                }
            },
            100
        )
    }

    private fun showFingerprintAuthenticationModal() {
        biometricPromptHelper.authenticate(requireActivity())
    }

    private fun showMessageAlerts(messages: List<Message>) {
        // Old alerts are removed first so that a new list replaces them instead of appending
        // duplicates.
        binding.easyLoginPinEntryMessageAlertsContainer.removeAllViews()
        // The first and last flags mark position. With three messages, index 0 is first and index
        // 2 is last, and a single message is both.
        messages.forEachIndexed { index, message ->
            val alertBox = message.toPreLoginAlertBox(
                requireActivity(),
                this,
                index == 0,
                index == messages.lastIndex
            )
            binding.easyLoginPinEntryMessageAlertsContainer.addView(alertBox)
        }
    }

    private fun showPinEntryError() {
        binding.pinEntryError.isVisible = true
        // Clearing fires doOnTextChanged, but the flag is still false then, so the clear does
        // nothing. Setting the flag before this line would hide the error at once.
        binding.pinInput.text?.clear()
        isShowingPinEntryError = true

        activity?.let {
            binding.pinInput.lineColor =
                it.resolveColor(R.attr.ErrorTextColorInternal)
        }
    }
}
