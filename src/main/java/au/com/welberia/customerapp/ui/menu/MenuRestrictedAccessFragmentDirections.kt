/*
 * Gives the restricted-access screen a typed factory for each global navigation action it can
 * fire. Each method forwards its parameters, by position and unchanged, to one NavDirections class
 * from app.navigation.actions, and the defaults declared here are what callers get when they omit
 * an argument. The three actions that take no arguments are built directly as
 * ActionOnlyNavDirections from an R.id action id. Nothing is stored; each call returns a new
 * object.
 */
package au.com.welberia.customerapp.ui.menu

import nz.co.state.R
import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId2
import app.navigation.actions.NavActionOpenDocumentDeliveryMethodWithActionOrigin
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionDynamicScreenSlide
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenDocumentDeliveryMethod
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.NavActionOpenDriversExcess
import app.navigation.actions.NavActionOpenDynamicAction
import app.navigation.actions.NavActionOpenEditAmendmentsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDocuments
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenRenewalDetails
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import app.navigation.actions.NavActionRestrictedAccessFragment
import androidx.navigation.ActionOnlyNavDirections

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

/**
 * Every action here only builds what NavGraphDirections builds, with the same arguments in the same
 * order, so the target and argument handling come from there. The private constructor leaves the
 * companion as the only way in.
 */
public class MenuRestrictedAccessFragmentDirections private constructor() {
  public companion object {
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavActionContactUs(contacts)

    /**
     * The modal form defaults to a cross close icon, while the slide form below defaults to a back
     * button.
     */
    public
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
        NavDirections = NavActionDynamicScreenModal(dataFieldId,
        closingIcon)

    public
        fun navActionDynamicScreenSlide(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON):
        NavDirections = NavActionDynamicScreenSlide(dataFieldId, closingIcon)

    public
        /**
         * The URL variants reverse the dataFieldId pattern: the modal defaults to BACK and the
         * slide to CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK):
        NavDirections = NavActionDynamicScreenWithUrlModal(title, url,
        navigationButtonType)

    public
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE):
        NavDirections = NavActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionOpenAdyenPaymentsActivity(action)

    /**
     * claimId and title are both nullable Strings passed by position, so swapping them at a call
     * site still compiles; named arguments avoid that.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavActionOpenClaimDetails(claimId, title)

    /**
     * Same risk as above: origin comes before policyId and both are String?.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    public
        /**
         * Every parameter has a default, so a call with no arguments opens the OPEN list with a
         * back button and no filter.
         */
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON, claimsListFilter: ClaimListFilter? = null):
        NavDirections = NavActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    public
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavActionOpenClaimsLodgementActivity(currentStepInput)

    public
        /**
         * Builds the WithActionOrigin action, which also receives originFromActionParameter;
         * effectiveDate and that origin default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(policyId: String, origin: String?, effectiveDate: String? = null, originFromActionParameter: String? = null):
        NavDirections = NavActionOpenDocumentDeliveryMethodWithActionOrigin(policyId, origin,
        effectiveDate, originFromActionParameter)

    public
        /**
         * Takes only a DriverExcessType, while the plural drivers-excess action below needs a
         * driver type plus policy context.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType):
        NavDirections = NavActionOpenDriverExcess(excessType)

    /**
     * Action-only: ActionOnlyNavDirections carries just the action id with an empty argument
     * bundle.
     */
    public fun navActionOpenDriverExcessBack(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)

    public
        /**
         * Only driverType, policyId and assetId must be given; the four trailing values default to
         * null and keep this order when forwarded.
         */
        fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId: String?, excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? = null, effectiveDate: String? = null):
        NavDirections = NavActionOpenDriversExcess(driverType, policyId,
        assetId, excessOptions, assetType, origin, effectiveDate)

    /**
     * Unlike most actions here, both policyId and origin are non-null.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavActionOpenDynamicAction(policyId, origin)

    public
        /**
         * policyId, assetId and assetType default to null; only the destination is required.
         */
        fun navActionOpenEditAmendmentsActivity(editAmendmentDestination: EditAmendmentDestination, policyId: String? = null, assetId: String? = null, assetType: String? = null):
        NavDirections = NavActionOpenEditAmendmentsActivity(editAmendmentDestination,
        policyId, assetId, assetType)

    /**
     * Like the driver-excess back action, this one cannot carry arguments.
     */
    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)

    public
        /**
         * All seven arguments are optional: with none given, landingTab is 0, isPaid is false and
         * origin is DEFAULT. It builds the WithPolicyId2 action class.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT, changeNumber: String? = null):
        NavDirections = NavActionOpenPolicyDetailsWithPolicyId2(landingTab,
        policyId, paymentId, isPaid, effectiveDate, origin, changeNumber)

    /**
     * effectiveDate defaults to null, while policyId, though nullable, must be passed.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    public
        /**
         * Same parameters and defaults as navActionOpenRenewalDetails below; the two differ only
         * in the action class they build.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT):
        NavDirections = NavActionOpenPolicyRenewalActivity(policyId,
        changeNumber, origin)

    public
        fun navActionOpenRenewalDetails(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT):
        NavDirections = NavActionOpenRenewalDetails(policyId, changeNumber,
        origin)

    /**
     * Also action-only, so no policy id reaches it through these directions.
     */
    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

    public
        /**
         * Both app-link variants default to the cross icon, unlike the dynamic-screen pair.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
        NavDirections = NavActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
        NavDirections = NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    public
        /**
         * False by default, the same default MenuRestrictedAccessFragmentArgs applies to a missing
         * hidePrimaryButton key.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
