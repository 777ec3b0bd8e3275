/*
 * Supplies the navigation actions reachable from the loyalty discount screen as NavDirections
 * values, held in a companion object so callers never create an instance. Most functions pass
 * their arguments unchanged to the NavGraphDirections function of the same name, so the route and
 * argument bundle are defined there. navActionRestrictedAccessFragment, navActionOpenClaimDetails
 * and navActionOpenClaimPolicies instead construct their action classes directly. The functions
 * hold no state, so they can be called in any order.
 */
package au.com.welberia.customerapp.feature.policy.loyaltydiscount.view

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
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment

/**
 * The private constructor leaves the companion object as the only entry point, so every route is
 * reached as LoyaltyDiscountFragmentDirections.navActionX() without an instance.
 */
class LoyaltyDiscountFragmentDirections private constructor() {
  companion object {
    fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * Both app-link variants default closingIcon to CROSS_BUTTON; the slide and modal forms differ
     * only in which NavGraphDirections function they call.
     */
    fun navActionPolicyDetailsAppLinkSlide(dataName: kotlin.String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkModal(dataName: kotlin.String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * effectiveDate defaults to null, while policyId has no default and must be passed explicitly
     * even when it is null.
     */
    fun navActionOpenPolicyDocuments(policyId: kotlin.String?, effectiveDate: kotlin.String? =
        null): NavDirections =
        NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Only driverType, policyId and assetId are required. The four trailing options default to
     * null and are forwarded in declaration order, so navActionOpenDriversExcess(type, "p1", "a1")
     * sends excessOptions, assetType, origin and effectiveDate all as null.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: kotlin.String?,
      assetId: kotlin.String?,
      excessOptions: OptionsInput? = null,
      assetType: kotlin.String? = null,
      origin: kotlin.String? = null,
      effectiveDate: kotlin.String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId,
        assetId, excessOptions, assetType, origin, effectiveDate)

    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * The slide form defaults closingIcon to BACK_BUTTON, while the modal form in the next
     * function defaults it to CROSS_BUTTON.
     */
    fun navActionDynamicScreenSlide(dataFieldId: kotlin.String, closingIcon: ClosingIcon =
        ClosingIcon.BACK_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    fun navActionDynamicScreenModal(dataFieldId: kotlin.String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * The URL variants pair their defaults the other way round from the dynamic screens above:
     * slide defaults navigationButtonType to CLOSE and modal defaults it to BACK.
     */
    fun navActionDynamicScreenWithUrlSlide(title: kotlin.String, url: kotlin.String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
            navigationButtonType)

    fun navActionDynamicScreenWithUrlModal(title: kotlin.String, url: kotlin.String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.BACK): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url,
            navigationButtonType)

    /**
     * Builds NavActionRestrictedAccessFragment directly instead of going through
     * NavGraphDirections, so changes made there do not affect this route.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * Every argument has a default, so a bare call sends a null policyId and changeNumber with
     * RenewalDetailsOrigin.DEFAULT. This function and navActionOpenRenewalDetails share the same
     * signature but call different NavGraphDirections functions.
     */
    fun navActionOpenPolicyRenewalActivity(policyId: kotlin.String? = null, changeNumber:
        kotlin.String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT):
        NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId,
        changeNumber, origin)

    fun navActionOpenRenewalDetails(policyId: kotlin.String? = null, changeNumber: kotlin.String?
        = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)

    /**
     * The delegate is called with changeNumber before origin, the reverse of this signature, so
     * positional arguments here follow a different order from NavGraphDirections; named arguments
     * keep the two apart. landingTab defaults to 0 and isPaid to false.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: kotlin.String? = null,
        paymentId: kotlin.String? = null, isPaid: kotlin.Boolean = false, effectiveDate:
        kotlin.String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        changeNumber: kotlin.String? = null): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId,
            paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenEditAmendmentsActivity(editAmendmentDestination: EditAmendmentDestination,
        policyId: kotlin.String? = null, assetId: kotlin.String? = null, assetType:
        kotlin.String? = null): NavDirections =
        NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination,
            policyId, assetId, assetType)

    /**
     * policyId is non-null, and origin is nullable but has no default, so both must be supplied.
     * effectiveDate and originFromActionParameter default to null.
     */
    fun navActionOpenDocumentDeliveryMethod(policyId: kotlin.String, origin: kotlin.String?,
        effectiveDate: kotlin.String? = null, originFromActionParameter: kotlin.String? = null):
        NavDirections = NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId,
        origin, effectiveDate, originFromActionParameter)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Returns NavActionOpenClaimDetails, not a factory-built action; both claimId and title may
     * be null and are passed on unchecked.
     */
    fun navActionOpenClaimDetails(claimId: kotlin.String?, title: kotlin.String?): NavDirections =
        NavActionOpenClaimDetails(claimId, title)

    /**
     * Called with no arguments, this yields the OPEN list type, a BACK_BUTTON closing icon and a
     * null filter.
     */
    fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON, claimsListFilter: ClaimListFilter? =
        null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
            claimsListFilter)

    /**
     * Like navActionOpenClaimDetails, this builds its action class directly rather than through
     * NavGraphDirections; origin comes first and both values may be null.
     */
    fun navActionOpenClaimPolicies(origin: kotlin.String?, policyId: kotlin.String?): NavDirections
        = NavActionOpenClaimPolicies(origin, policyId)

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections =
        NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * Both policyId and origin are non-null here, unlike the nullable origin taken by the claim
     * policies and document delivery routes.
     */
    fun navActionOpenDynamicAction(policyId: kotlin.String, origin: kotlin.String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
  }
}
