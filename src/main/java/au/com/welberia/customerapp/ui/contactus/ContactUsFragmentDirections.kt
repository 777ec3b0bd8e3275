package au.com.welberia.customerapp.ui.contactus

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
import app.navigation.actions.AppNavigationActions

// Directions reachable from the contact us screen; each one delegates to the app-wide navigation actions.
class ContactUsFragmentDirections private constructor() {

    /**
     * Every entry only forwards its arguments unchanged to AppNavigationActions. The defaults
     * declared here are applied before forwarding, so changing one changes the behaviour for
     * callers from this screen even if AppNavigationActions declares its own.
     */
    companion object {

        fun navActionContactUs(contacts: Contacts) = AppNavigationActions.navActionContactUs(contacts)

        /**
         * The modal defaults to a cross closing icon and the slide variant to a back button. Pass
         * closingIcon explicitly when the icon must not follow the presentation style.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = AppNavigationActions.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ) = AppNavigationActions.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) = AppNavigationActions.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * The URL variants reverse the pattern of the dataFieldId pair: the modal defaults to a
         * BACK navigation button and the slide to CLOSE. Callers that depend on the default get a
         * different button from the non-URL screen of the same presentation.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = AppNavigationActions.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenAdyenPaymentsActivity(action: Action) =
            AppNavigationActions.navActionOpenAdyenPaymentsActivity(action)

        fun navActionOpenClaimDetails(claimId: String?, title: String?) =
            AppNavigationActions.navActionOpenClaimDetails(claimId, title)

        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ) =
            AppNavigationActions.navActionOpenClaimPolicies(origin, policyId)

        /**
         * By default this opens the open claims list with a back button and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = AppNavigationActions.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            AppNavigationActions.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * policyId is required here, while origin is nullable without a default, so every caller
         * must pass origin, even when it is null. effectiveDate and originFromActionParameter are
         * forwarded as null when omitted.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ) =
            AppNavigationActions.navActionOpenDocumentDeliveryMethod(
                policyId,
                origin,
                effectiveDate,
                originFromActionParameter
            )

        /**
         * navActionOpenDriverExcess takes a single excess type, whereas navActionOpenDriversExcess
         * takes a screen name plus policy and asset details. The two are separate destinations
         * despite the similar names.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            AppNavigationActions.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack() =
            AppNavigationActions.navActionOpenDriverExcessBack()

        /**
         * Only driverType, policyId and assetId must be given. The remaining four are forwarded as
         * null when omitted, in the same order as declared here.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ) = AppNavigationActions.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            AppNavigationActions.navActionOpenDynamicAction(policyId, origin)

        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ) = AppNavigationActions.navActionOpenEditAmendmentsActivity(
            editAmendmentDestination,
            policyId,
            assetId,
            assetType
        )

        fun navActionOpenLoyaltyDiscount() =
            AppNavigationActions.navActionOpenLoyaltyDiscount()

        /**
         * landingTab defaults to 0, the first tab. origin falls back to
         * PolicyDetailsOrigin.DEFAULT, and isPaid is false unless the caller states otherwise.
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
                landingTab, policyId,
                paymentId, isPaid, effectiveDate, origin, changeNumber
            )

        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) =
            AppNavigationActions.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * This shares its parameters and defaults with navActionOpenRenewalDetails. Keep the two
         * in step if the defaults change.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) =
            AppNavigationActions.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) =
            AppNavigationActions.navActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenSelectPolicyDocuments() =
            AppNavigationActions.navActionOpenSelectPolicyDocuments()

        /**
         * Both app link variants default to the cross icon, unlike the dynamic screen slide, which
         * defaults to a back button.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            AppNavigationActions.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            AppNavigationActions.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * The primary button is shown unless hidePrimaryButton is passed as true.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) =
            AppNavigationActions.navActionRestrictedAccessFragment(hidePrimaryButton)

    }
}
