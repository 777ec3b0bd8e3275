/*
 * Builds the deep link settings screen's binding by hand from a view tree that is already
 * inflated. It finds each of the ten section containers under the root by ID, looks up that
 * section's children inside the container, and wraps them in a binding for that section. Five
 * sections are built with explicit constructor calls; the other five go to the bind functions of
 * ActionDescriptionBinding or PolicyIdInputBinding. Work runs strictly top to bottom and stops at
 * the first missing ID with a NullPointerException naming that ID's resource name, so nothing is
 * returned unless every lookup succeeds. The section bindings and the root, cast to ScrollView,
 * end up in one FragmentAppConfigDeeplinkBinding.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title3TextView
import app.rewards.databinding.ActionDescriptionBinding
import au.com.welberia.customerapp.databinding.DeeplinkAppBinding
import au.com.welberia.customerapp.databinding.DeeplinkAppointmentBinding
import au.com.welberia.customerapp.databinding.DeeplinkPolicyPaymentBinding
import au.com.welberia.customerapp.databinding.DeeplinkPolicyPaymentRenewalBinding
import au.com.welberia.customerapp.databinding.DeeplinkRewardsOfferDetailsBinding
import au.com.welberia.customerapp.databinding.FragmentAppConfigDeeplinkBinding
import app.rewards.databinding.PolicyIdInputBinding
import com.google.android.material.textfield.TextInputEditText
import nz.co.state.R

/**
 * As a (View) -> FragmentAppConfigDeeplinkBinding function object, this single instance can be
 * passed wherever a function from view to binding is expected; it keeps no state between calls.
 */
object AppSettingsDeeplinkBinder : (View) -> FragmentAppConfigDeeplinkBinding {
    override fun invoke(view: View): FragmentAppConfigDeeplinkBinding {
        // Section containers are found from the root, but their children are looked up from inside
        // the container. Several sections reuse the same child IDs (title, description,
        // launch_button, divider), so a search from the root could return the first match in the
        // tree, which may belong to another section.
        val viewOfDeepLinkApp = view.findViewById<View>(R.id.deep_link_app)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_app)}")
        // Each message calls getResourceName on the container's resources, so the error names the
        // missing ID but not the section where it was expected.
        val appDescription = viewOfDeepLinkApp.findViewById<BodyTextView>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkApp.resources.getResourceName(R.id.description)}")
        val appDestinationInput = viewOfDeepLinkApp.findViewById<TextInputEditText>(R.id.destination_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkApp.resources.getResourceName(R.id.destination_input)}")
        // Dividers must be present in the layout but are not kept in the bindings.
        viewOfDeepLinkApp.findViewById<AppDivider>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkApp.resources.getResourceName(R.id.divider)}")
        val appLaunchButton = viewOfDeepLinkApp.findViewById<Button>(R.id.launch_button)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkApp.resources.getResourceName(R.id.launch_button)}")
        val appTitle = viewOfDeepLinkApp.findViewById<Title3TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkApp.resources.getResourceName(R.id.title)}")
        // Argument order must follow the DeeplinkAppBinding constructor: launch button, root,
        // description, title, destination input. The cast throws ClassCastException if the
        // deep_link_app container is not a ConstraintLayout.
        val ofApp = DeeplinkAppBinding(
            appLaunchButton,
            viewOfDeepLinkApp as ConstraintLayout,
            appDescription,
            appTitle,
            appDestinationInput
        )
        // The appointment section follows the app section's pattern, with a branch input in place
        // of the destination input. The order of lookups only decides which missing ID is reported
        // first; the constructor order below decides where each view lands.
        val viewOfDeepLinkAppointment = view.findViewById<View>(R.id.deep_link_appointment)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_appointment)}")
        val appointmentBranchInput = viewOfDeepLinkAppointment.findViewById<TextInputEditText>(R.id.branch_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkAppointment.resources.getResourceName(R.id.branch_input)}")
        val appointmentDescription = viewOfDeepLinkAppointment.findViewById<BodyTextView>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkAppointment.resources.getResourceName(R.id.description)}")
        viewOfDeepLinkAppointment.findViewById<AppDivider>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkAppointment.resources.getResourceName(R.id.divider)}")
        val appointmentLaunchButton = viewOfDeepLinkAppointment.findViewById<Button>(R.id.launch_button)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkAppointment.resources.getResourceName(R.id.launch_button)}")
        val appointmentTitle = viewOfDeepLinkAppointment.findViewById<Title3TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkAppointment.resources.getResourceName(R.id.title)}")
        val appointment = DeeplinkAppointmentBinding(
            appointmentLaunchButton,
            viewOfDeepLinkAppointment as ConstraintLayout,
            appointmentDescription,
            appointmentTitle,
            appointmentBranchInput
        )
        // Sections without a hand-built binding only need their container found here. The lookups
        // of their children, and any failure for a missing child, are left to
        // ActionDescriptionBinding.bind or PolicyIdInputBinding.bind.
        val viewOfDeepLinkEdm = view.findViewById<View>(R.id.deep_link_edm)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_edm)}")
        val edm = ActionDescriptionBinding.bind(viewOfDeepLinkEdm)
        // edm and edocs get separate bindings of the same type, each bound to its own container,
        // so identical child IDs in the two sections do not collide.
        val viewOfDeepLinkEdocs = view.findViewById<View>(R.id.deep_link_edocs)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_edocs)}")
        val edocs = ActionDescriptionBinding.bind(viewOfDeepLinkEdocs)
        val viewOfDeepLinkPolicyDetails = view.findViewById<View>(R.id.deep_link_policy_details)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_policy_details)}")
        val policyDetails = PolicyIdInputBinding.bind(viewOfDeepLinkPolicyDetails)
        val viewOfDeepLinkPolicyOverview = view.findViewById<View>(R.id.deep_link_policy_overview)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_policy_overview)}")
        val policyOverview = PolicyIdInputBinding.bind(viewOfDeepLinkPolicyOverview)
        val viewOfDeepLinkPolicyPayment = view.findViewById<View>(R.id.deep_link_policy_payment)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_policy_payment)}")
        val paymentDescription = viewOfDeepLinkPolicyPayment.findViewById<BodyTextView>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.description)}")
        viewOfDeepLinkPolicyPayment.findViewById<AppDivider>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.divider)}")
        val paymentLaunchButton = viewOfDeepLinkPolicyPayment.findViewById<Button>(R.id.launch_button)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.launch_button)}")
        val paymentActivityInput = viewOfDeepLinkPolicyPayment.findViewById<TextInputEditText>(R.id.payment_activity_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.payment_activity_input)}")
        val paymentPolicyIdInput = viewOfDeepLinkPolicyPayment.findViewById<TextInputEditText>(R.id.policy_id_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.policy_id_input)}")
        val paymentPostCodeInput = viewOfDeepLinkPolicyPayment.findViewById<TextInputEditText>(R.id.post_code_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.post_code_input)}")
        val paymentSourceInput = viewOfDeepLinkPolicyPayment.findViewById<TextInputEditText>(R.id.source_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.source_input)}")
        val paymentTitle = viewOfDeepLinkPolicyPayment.findViewById<Title3TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPayment.resources.getResourceName(R.id.title)}")
        // Here the root comes first. The four TextInputEditText arguments (activity, policy ID,
        // post code, source) share one type, so reordering them would still compile but would tie
        // each field to the wrong input.
        val policyPayment = DeeplinkPolicyPaymentBinding(
            viewOfDeepLinkPolicyPayment as ConstraintLayout,
            paymentDescription,
            paymentLaunchButton,
            paymentActivityInput,
            paymentPolicyIdInput,
            paymentPostCodeInput,
            paymentSourceInput,
            paymentTitle
        )
        // The renewal section reuses the policy_id_input ID from the payment section; scoping the
        // lookup to this container keeps the two inputs apart.
        val viewOfDeepLinkPolicyPaymentRenewal = view.findViewById<View>(R.id.deep_link_policy_payment_renewal)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_policy_payment_renewal)}")
        val renewalDescription = viewOfDeepLinkPolicyPaymentRenewal.findViewById<BodyTextView>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPaymentRenewal.resources.getResourceName(R.id.description)}")
        viewOfDeepLinkPolicyPaymentRenewal.findViewById<AppDivider>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPaymentRenewal.resources.getResourceName(R.id.divider)}")
        val renewalLaunchButton = viewOfDeepLinkPolicyPaymentRenewal.findViewById<Button>(R.id.launch_button)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPaymentRenewal.resources.getResourceName(R.id.launch_button)}")
        val renewalPolicyIdInput = viewOfDeepLinkPolicyPaymentRenewal.findViewById<TextInputEditText>(R.id.policy_id_input)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPaymentRenewal.resources.getResourceName(R.id.policy_id_input)}")
        val renewalTitle = viewOfDeepLinkPolicyPaymentRenewal.findViewById<Title3TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkPolicyPaymentRenewal.resources.getResourceName(R.id.title)}")
        // This constructor has the same shape as the app and appointment sections: launch button
        // first, then root, description, title and the single input.
        val policyPaymentRenewal = DeeplinkPolicyPaymentRenewalBinding(
            renewalLaunchButton,
            viewOfDeepLinkPolicyPaymentRenewal as ConstraintLayout,
            renewalDescription,
            renewalTitle,
            renewalPolicyIdInput
        )
        // Like edm and edocs, the rewards dashboard only needs its container here; its children
        // are left to ActionDescriptionBinding.bind.
        val viewOfDeepLinkRewardsDashboard = view.findViewById<View>(R.id.deep_link_rewards_dashboard)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_rewards_dashboard)}")
        val rewardsDashboard = ActionDescriptionBinding.bind(viewOfDeepLinkRewardsDashboard)
        val viewOfDeepLinkRewardsOfferDetails = view.findViewById<View>(R.id.deep_link_rewards_offer_details)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.deep_link_rewards_offer_details)}")
        val offerDescription = viewOfDeepLinkRewardsOfferDetails.findViewById<BodyTextView>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkRewardsOfferDetails.resources.getResourceName(R.id.description)}")
        viewOfDeepLinkRewardsOfferDetails.findViewById<AppDivider>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkRewardsOfferDetails.resources.getResourceName(R.id.divider)}")
        val offerLaunchButton = viewOfDeepLinkRewardsOfferDetails.findViewById<Button>(R.id.launch_button)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkRewardsOfferDetails.resources.getResourceName(R.id.launch_button)}")
        val offerIdInput = viewOfDeepLinkRewardsOfferDetails.findViewById<TextInputEditText>(R.id.offer_id)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkRewardsOfferDetails.resources.getResourceName(R.id.offer_id)}")
        val offerTitle = viewOfDeepLinkRewardsOfferDetails.findViewById<Title3TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${viewOfDeepLinkRewardsOfferDetails.resources.getResourceName(R.id.title)}")
        // As with the other hand-built sections, the container is cast to ConstraintLayout and
        // fails with ClassCastException for any other container type.
        val rewardsOfferDetails = DeeplinkRewardsOfferDetailsBinding(
            offerLaunchButton,
            viewOfDeepLinkRewardsOfferDetails as ConstraintLayout,
            offerDescription,
            offerTitle,
            offerIdInput
        )
        // This divider check searches the whole tree from the root, so any view with the divider
        // ID satisfies it, including one inside the sections checked above.
        view.findViewById<View>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider)}")
        // Argument order follows the FragmentAppConfigDeeplinkBinding constructor: the root as
        // ScrollView, then the ten sections. The cast throws ClassCastException if the passed view
        // is not a ScrollView, and only after every lookup has already succeeded.
        return FragmentAppConfigDeeplinkBinding(
            view as ScrollView,
            ofApp,
            appointment,
            edm,
            edocs,
            policyDetails,
            policyOverview,
            policyPayment,
            policyPaymentRenewal,
            rewardsDashboard,
            rewardsOfferDetails
        )
    }
}
