/*
 * Exposes the navigation actions reachable from the documents policies list screen as functions on
 * a companion object, each returning whatever NavGraphDirections builds for the matching action.
 * The private constructor means nothing can create an instance, so members are reached only
 * through the companion. No state is held and no call order is required. The only logic here is
 * which arguments callers may omit and what defaults fill them in.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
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

/**
 * Every member forwards its arguments unchanged to NavGraphDirections, so each default value
 * here is the one this screen uses and can differ from the target's own default.
 */
class DocumentsPoliciesListFragmentDirections private constructor() {
    companion object {
        fun navActionContactUs(contacts: Contacts) =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * The modal variant defaults to a cross button while the slide variant below defaults to a
         * back button, so omitting closingIcon gives the two presentations different close
         * controls.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ) =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * For the URL-based screens the defaults swap relative to the dataFieldId pair: the modal
         * variant gets BACK and the slide variant gets CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenAdyenPaymentsActivity(action: Action) =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Both values are nullable and are passed through without any check, so a null claim id
         * reaches the target as null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?) =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        fun navActionOpenClaimPolicies(origin: String?, policyId: String?) =
            NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

        /**
         * With no arguments this opens the OPEN claim list with a back button and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) =
            NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * origin has no default even though it is nullable, so callers must pass it explicitly,
         * null included; policyId is the only non-null argument.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ) = NavGraphDirections.navActionOpenDocumentDeliveryMethod(
            policyId, origin, effectiveDate, originFromActionParameter
        )

        /**
         * There are three driver excess actions here. This one carries a DriverExcessType,
         * navActionOpenDriverExcessBack below carries nothing, and navActionOpenDriversExcess
         * takes the fuller set of policy and asset arguments.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack() =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * policyId and assetId are nullable but have no default, so callers must always supply
         * them; the four trailing arguments default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ) = NavGraphDirections.navActionOpenDriversExcess(
            driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate
        )

        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ) = NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)

        fun navActionOpenLoyaltyDiscount() =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * Every parameter has a default, so a call with no arguments asks for tab 0, no ids,
         * isPaid false, a null effective date and PolicyDetailsOrigin.DEFAULT. The forward call
         * lists changeNumber before origin, the reverse of this signature, so edits to either
         * parameter list must keep the positions lined up.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ) =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) =
            NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * This function and navActionOpenRenewalDetails below share the same parameters and
         * defaults, and differ only in the NavGraphDirections action they call.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenSelectPolicyDocuments() =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Unlike the dynamic screen pair above, both app link variants default to a cross button.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) =
            NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
