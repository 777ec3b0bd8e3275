/*
 * Inflates the verify-PIN layout and connects it to a VerifyPinViewModel that Koin builds under
 * LoginPreferencesChangePinQualifier with the argument's verifyPinContext. Typed text goes through
 * PinWatcher, and the spinner and incorrect-PIN LiveData are observed through
 * VerifyPinResultInvoker objects. onViewReady is called only after every listener and observer is
 * set. The companion's static handlers take the fragment as a parameter and act on its view and
 * pinInput. onDestroyView cancels the view model's login task before the base class tears the view
 * down.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view.PinWatcher
import au.com.welberia.customerapp.injection.ciam.LoginPreferencesChangePinQualifier
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks for the current PIN before it is changed or turned off (the context comes in the
 * arguments); wrong PINs show the error until the view model sends the user away after too many.
 */
class VerifyPinFragment : AppFragment() {

    private val args: VerifyPinFragmentArgs by navArgs()
    private val viewModel: VerifyPinViewModel by viewModel(LoginPreferencesChangePinQualifier) {
        parametersOf(args.verifyPinContext)
    }
    /**
     * Set in onViewCreated; the companion handlers read it and would throw if they ran before
     * that.
     */
    private lateinit var pinInput: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verify_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinInput = view.requireViewById(R.id.pin_input)
        // PinWatcher calls onPinEntered only when the length equals numPinDigits. With 4 digits,
        // the fourth keystroke sends the PIN, and clearing to 0 sends nothing.
        pinInput.addTextChangedListener(PinWatcher(viewModel.numPinDigits) { viewModel.onPinEntered(it) })
        view.requireViewById<View>(R.id.verify_pin_forgot_pin).setOnClickListener { VerifyPinSupplier(this, 0).invoke() }
        viewModel.showSpinner.observe(viewLifecycleOwner, Observer(VerifyPinResultInvoker(this, 0)::invoke))
        viewModel.showIncorrectPinError.observe(viewLifecycleOwner, Observer(VerifyPinResultInvoker(this, 1)::invoke))
        // Comes after all observers are registered, so the first emissions are not missed.
        viewModel.onViewReady()
    }

    override fun onDestroyView() {
        viewModel.cancelLoginTask()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: VerifyPinFragment, loading: Boolean): Any {
            // The progress view is shown and the input disabled together, so no PIN can be typed
            // while loading. requireView throws if the view is gone.
            fragment.requireView().requireViewById<View>(R.id.verify_pin_progress).visibility =
                if (loading) View.VISIBLE else View.GONE
            fragment.pinInput.isEnabled = !loading
            return Unit
        }

        /** The PIN was wrong: show the error and take the next try. */
        @JvmStatic
        fun onPinVerified(fragment: VerifyPinFragment, unit: Unit): Any {
            fragment.requireView().requireViewById<View>(R.id.pin_entry_error).visibility = View.VISIBLE
            // Shows the error, then empties and refocuses the field. Emptying brings the length to
            // 0, so PinWatcher does not resend.
            return onRetryClicked(fragment)
        }

        /** Forgot PIN: after a confirmation, easy login is cleared and email and password follow. */
        @JvmStatic
        fun onForgotPinClicked(fragment: VerifyPinFragment): Any {
            // The view model hears about the tap before the dialog opens. OK calls
            // onForgotPinConfirmed, and cancel goes to VerifyPinSupplier with 2.
            fragment.viewModel.onForgotPinClicked()
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.login_pin_forgot_pin)
                .setMessage(R.string.login_pin_entry_not_setup_error_description)
                .setPositiveButton(android.R.string.ok) { _, _ -> fragment.viewModel.onForgotPinConfirmed() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> VerifyPinSupplier(fragment, 2).invoke() }
                .show()
            return Unit
        }

        @JvmStatic
        fun onRetryClicked(fragment: VerifyPinFragment): Any {
            fragment.pinInput.text.clear()
            fragment.pinInput.requestFocus()
            return Unit
        }

        @JvmStatic
        fun onCloseClicked(fragment: VerifyPinFragment): Any {
            // Unlike onRetryClicked, this keeps whatever was typed and only gives the field focus
            // back.
            fragment.pinInput.requestFocus()
            return Unit
        }
    }
}
