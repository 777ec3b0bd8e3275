/*
 * Builds NavDirections for the app-wide graph actions that are reachable from the call-us screens;
 * the private constructor leaves only the companion factories. Their results can be passed to
 * CallUsActivity.navigateTo, which hands them to the nav controller. Default values declared here
 * fill in when a Kotlin caller omits an argument; without @JvmOverloads, Java callers must pass
 * every argument.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import androidx.navigation.NavDirections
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

class CallUsActivityDirections private constructor() {
    /**
     * Holds every factory, so callers use CallUsActivityDirections.navActionX directly without an
     * instance.
     */
    companion object {
        /**
         * Each factory only forwards to NavGraphDirections with the same arguments and in the
         * same order, so the actions and destinations are defined there.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)
        /**
         * The modal variant closes with a cross by default, and the slide variant below closes
         * with a back button.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)
        /**
         * These defaults run the other way from the dynamic screens above: the modal URL screen
         * gets BACK and the slide one gets CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)
        /**
         * Both values are nullable but have no default, so callers must always pass them, even
         * when they are null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)
        /**
         * Has the same shape as the claim-details factory: two nullable values, neither with a
         * default.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)
        /**
         * With no arguments, this asks for OPEN claims, a back-button close and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
        /**
         * Only policyId is non-null; origin has no default, so it must be given even when null,
         * while the two trailing values default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin, effectiveDate, originFromActionParameter)
        /**
         * Takes a DriverExcessType with no default; the no-argument variant below forwards to its
         * own separate graph action.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()
        /**
         * The first three values must always be passed, and the four after them default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
        /**
         * Only the destination is required; policyId, assetId and assetType default to null.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()
        /**
         * Parameters are declared with origin before changeNumber, but the forwarding call passes
         * changeNumber before origin, so positional callers follow the order declared here. A call
         * with no arguments opens landing tab 0, unpaid, with DEFAULT origin and every id null.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        /**
         * policyId is nullable yet required, while effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)
        /**
         * Shares its signature and defaults with navActionOpenRenewalDetails below; the two differ
         * only in the graph action they forward to.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()
        /**
         * Both app-link factories default to a cross close, unlike the dynamic-screen pair, where
         * only the modal one does.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
        /**
         * Defaults to false, so hidePrimaryButton stays off unless a caller sets it.
         */
        fun navActionRestrictedAccessFragment(
            hidePrimaryButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
