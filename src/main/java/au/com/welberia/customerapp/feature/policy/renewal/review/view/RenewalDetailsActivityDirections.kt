/*
 * Turns each navigation request the renewal details screen can make into a NavDirections value.
 * The class cannot be instantiated, and every entry point sits on its companion object, so calls
 * read as RenewalDetailsActivityDirections.navActionX(...). Most functions forward their arguments
 * to the matching NavGraphDirections function and add defaults. The claim details, claim policies
 * and restricted access actions are instead built from their own action classes. No state is held
 * between calls.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment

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
import au.com.welberia.customerapp.ui.ClosingIcon

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion's functions as the only way to use this type, and
 * nothing here creates an instance.
 */
class RenewalDetailsActivityDirections private constructor() {
    companion object {
        fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)

        /**
         * The modal variant defaults to a cross close icon, while the slide variant below defaults
         * to a back button; pass closingIcon to override either.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON) =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * For URL screens the defaults run the other way from the data-field screens: the modal
         * form defaults to a BACK navigation button and the slide form to CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenAdyenPaymentsActivity(action: Action) = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Builds NavActionOpenClaimDetails directly instead of going through
         * NavGraphDirections, so its arguments follow that class rather than the shared action
         * set.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavActionOpenClaimDetails(claimId, title)

        /**
         * Like navActionOpenClaimDetails, this builds its action class directly. Both origin and
         * policyId may be null, but neither has a default, so callers must pass both.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ): NavDirections = NavActionOpenClaimPolicies(origin, policyId)

        /**
         * With no arguments this asks for the OPEN claims list with a back button and no filter; a
         * null claimsListFilter is forwarded as is.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * policyId is the only non-null argument. effectiveDate and originFromActionParameter
         * default to null, while origin has no default and must be given even when null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ) = NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin, effectiveDate, originFromActionParameter)

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections = NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * driverType is typed as ActionScreenName, unlike the DriverExcessType taken by
         * navActionOpenDriverExcess. All seven arguments are forwarded in declaration order, and
         * only the first three lack defaults.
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
            driverType,
            policyId,
            assetId,
            excessOptions,
            assetType,
            origin,
            effectiveDate
        )

        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ) = NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)

        fun navActionOpenLoyaltyDiscount() = NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * The forwarded call passes changeNumber before origin, the reverse of this signature, so
         * adding or moving a parameter here means reordering that call too. Example:
         * navActionOpenPolicyDetailsWithPolicyId(policyId = "P1") lands on tab 0 with isPaid
         * false, PolicyDetailsOrigin.DEFAULT and null payment id, effective date and change
         * number.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ) = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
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
         * Takes the same three arguments and defaults as navActionOpenRenewalDetails below, but
         * forwards to a different NavGraphDirections function.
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

        fun navActionOpenSelectPolicyDocuments() = NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Both app link variants default to the cross button, unlike the data-field slide variant,
         * which defaults to back.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Builds NavActionRestrictedAccessFragment directly; by default the primary button stays visible.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
