/*
 * Screen where the user enters an email address and submits it, with the screen's state and
 * actions handled by a view model built from the navigation arguments. onCreateView binds the
 * views. onViewCreated then sets up the toolbar, the input and the buttons, and observes the
 * spinner and alert values before telling the view model the view exists. A submission from the
 * button or the keyboard only reaches viewModel.onSubmit if the input passes getEmailValidator.
 * Back and cancel both end in handleBackPressed, which either finishes the host activity or pops
 * the navigation stack.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.forminput.FormInputEmail
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.SwitchToEmailActivity
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import app.ui.forms.EditorActionHandler
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.isAValidEmail
import app.util.ViewVisibility.setVisible
import components.forminput.FormInputLayout.Companion.setInputValidator

@DocumentPreferencesSuite
class SwitchToEmailFragment : NavigationFragmentBase() {

    private val args: SwitchToEmailFragmentArgs by navArgs()
    /**
     * The view model is created lazily by Koin, and the arguments are read on first access. The
     * three values are passed by position, so their order must match the view model's definition.
     */
    private val viewModel: SwitchToEmailViewModel by viewModel {
        parametersOf(args.existingEmail, args.groupId, args.revision)
    }

    /**
     * These views are assigned in onCreateView. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailInputLayout: FormInputEmail
    private lateinit var supportedPoliciesInfo: ViewGroup
    private lateinit var multiplePolicyHoldersQuestionButton: View
    private lateinit var submitButton: View
    private lateinit var alertView: AlertBox
    private lateinit var cancelButton: View

    // Returns the error message resource, or 0 when the email is valid.
    @StringRes
    fun getEmailValidator(email: String?): Int {
        // The blank check comes first, so an entry of "   " gets the empty-field message, not the
        // invalid-format one.
        return if (email.isNullOrBlank()) {
            R.string.switch_to_email_empty_error
        } else if (email.isAValidEmail().not()) {
            R.string.contact_details_email_invalid
        } else {
            0
        }
    }

    /**
     * The view model is told before the screen closes. A cancel press reaches this method too, so
     * onCancelPressed and then onBackPressed both fire for a cancel.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()

        // When this fragment is the host activity's screen, the whole activity is closed.
        // Otherwise only this destination is popped.
        if (activity is SwitchToEmailActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ret = inflater.inflate(R.layout.fragment_switch_to_email, container, false)

        // The toolbar field comes from the base class and must be assigned here before
        // setupToolbar uses it.
        toolbar = ret.requireViewById(R.id.fixed_navigationbar_view)
        emailInputLayout = ret.requireViewById(R.id.switch_to_email_form_input)
        supportedPoliciesInfo = ret.requireViewById(R.id.switch_to_email_supported_policies_container)
        multiplePolicyHoldersQuestionButton = ret.requireViewById(R.id.switch_to_email_multiple_policy_holders)
        submitButton = ret.requireViewById(R.id.switch_to_email_update_button)
        alertView = ret.requireViewById(R.id.switch_to_email_alert)
        cancelButton = ret.requireViewById(R.id.switch_to_email_cancel_button)

        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupEmailInput()
        setupButtonClickListeners()

        // Visibility is read once at creation and is not updated afterwards.
        supportedPoliciesInfo.isVisible = viewModel.shouldShowSupportedPoliciesDisclaimer()

        viewModel.showSpinner.observe(viewLifecycleOwner) { isVisible -> handleSpinner(isVisible) }
        viewModel.documentDeliveryMethodAlert.observe(viewLifecycleOwner) { alert -> setupAlert(alert) }
        viewModel.onViewCreated()
    }

    private fun setupAlert(alert: Alert) {
        // Any other alert level keeps the box's current style, but it still gets the title and is
        // shown.
        when (alert.alertLevel) {
            AlertLevel.Danger ->
                alertView.setStyle(
                    R.style.AlertBox_Normal_Danger
                )
            AlertLevel.Warning ->
                alertView.setStyle(
                    R.style.AlertBox_Normal_Warning
                )
            AlertLevel.Info ->
                alertView.setStyle(
                    R.style.AlertBox_Normal_Info
                )
            else -> {}
        }
        alertView.setTitle(alert.alertMessage)
        // Nothing in this fragment hides the alert box again once it is shown.
        alertView.setVisible()
    }

    private fun setupButtonClickListeners() {
        multiplePolicyHoldersQuestionButton.setOnClickListener { viewModel.onMultiplePolicyHoldersQuestion() }

        submitButton.setOnClickListener {
            submit()
        }

        cancelButton.setOnClickListener {
            viewModel.onCancelPressed()
            // Cancel uses the same exit path as back, so it closes the activity or pops the stack
            // in the same way.
            handleBackPressed()
        }
    }

    private fun setupEmailInput() {
        // The input's validate call in submit runs this validator, and a result of 0 counts as
        // valid.
        emailInputLayout.setInputValidator(::getEmailValidator)
        // The field is prefilled with the view model's initial email, which comes from the
        // existingEmail argument.
        emailInputLayout.editText?.setText(viewModel.initialEmail)
        // The keyboard action leads to the same validated submit as the update button.
        emailInputLayout.editText?.setOnEditorActionListener(EditorActionHandler(0) { submit() })
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.documents_delivery_method_title)
        toolbar.setBackButtonForFragment(this, null)
    }

    private fun submit() {
        // If validation fails, nothing is sent to the view model.
        if (emailInputLayout.validate()) {
            viewModel.onSubmit(emailInputLayout.getInput())
        }
    }
}
