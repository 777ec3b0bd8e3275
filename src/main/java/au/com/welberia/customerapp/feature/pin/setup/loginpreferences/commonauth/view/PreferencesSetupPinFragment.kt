/*
 * Inflates the shared set-up PIN layout and drives it from a SetupPinViewModel. The view model
 * comes lazily through PreferencesSetupPinViewModelProvider with LoginPreferencesQualifier, this
 * fragment, and the argument's setupPinContext as Koin parameter. PinWatcher sends a complete PIN
 * to onPinEntered, and the step and incorrect-PIN LiveData are observed through
 * PreferencesSetupPinInvoker. onViewCreated and then onViewReady are called on the view model
 * after all wiring. Focus is set and cleared through posted runnables from onResume and onPause,
 * and the static companion handlers reset or flag the entry field.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreen
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view.PinWatcher
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.core.parameter.parametersOf

/**
 * PIN set-up from login preferences (set up, change, or set up before fingerprint): the context
 * comes in the arguments and picks the view model's steps.
 */
class PreferencesSetupPinFragment : AppFragment() {

    private val args: PreferencesSetupPinFragmentArgs by navArgs()
    /**
     * The parameters lambda reads args, so the arguments must be present when the view model is
     * first touched; NONE assumes that happens on the main thread.
     */
    private val viewModel: SetupPinViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PreferencesSetupPinViewModelProvider(this, LoginPreferencesQualifier, { this }, null) { parametersOf(args.setupPinContext) }
    )
    /**
     * Assigned in onViewCreated; the posted runnables and the companion handlers depend on it
     * being set.
     */
    private lateinit var pinInput: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_setup_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinInput = view.requireViewById(R.id.pin_input)
        // The PIN is sent only when its length exactly equals numPinDigits, so a partial entry or
        // a cleared field never reaches the view model.
        pinInput.addTextChangedListener(PinWatcher(viewModel.numPinDigits) { viewModel.onPinEntered(it) })
        viewModel.showPinEntryScreen.observe(viewLifecycleOwner, Observer(PreferencesSetupPinInvoker(this, 0)::invoke))
        viewModel.showIncorrectPinError.observe(viewLifecycleOwner, Observer(PreferencesSetupPinInvoker(this, 1)::invoke))
        viewModel.onViewCreated()
        // onViewCreated comes before onViewReady, and both come after the observers, so the first
        // step's screen is received and rendered.
        viewModel.onViewReady()
    }

    override fun onResume() {
        super.onResume()
        // Posted to the input's message queue instead of run directly, so focus is requested after
        // the current resume pass completes.
        pinInput.post(PreferencesSetupPinRunnable(this, 0))
    }

    override fun onPause() {
        // Posted before super.onPause, so the focus clear runs on a later turn of the main loop.
        pinInput.post(PreferencesSetupPinRunnable(this, 1))
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun onPinEntryScreenChanged(fragment: PreferencesSetupPinFragment, screen: PinEntryScreen): Any {
            val view = fragment.requireView()
            view.requireViewById<TextView>(R.id.setup_pin_title).setText(screen.title)
            view.requireViewById<TextView>(R.id.setup_pin_description).setText(screen.description)
            // Each new step hides any earlier error and empties the field, so the step starts
            // blank. Emptying to length 0 does not trigger PinWatcher.
            view.requireViewById<View>(R.id.pin_entry_error).visibility = View.GONE
            fragment.pinInput.text.clear()
            return Unit
        }

        /** The confirmation did not match the PIN entered first. */
        @JvmStatic
        fun onPinCreated(fragment: PreferencesSetupPinFragment, unit: Unit): Any {
            fragment.requireView().requireViewById<View>(R.id.pin_entry_error).visibility = View.VISIBLE
            fragment.pinInput.text.clear()
            return Unit
        }

        @JvmStatic
        fun requestPinFocus(fragment: PreferencesSetupPinFragment) {
            fragment.pinInput.requestFocus()
        }

        @JvmStatic
        fun clearPinFocus(fragment: PreferencesSetupPinFragment) {
            fragment.pinInput.clearFocus()
        }
    }
}
