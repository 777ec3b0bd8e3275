/*
 * Shows the terms-of-use consent screen that sits in the login flow and reacts to the terms loaded
 * by TermsViewModel. setupData observes the terms resource and switches between the consent view,
 * a progress dialog and a full-screen error. A successful load records the received version and
 * the tracking parameters in fragment state. The accept and decline buttons then reuse that state:
 * accepting stores the version and continues login, while declining opens a confirmation dialog
 * whose quit button logs the user out.
 */
package au.com.welberia.customerapp.ui.termsandconditions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentTermsOfUseConsentBinding
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.trackServiceErrorEvent
import au.com.welberia.customerapp.ui.login.LoginFragmentBase
import au.com.welberia.customerapp.ui.viewmodel.TermsViewModel
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible

class TermsOfUseConsentFragment : LoginFragmentBase() {

    private val binding by viewBinding(FragmentTermsOfUseConsentBinding::bind)

    private val termsViewModel: TermsViewModel by viewModel()

    /**
     * Holds the most recent non-null version from a successful terms load, so it stays
     * uninitialised until then and callers check isInitialized before reading it.
     */
    private lateinit var newVersion: String

    /**
     * Shared by the view, accept and decline tracking calls; it is filled only on a successful
     * load, so tapping a button before that sends an empty map, and a later load without a version
     * keeps the earlier VERSION entry.
     */
    private val actionParameters = mutableMapOf<String, String>()

    private val tracker: TrackingHandler by inject()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built on
     * the first toggleProgressBar call.
     */
    private val progressBarDialog by lazy { ProgressBarDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so the view is tracked once per fragment
        // instance, not again each time its view is recreated.
        tracker.trackView(
            viewName = ViewName.TERMS_CONSENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_terms_of_use_consent, container, false)

    override fun setNavBarVisibility() {
        // Hides the navigation bar while consent is pending.
        navigationBarViewModel.navBarHidden.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables the contact entry on the navigation bar for this screen.
        navigationBarViewModel.contactEnabled.value = false
        setupUi()
        setupData()
    }

    private fun setupData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so the binding is not
        // touched after the view is destroyed.
        termsViewModel.termsOfUse.observe(
            viewLifecycleOwner
        ) {
            with(binding) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        crossfade(
                            listOf(consentViewRoot, errorScrollView),
                            consentViewRoot
                        )
                        it.data?.let { terms ->
                            terms.version?.run { newVersion = this }
                            actionParameters["BRAND"] = "example".uppercase()
                            // newVersion is only assigned when terms.version is non-null, so it is
                            // read here only once some version has been received.
                            if (::newVersion.isInitialized) actionParameters["VERSION"] = newVersion

                            tracker.trackAction(
                                contactHistoryAction = ContactHistoryAction.VIEW_TERMS_OF_USE,
                                parameters = actionParameters
                            )

                            // Change notes are shown only to a returning user whose loaded version
                            // is new. For example, a first-time user has accepted nothing, so the
                            // headline and body are hidden even though a version was received.
                            if (termsViewModel.hasAcceptedAnyTermsOfUse() && ::newVersion.isInitialized && termsViewModel.isNewVersion(newVersion)) {
                                featureBodyTextView.text = terms.changes
                            } else {
                                headline.gone()
                                featureBodyTextView.gone()
                            }
                        }
                        toggleProgressBar(false)
                    }
                    Resource.Status.LOADING -> {
                        // Loading switches visibility directly instead of crossfading, keeping the
                        // consent view behind the progress dialog.
                        consentViewRoot.visible()
                        errorScrollView.gone()
                        toggleProgressBar(true)
                    }
                    else -> {
                        crossfade(listOf(consentViewRoot, errorScrollView), errorScrollView)
                        toggleProgressBar(false)
                        // errorType may be null here; it is passed through unchanged to setError
                        // and to the tracking call.
                        displayFullScreenError(it.errorType)
                    }
                }
            }
        }
    }

    private fun displayFullScreenError(errorType: ServiceErrorType?) {
        with(binding.errorScrollView) {
            // The primary action of the error view tracks the error and logs out; if
            // iagApplication is null, the logout call is skipped.
            setError(
                serviceErrorType = errorType,
                onPrimary = {
                    trackServiceErrorEvent(tracker, errorType)
                    visible()
                    iagApplication?.logoutUser()
                }
            )
        }
    }

    private fun setupUi() {
        with(binding) {
            // Setup On Click Listeners
            termsLinkButton.setOnClickListener {
                tracker.trackEvent(EventName.TERMS_CONSENT_VIEW_FULL_TERMS)
                // Opens the full terms screen through the navigation graph; consent stays pending
                // until the user returns and taps a button.
                findNavController().navigate(
                    R.id.action_terms_and_conditions_consent_to_terms_and_conditions
                )
            }
            acceptButton.setOnClickListener {
                acceptTermsOfUse()
            }
            declineButton.setOnClickListener {
                declineTermsOfUse()
            }
        }
    }

    private fun declineTermsOfUse() {
        // Decline is recorded as an action, an outcome and an event before the confirmation dialog
        // appears, so it is tracked even if the user then chooses to stay.
        tracker.trackAction(
            contactHistoryAction = ContactHistoryAction.TERMS_OF_USE_DECLINE,
            parameters = actionParameters
        )
        tracker.trackOutcome(ContactHistoryOutcome.TERMS_OF_USE_DECLINED)

        tracker.trackEvent(EventName.TERMS_CONSENT_DECLINE)
        showConfirmationAlertDialog()
    }

    private fun acceptTermsOfUse() {
        tracker.trackAction(
            contactHistoryAction = ContactHistoryAction.TERMS_OF_USE_ACCEPT,
            parameters = actionParameters
        )
        tracker.trackOutcome(ContactHistoryOutcome.TERMS_OF_USE_ACCEPTED)

        tracker.trackEvent(EventName.TERMS_CONSENT_ACCEPT)
        // Continues login only after all three tracking calls have been made.
        continueLoginFlow()
    }

    /**
     * The positive button of the decline dialog only closes the dialog, so the user stays on the
     * consent screen and can still accept.
     */
    private fun acceptTermsOfUse(dialog: DialogInterface) {
        tracker.trackEvent(EventName.TERMS_CONSENT_DECLINE_OK)
        dialog.dismiss()
    }

    private fun continueLoginFlow() {
        // newVersion is set only by a terms load that carried a version; without one no version
        // is stored.
        if (::newVersion.isInitialized) termsViewModel.updateConsentTermsOfUse(newVersion)
        // This runs even when no version was stored, so login still continues after a load that
        // carried no version.
        termsViewModel.continueLoginFlow()
    }

    private fun dismissTermsOfUse() {
        tracker.trackEvent(EventName.TERMS_CONSENT_DECLINE_QUIT)
        // Quitting from the decline dialog ends the session the same way as the error screen's
        // primary action.
        iagApplication?.logoutUser()
    }

    private fun showConfirmationAlertDialog() {
        // The builder uses requireContext, while the texts use context?.getString, which passes
        // null if the fragment is detached.
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(context?.getString(R.string.terms_of_use_consent_alert_box_title))
        builder.setMessage(context?.getString(R.string.terms_of_use_consent_alert_box_body))
        builder.setPositiveButton(
            context?.getString(R.string.terms_of_use_consent_alert_box_accept),
            DialogInterface.OnClickListener { dialog, _ -> acceptTermsOfUse(dialog) }
        )
        builder.setNegativeButton(
            context?.getString(R.string.terms_of_use_consent_alert_box_quit),
            DialogInterface.OnClickListener { _, _ -> dismissTermsOfUse() }
        )
        builder.show()
    }

    private fun toggleProgressBar(show: Boolean) {
        if (show) {
            progressBarDialog.show()
        } else {
            progressBarDialog.dismiss()
        }
    }
}
