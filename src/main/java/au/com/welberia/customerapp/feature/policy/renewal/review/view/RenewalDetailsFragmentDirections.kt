/*
 * Holds factories that return NavDirections for the destinations reachable from the renewal
 * details screen. The private constructor leaves the companion object as the only way in, so
 * callers write RenewalDetailsFragmentDirections.navActionX(...) and get an object that
 * NavController.navigate accepts. Arguments pass through unchanged by name. The defaults declared
 * here fill in any omitted values before the shared graph action is built.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import androidx.navigation.NavDirections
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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment

/**
 * Each factory forwards to NavGraphDirections or builds a nav action directly, so this screen
 * gets the shared app-wide navigation targets under its own directions class without redefining
 * them.
 */
class RenewalDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Both renewal factories take the same three arguments with the same defaults, so a call
         * with no arguments sends null policyId and changeNumber with origin DEFAULT.
         */
        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId = policyId,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * Takes the same arguments as the activity variant above but routes them through the
         * renewal details graph action.
         */
        public fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenRenewalDetails(
            policyId = policyId,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * This modal variant defaults closingIcon to CROSS_BUTTON, while the slide variant further
         * down defaults to BACK_BUTTON, so leaving the argument out gives different close controls
         * for the same dataFieldId.
         */
        public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
                ClosingIcon.CROSS_BUTTON):
                NavDirections = NavGraphDirections.navActionDynamicScreenModal(
                    dataFieldId, closingIcon)

        /**
         * Defaults to a BACK navigation button, whereas the slide variant defaults to CLOSE, so
         * the two presentations differ when the argument is omitted.
         */
        public fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.BACK,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(
            title = title,
            url = url,
            navigationButtonType = navigationButtonType,
        )

        /**
         * The whole Action is forwarded as given, and none of its fields are read here.
         */
        public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
                NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        public fun navActionOpenLoyaltyDiscount(): NavDirections =
                NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * With no arguments this opens the OPEN claim list with a back button and no filter.
         */
        public fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(
            claimListType = claimListType,
            closingIcon = closingIcon,
            claimsListFilter = claimsListFilter,
        )

        public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
                NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Both parameters are non-null Strings here, unlike the nullable origin taken by several
         * other factories.
         */
        public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
                NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Only the destination is required, and the policy and asset identifiers default to null.
         */
        public fun navActionOpenEditAmendmentsActivity(
          editAmendmentDestination: EditAmendmentDestination,
          policyId: String? = null,
          assetId: String? = null,
          assetType: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(
            editAmendmentDestination = editAmendmentDestination,
            policyId = policyId,
            assetId = assetId,
            assetType = assetType,
        )

        public fun navActionOpenSelectPolicyDocuments(): NavDirections =
                NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Built directly from NavActionOpenClaimDetails instead of going through
         * NavGraphDirections, and both arguments may be null.
         */
        public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
                NavActionOpenClaimDetails(claimId, title)

        /**
         * Like claim details, this is built directly from NavActionOpenClaimPolicies rather than
         * NavGraphDirections, with both arguments nullable; the order is origin then policyId, so
         * positional calls must follow it.
         */
        public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
                NavActionOpenClaimPolicies(origin, policyId)

        /**
         * policyId is nullable but has no default, so callers must pass it explicitly even when it
         * is null.
         */
        public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
                NavDirections =
                NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * The modal and slide app-link variants both default to CROSS_BUTTON, unlike the dynamic
         * screen pair, whose defaults differ.
         */
        public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
                ClosingIcon.CROSS_BUTTON): NavDirections =
                NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
                ClosingIcon.CROSS_BUTTON): NavDirections =
                NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * driverType, policyId and assetId have no defaults and must be supplied; the four
         * trailing values default to null, so named arguments are needed to set, for example,
         * effectiveDate alone.
         */
        public fun navActionOpenDriversExcess(
          driverType: ActionScreenName,
          policyId: String?,
          assetId: String?,
          excessOptions: OptionsInput? = null,
          assetType: String? = null,
          origin: String? = null,
          effectiveDate: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(
            driverType = driverType,
            policyId = policyId,
            assetId = assetId,
            excessOptions = excessOptions,
            assetType = assetType,
            origin = origin,
            effectiveDate = effectiveDate,
        )

        /**
         * This is separate from navActionOpenDriversExcess above: it takes only a
         * DriverExcessType, not an ActionScreenName with identifiers.
         */
        public fun navActionOpenDriverExcess(
          excessType: DriverExcessType,
        ): NavDirections = NavGraphDirections.navActionOpenDriverExcess(excessType)

        public fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Built directly from NavActionRestrictedAccessFragment rather than NavGraphDirections;
         * hidePrimaryButton is false when omitted.
         */
        public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
                NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)

        public fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)

        public fun navActionDynamicScreenSlide(dataFieldId: String, closingIcon: ClosingIcon =
                ClosingIcon.BACK_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

        public fun navActionDynamicScreenWithUrlSlide(
          title: String,
          url: String,
          navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(
            title = title,
            url = url,
            navigationButtonType = navigationButtonType,
        )

        /**
         * landingTab is a plain Int defaulting to 0 and isPaid defaults to false, so a call with
         * no arguments sends null identifiers, tab 0, unpaid and origin DEFAULT.
         */
        public fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            origin = origin,
            changeNumber = changeNumber,
        )

        /**
         * policyId is required and non-null, while origin is nullable with no default; the
         * remaining two values default to null.
         */
        public fun navActionOpenDocumentDeliveryMethod(
          policyId: String,
          origin: String?,
          effectiveDate: String? = null,
          originFromActionParameter: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDocumentDeliveryMethod(
            policyId = policyId,
            origin = origin,
            effectiveDate = effectiveDate,
            originFromActionParameter = originFromActionParameter,
        )
    }
}
