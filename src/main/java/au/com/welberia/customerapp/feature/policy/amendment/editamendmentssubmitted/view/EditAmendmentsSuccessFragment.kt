/*
 * Shows the confirmation screen after policy amendments are submitted, built entirely from the
 * amendmentsSuccess navigation argument. Once the view exists, setupUi shows each section only
 * when its part of that argument is present, and hands it to a matching setup method. The call-us
 * link stores the local and overseas numbers in fields and starts the country lookup. The
 * CountryServiceListener callbacks later read those fields to pick which number to dial. Payment
 * link taps go through handleAction, which can attach the success data before passing the action
 * to the superclass, and Done closes the hosting activity.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view

import app.form.binding.DividerType
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.common.logging.ErrorLogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.databinding.FragmentEditAmendmentsSuccessBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.util.toInfoLabelView
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.makeCall

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@PolicySuite
class EditAmendmentsSuccessFragment : AppFragment(), CountryServiceListener {

    /**
     * Scoped to the hosting activity, so it supplies the policy id that the screen's own view
     * model is created with.
     */
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    private val viewModel: EditAmendmentsSuccessViewModel by viewModel {
        parametersOf(activityViewModel.policyId)
    }

    /**
     * Binds to the layout inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentEditAmendmentsSuccessBinding::bind)

    private val navArgs: EditAmendmentsSuccessFragmentArgs by navArgs()

    /**
     * Written by onCallUsLinkClicked and read by the country callbacks. It stays null when the
     * link carries no contacts, and makeCall then receives null.
     */
    private var localContact: String? = null
    private var overseasContact: String? = null

    private val tracker: PolicyTracker by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val errorLogger: ErrorLogger by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Lazy so requireActivity is only called after the fragment is attached, on the first call-us
     * tap. The host activity must implement GrantPermissionView or the cast throws at that point.
     * This fragment is passed in as the listener.
     */
    private val countryService: CountryService by lazy {
        CountryService(requireActivity(), requireActivity() as GrantPermissionView, this, errorLogger)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated directly here, and the binding delegate binds to the returned
        // view later.
        return inflater.inflate(R.layout.fragment_edit_amendments_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Both numbers must be stored before start, because the lookup reports back through the
     * callbacks that dial them.
     */
    private fun onCallUsLinkClicked(contacts: Contacts?) {
        localContact = contacts?.localPhoneNumber?.contact
        overseasContact = contacts?.overseasPhoneNumber?.contact
        countryService.start()
    }

    private fun setupAlertBox(alert: Alert) {
        // Only the alert's title is applied to the box.
        binding.alertBox.run {
            setTitle(alert.alertTitle)
        }
    }

    /**
     * The description is hidden when it has no text. Link visibility is only switched on when a
     * textLink exists, otherwise it keeps its state from the layout.
     */
    private fun setupCallUsLabel(view: AmendmentsHeader) = binding.callUsLabel.run {
        setDescriptionText(view.description)
        setDescriptionVisible(view.description.hasText())
        view.textLink?.let { textLink ->
            setLinkActionVisible(true)
            setLinkActionText(textLink.text)
            setLinkActionListener {
                onCallUsLinkClicked(contacts = textLink.contacts)
            }
        }
    }

    private fun setupInformationViews(fields: List<Field>) {
        with(binding.informationContainer) {
            // createField gets an empty callback, and null results are skipped. Only InfoLabelView
            // results lose their divider, and other views are added unchanged.
            fields.forEach { field ->
                createField(field, context) { }?.let { view ->
                    (view as? InfoLabelView)?.setDividerType(DividerType.NONE)
                    addView(view)
                }
            }
        }
    }

    /**
     * The link is wrapped in an AppAction and sent through this fragment's handleAction, so
     * dynamic-data links pick up the success data.
     */
    private fun setupPaymentView(view: AmendmentsHeader) = binding.paymentsLabel.run {
        setTitleText(view.title)
        setTitleVisible(view.title.hasText())
        setOverlineText(view.overline)
        setOverlineVisible(view.overline.hasText())
        setDividerType(DividerType.NONE)
        view.textLink?.let { textLink ->
            setLinkActionVisible(true)
            setLinkActionText(textLink.text)
            setLinkActionListener {
                val appAction = AppAction(
                    action = textLink
                )
                handleAction(appAction)
            }
        }
    }

    private fun setupPolicyViews(views: List<AmendmentsHeader>) {
        binding.policyContainer.run {
            views.forEach {
                // Each header becomes its own InfoLabelView, added in list order.
                addView(it.toInfoLabelView(requireActivity()).apply {
                    setDividerType(DividerType.NONE)
                })
            }
        }
    }

    private fun setupUi() = with(binding) {
        // When amendmentsSuccess is null the whole block is skipped. The toolbar title and
        // sections keep their layout state, and Done gets no click listener.
        navArgs.amendmentsSuccess?.run {
            toolbar.setTitle(title)

            alertBox.run {
                // The box shows only when a title is present. For example, an alertField whose
                // alertTitle is null still hides the box.
                if (alertField?.alertTitle != null) {
                    show()
                    alertField?.let { field ->
                        setupAlertBox(field)
                    }
                } else {
                    hide()
                }
            }

            paymentsLabel.run {
                if (paymentField != null) {
                    show()
                    paymentField?.let { setupPaymentView(it) }
                } else {
                    hide()
                }
            }

            informationContainer.run {
                // An empty list hides the container just as null does, so no empty section is
                // shown.
                if (informationFields.isNullOrEmpty().not()) {
                    show()
                    informationFields?.let { setupInformationViews(it) }
                } else {
                    hide()
                }
            }

            policyContainer.run {
                if (policyFields.isNullOrEmpty().not()) {
                    show()
                    policyFields?.let { setupPolicyViews(it) }
                } else {
                    hide()
                }
            }

            callUsLabel.run {
                // The label is shown whenever contactField exists, even if it has neither text nor
                // link.
                if (contactField != null) {
                    show()

                    contactField?.let { setupCallUsLabel(it) }
                } else {
                    hide()
                }
            }

            doneButton.run {
                show()
                setOnClickListener {
                    // Done behaves like back, finishing the whole activity rather than popping
                    // this fragment.
                    handleBackPressed()
                }
            }
        }
    }

    // Calls the local number inside Australia, the overseas number elsewhere.
    override fun handleCountryFound(countryCode: String) {
        // Exact, case-sensitive match, so a code such as "AU" takes the overseas branch.
        if (countryCode == "au") {
            makeCall(requireActivity(), localContact)
        } else {
            makeCall(requireActivity(), overseasContact)
        }
    }

    /**
     * If the country can't be determined, it falls back to the local number.
     */
    override fun handleCountryNotFound() {
        makeCall(requireActivity(), localContact)
    }

    override fun handlePermissionDenied() {
        super.handlePermissionDenied()
    }

    override fun handleBackPressed() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    // App links to the dynamic data screen carry the success screen's data along.
    override fun handleAction(appAction: AppAction) {
        // Non-app-link actions, and app links to other screens, pass through unchanged. copy keeps
        // every other field of the action.
        val updatedAction = if (appAction.action.type == ActionType.APP_LINK) {
            if (appAction.action.configuration?.screenName == ActionScreenName.DYNAMIC_DATA) {
                appAction.copy(dynamicData = navArgs.amendmentsSuccess?.data)
            } else {
                appAction
            }
        } else appAction
        super.handleAction(updatedAction)
    }
}
