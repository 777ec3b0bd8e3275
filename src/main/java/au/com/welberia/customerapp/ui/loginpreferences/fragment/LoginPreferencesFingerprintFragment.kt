/*
 * Shows the login-preferences fingerprint setup screen. onCreateView inflates the layout, binds
 * the toolbar, animation and enable button, and wires the toolbar back button. onViewCreated
 * starts the animation, attaches the click handler and notifies the view model. Back presses,
 * enable taps and view creation all go to one SetupFingerprintViewModel from Koin, which owns the
 * screen's logic. The lateinit views are set in onCreateView, so onViewCreated must run after it.
 */
package au.com.welberia.customerapp.ui.loginpreferences.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintViewModel
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.startAnimationIfAvailable
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginPreferencesFingerprintFragment : AppFragment() {

    /**
     * The qualifier picks the login-preferences binding of the shared view model type, so other
     * screens' setup logic is not reused here.
     */
    private val viewModel: SetupFingerprintViewModel by viewModel(qualifier = LoginPreferencesQualifier)

    /**
     * Assigned only in onCreateView. Reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: NavigationBar
    private lateinit var fingerprintAnimation: LottieAnimationView
    private lateinit var enableFingerprintButton: View

    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login_preferences_fingerprint, container, false)

        // requireViewById throws if an id is missing from the layout, so a layout mismatch fails
        // here instead of later with a null view.
        toolbar = view.requireViewById(R.id.fixed_navigationbar_view)
        fingerprintAnimation = view.requireViewById(R.id.login_preferences_fingerprint_fingerprint_animation)
        enableFingerprintButton = view.requireViewById(R.id.login_preferences_fingerprint_fingerprint_setup_button)

        toolbar.run {
            setBackButtonForFragment(this@LoginPreferencesFingerprintFragment, null)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fingerprintAnimation.startAnimationIfAvailable(R.attr.AnimationFingerprint, 200L)

        enableFingerprintButton.setOnClickListener {
            viewModel.onEnablePressed()
        }

        // Called last, after the button listener is attached.
        viewModel.onViewCreated()
    }
}
