package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreenType
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import nz.co.state.R

/**
 * PIN set-up right after login: the PIN is entered, then confirmed; a mismatch shows the error and
 * "later" skips the set-up. SetupPinViewModel decides the steps and where to go next.
 */
class LoginSetupPinFragmentUplift : AppFragment() {

    private val viewModel: SetupPinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SetupPinViewModelProvider(this, null, FragmentProvider(this), null, null).invoke() as SetupPinViewModel
    }
    private val navigationBarViewModel: NavigationBarViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NavigationBarViewModelProvider(this, null, RequireActivityProvider(this), null, null)
    )
    private lateinit var pinInput: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_setup_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinInput = view.requireViewById(R.id.pin_input)
        pinInput.addTextChangedListener(PinWatcher(viewModel.numPinDigits) { viewModel.onPinEntered(it) })
        view.requireViewById<View>(R.id.setup_pin_later_button).setOnClickListener { viewModel.onSetupLaterPressed() }
        navigationBarViewModel.closeEnabled.value = false
        viewModel.showPinEntryScreen.observe(viewLifecycleOwner, Observer(LoginSetupPinUpliftInvoker(this, 0)::invoke))
        viewModel.displayBackButton.observe(viewLifecycleOwner, Observer(LoginSetupPinUpliftInvoker(this, 1)::invoke))
        viewModel.hideBackButton.observe(viewLifecycleOwner, Observer(LoginSetupPinUpliftInvoker(this, 2)::invoke))
        viewModel.showIncorrectPinError.observe(viewLifecycleOwner, Observer(LoginSetupPinUpliftInvoker(this, 3)::invoke))
        viewModel.onViewCreated()
        viewModel.onViewReady()
    }

    /** Back (the device's or the bar's) goes to the view model: from the confirmation to the first step. */
    override fun handleBackPressed() = viewModel.onBackPressed()

    override fun onResume() {
        super.onResume()
        pinInput.post(LoginSetupPinUpliftRunnable(this, 0))
    }

    override fun onPause() {
        pinInput.post(LoginSetupPinUpliftRunnable(this, 1))
        super.onPause()
    }

    companion object {
        /** A new step: its texts, the "later" button on the first step, and an empty PIN. */
        @JvmStatic
        fun onPinEntryScreenChanged(fragment: LoginSetupPinFragmentUplift, screen: PinEntryScreen): Any {
            val view = fragment.requireView()
            view.requireViewById<TextView>(R.id.setup_pin_title).setText(screen.title)
            view.requireViewById<TextView>(R.id.setup_pin_description).setText(screen.description)
            view.requireViewById<View>(R.id.setup_pin_later_button).visibility =
                if (screen.screenType == PinEntryScreenType.InitialEntry) View.VISIBLE else View.GONE
            view.requireViewById<View>(R.id.pin_entry_error).visibility = View.GONE
            fragment.viewModel.handleBackButtonDisplay(screen.displayBackButton)
            fragment.pinInput.text.clear()
            return Unit
        }

        /** The first PIN is in: back now returns to it. */
        @JvmStatic
        fun onPinCreated(fragment: LoginSetupPinFragmentUplift, unit: Unit): Any {
            fragment.navigationBarViewModel.backEnabled.value = true
            return Unit
        }

        /** Back to the first step: nothing to go back to. */
        @JvmStatic
        fun onPinConfirmed(fragment: LoginSetupPinFragmentUplift, unit: Unit): Any {
            fragment.navigationBarViewModel.backEnabled.value = false
            return Unit
        }

        /** The confirmation did not match the first PIN. */
        @JvmStatic
        fun onPinSetupSkipped(fragment: LoginSetupPinFragmentUplift, unit: Unit): Any {
            fragment.requireView().requireViewById<View>(R.id.pin_entry_error).visibility = View.VISIBLE
            fragment.pinInput.text.clear()
            return Unit
        }

        @JvmStatic
        fun requestPinFocus(fragment: LoginSetupPinFragmentUplift) {
            fragment.pinInput.requestFocus()
        }

        @JvmStatic
        fun clearPinFocus(fragment: LoginSetupPinFragmentUplift) {
            fragment.pinInput.clearFocus()
        }
    }
}

/** Hands the PIN on once it has all its digits. */
internal class PinWatcher(private val digits: Int, private val onPin: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) {
        if (s.length == digits) onPin(s.toString())
    }
}
