/*
 * Shows the confirmation screen after documents are switched to email. It inflates its layout,
 * shows the email passed as a navigation argument and replays a success animation each time the
 * screen starts. The OK button and back presses go to a view model, which records tracking and
 * pops the navigation back stack.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DocumentPreferencesSuite
class SwitchToEmailSuccessFragment : NavigationFragmentBase() {

    private val args : SwitchToEmailSuccessFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, with args.email as its constructor
     * parameter, so the email argument must already be in the fragment's arguments by then or
     * reading it fails.
     */
    private val viewModel : SwitchToEmailSuccessViewModel by viewModel {
        parametersOf(args.email)
    }

    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // Views are looked up here because onViewCreated and onStart read the lateinit fields
        // later; requireViewById throws if an id is missing from the layout.
        val root = inflater.inflate(
            R.layout.fragment_switch_to_email_success,
            container,
            false
        )
        // toolbar is declared elsewhere; it is assigned here alongside the fields below.
        toolbar = root.requireViewById<NavigationBar>(R.id.fixed_navigationbar_view)
        successAnimation = root.requireViewById<LottieAnimationView>(R.id.switch_to_email_success_animation)
        emailTextView = root.requireViewById<TextView>(R.id.switch_to_email_success_email)
        okButton = root.requireViewById<View>(R.id.switch_to_email_success_primary_button)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Only a visible animation is reset to its first frame and replayed after a 400 ms delay,
        // so returning to the screen plays it again from the start.
        with (successAnimation) {
            if (visibility == View.VISIBLE) {
                progress = 0.0f
                postDelayed({ playAnimation() }, 400)
            }
        }
    }

    override fun onViewCreated(
        view : View,
        savedInstanceState : Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        emailTextView.text = viewModel.emailAddress
        // OK takes the same path as the system back press, so both record the OK event and leave
        // the flow.
        okButton.setOnClickListener { handleBackPressed() }
        viewModel.onViewReady()
    }

    lateinit var successAnimation : LottieAnimationView

    lateinit var emailTextView : TextView

    lateinit var okButton : View
}
