/*
 * Supplies the navigation actions that the edit-amendments screen may launch, each packaged as a
 * NavDirections value ready for a NavController. Every function forwards its arguments to a shared
 * NavGraphDirections factory, except three that build an action class directly. Nothing is cached
 * or shared between calls, so they can be called in any order. Default arguments pick the closing
 * icon or button style, so most callers only pass the identifiers they care about.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment

/**
 * With a private constructor and no instance members, only the companion functions can be used,
 * for example EditAmendmentsActivityDirections.navActionContactUs(contacts).
 */
class EditAmendmentsActivityDirections private constructor() {
    // Forwards to the app-wide navigation actions
    companion object {
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * The defaults differ between this pair: the modal form closes with a cross and the slide
         * form with a back button, unless a closingIcon is passed.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * For the URL-backed screens the defaults are reversed: the modal form gets BACK and the
         * slide form gets CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Builds the action object itself instead of going through NavGraphDirections; both
         * arguments may be null and are passed on unchanged.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavActionOpenClaimDetails(claimId, title)

        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * With no arguments this opens the OPEN claim list with a back button and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * policyId is the only non-null argument; origin is nullable but has no default, so every
         * caller must supply it, even as null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDocumentDeliveryMethod(
            policyId,
            origin,
            effectiveDate,
            originFromActionParameter,
        )

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Unlike navActionOpenDriverExcess, this takes an ActionScreenName as the driver type and
         * nullable policy and asset ids; the other four values default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(
            driverType,
            policyId,
            assetId,
            excessOptions,
            assetType,
            origin,
            effectiveDate,
        )

        /**
         * Both values are required non-null strings, unlike most policy actions here, which accept
         * a null policyId.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Only the destination is required; the ids default to null and are forwarded in the same
         * order.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(
            editAmendmentDestination,
            policyId,
            assetId,
            assetType,
        )

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * With no arguments this opens landing tab 0 with no policy, payment or change number,
         * isPaid false and the DEFAULT origin. The arguments are forwarded positionally with
         * changeNumber ahead of origin, the reverse of the order declared here.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin,
        )

        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Takes the same parameters and defaults as navActionOpenRenewalDetails below but forwards
         * them to a different action.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Both app-link variants default to CROSS_BUTTON, unlike the dynamic-screen pair, where
         * the slide form defaults to a back button.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Built directly from its action class; the primary button stays visible unless true is
         * passed.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
