package au.com.welberia.customerapp.feature.policy.documentslist.view

import navigation.NavGraphDirections as AppNavigationActions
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
 * Every member forwards its arguments unchanged to AppNavigationActions, so each default value
 * here is the one this screen uses and can differ from the target's own default.
 */
class DocumentsPoliciesListFragmentDirections private constructor() {
    companion object {
        fun navActionContactUs(contacts: Contacts) =
            AppNavigationActions.navActionContactUs(contacts)

        /**
         * The modal variant defaults to a cross button, while the slide variant below defaults to
         * a back button.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            AppNavigationActions.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ) =
            AppNavigationActions.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * For URL screens the defaults run the other way from the dataFieldId pair: the modal gets
         * BACK and the slide gets CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) =
            AppNavigationActions.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) =
            AppNavigationActions.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenAdyenPaymentsActivity(action: Action) =
            AppNavigationActions.navActionOpenAdyenPaymentsActivity(action)

        fun navActionOpenClaimDetails(claimId: String?, title: String?) =
            AppNavigationActions.navActionOpenClaimDetails(claimId, title)

        fun navActionOpenClaimPolicies(origin: String?, policyId: String?) =
            AppNavigationActions.navActionOpenClaimPolicies(origin, policyId)

        /**
         * With no arguments this opens the OPEN claims list with a back button and a null filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) =
            AppNavigationActions.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            AppNavigationActions.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Only policyId is required. A null origin is passed through as it is, and effectiveDate
         * and originFromActionParameter default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ) = AppNavigationActions.navActionOpenDocumentDeliveryMethod(
            policyId, origin, effectiveDate, originFromActionParameter
        )

        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            AppNavigationActions.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack() =
            AppNavigationActions.navActionOpenDriverExcessBack()

        /**
         * The parameter order must match the target call exactly, since several adjacent
         * parameters are nullable Strings and a swap would still compile.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ) = AppNavigationActions.navActionOpenDriversExcess(
            driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate
        )

        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            AppNavigationActions.navActionOpenDynamicAction(policyId, origin)

        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ) = AppNavigationActions.navActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)

        fun navActionOpenLoyaltyDiscount() =
            AppNavigationActions.navActionOpenLoyaltyDiscount()

        /**
         * A landingTab of 0 and isPaid false are used whenever the caller omits them. Every other
         * argument is nullable or uses the DEFAULT origin.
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
            AppNavigationActions.navActionOpenPolicyDetailsWithPolicyId(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * A null policyId is accepted here and forwarded as it is.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) =
            AppNavigationActions.navActionOpenPolicyDocuments(policyId, effectiveDate)

        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) = AppNavigationActions.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) = AppNavigationActions.navActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenSelectPolicyDocuments() =
            AppNavigationActions.navActionOpenSelectPolicyDocuments()

        /**
         * Both app-link variants default to the cross button, unlike the dataFieldId slide
         * variant.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = AppNavigationActions.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = AppNavigationActions.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * The primary button is shown unless the caller passes true.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) =
            AppNavigationActions.navActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
