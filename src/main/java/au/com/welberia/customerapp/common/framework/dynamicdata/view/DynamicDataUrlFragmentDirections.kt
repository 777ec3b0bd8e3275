/*
 * Builds the navigation directions available from the URL-driven dynamic-data screen. The class
 * has a private constructor, so its companion functions are the only entry point. Each function
 * passes its arguments straight into a NavDirections object. Most wrap a dedicated action class
 * from app.navigation.actions, and the three argument-free ones use ActionOnlyNavDirections with a
 * fixed resource action id. Callers see only the NavDirections interface, and the default
 * parameter values decide what a shorter call sends.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import nz.co.state.R
import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionDynamicScreenSlide
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenDocumentDeliveryMethodWithActionOrigin
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.NavActionOpenDriversExcess
import app.navigation.actions.NavActionOpenDynamicAction
import app.navigation.actions.NavActionOpenEditAmendmentsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId2
import app.navigation.actions.NavActionOpenPolicyDocuments
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenRenewalDetails
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import androidx.navigation.ActionOnlyNavDirections

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

class DynamicDataUrlFragmentDirections private constructor() {
    companion object {
        fun navActionContactUs(contacts: Contacts): NavDirections = NavActionContactUs(contacts)

        /**
         * The modal variant defaults to CROSS_BUTTON, while the slide variant below defaults to
         * BACK_BUTTON.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON)
                : NavDirections = NavActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON)
                : NavDirections = NavActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * Takes the same title, url and button type fields as DynamicDataUrlFragmentArgs. The
         * modal variant defaults the button to BACK, and the slide variant below defaults it to
         * CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(title: String, url: String,
                navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK)
                : NavDirections = NavActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
                navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE)
                : NavDirections = NavActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * The Action is passed through unchanged as the only argument.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
                NavActionOpenAdyenPaymentsActivity(action)

        /**
         * Builds NavActionOpenClaimDetails directly instead of going through
         * NavGraphDirections; both arguments may be null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
                NavActionOpenClaimDetails(claimId, title)

        /**
         * Both values may be null and are forwarded in the order origin, then policyId.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
                NavActionOpenClaimPolicies(origin, policyId)

        /**
         * All three parameters have defaults, so a bare call sends ClaimListType.OPEN,
         * ClosingIcon.BACK_BUTTON and no filter.
         */
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
                closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
                claimsListFilter: ClaimListFilter? = null): NavDirections =
                NavActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
                NavActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Builds NavActionOpenDocumentDeliveryMethodWithActionOrigin. origin is nullable but still
         * has to be passed, while effectiveDate and originFromActionParameter default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(policyId: String, origin: String?, effectiveDate: String? = null,
                originFromActionParameter: String? = null): NavDirections =
                NavActionOpenDocumentDeliveryMethodWithActionOrigin(policyId, origin, effectiveDate, originFromActionParameter)

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
                NavActionOpenDriverExcess(excessType)

        /**
         * Carries no arguments and only fires the fixed action id, unlike
         * navActionOpenDriverExcess above, which carries an excess type.
         */
        fun navActionOpenDriverExcessBack(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)

        /**
         * driverType, policyId and assetId must be supplied, although the last two may be null.
         * The other four default to null, and all seven are forwarded in declaration order.
         */
        fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId: String?,
                excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? = null,
                effectiveDate: String? = null): NavDirections = NavActionOpenDriversExcess(driverType,
                policyId, assetId, excessOptions, assetType, origin, effectiveDate)

        /**
         * Both arguments are non-null here, unlike most other policy-related actions in this
         * class.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
                NavActionOpenDynamicAction(policyId, origin)

        /**
         * Only the destination is required. The policy, asset and asset-type values default to
         * null.
         */
        fun navActionOpenEditAmendmentsActivity(editAmendmentDestination: EditAmendmentDestination,
                policyId: String? = null, assetId: String? = null, assetType: String? = null): NavDirections =
                NavActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)

        fun navActionOpenLoyaltyDiscount(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)

        /**
         * Every parameter has a default, so a bare call sends landingTab 0, isPaid false,
         * PolicyDetailsOrigin.DEFAULT and null for each id, date and change number. The built
         * class is NavActionOpenPolicyDetailsWithPolicyId2.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null,
                paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
                origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT, changeNumber: String? = null): NavDirections =
                NavActionOpenPolicyDetailsWithPolicyId2(landingTab, policyId, paymentId, isPaid,
                        effectiveDate, origin, changeNumber)

        /**
         * effectiveDate defaults to null. policyId has no default, even though it accepts null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
                NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Has the same parameters and defaults as navActionOpenRenewalDetails below, but builds a
         * different action class. Swapping the two changes the destination, not the arguments.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null,
                origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
                NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(policyId: String? = null, changeNumber: String? = null,
                origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
                NavActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenSelectPolicyDocuments(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

        /**
         * Both app-link variants default to CROSS_BUTTON, including the slide one, unlike the
         * dynamic-screen slide variant.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON)
                : NavDirections = NavActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON)
                : NavDirections = NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * The flag defaults to false, so a bare call sends hidePrimaryButton as false.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
                NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
