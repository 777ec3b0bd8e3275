/*
 * Supplies the navigation direction objects the contact us screen uses to open other screens, as
 * factory functions on the companion of a class that cannot be instantiated. Most functions build
 * one of the shared action classes from their parameters, filling in defaults for any the caller
 * leaves out. Three return an ActionOnlyNavDirections that holds only a resource id. The functions
 * keep no state and need no call order, so each call yields a new, independent direction object.
 */
package au.com.welberia.customerapp.ui.contactus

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

// Directions reachable from the contact us screen; each one delegates to the app-wide navigation actions.
class ContactUsFragmentDirections private constructor() {

    /**
     * Every entry only forwards its arguments unchanged to its action class. The defaults
     * declared here are applied before forwarding, so changing one changes the behaviour for
     * callers from this screen even if NavGraphDirections declares its own.
     */
    companion object {

        /**
         * Contacts has no default, so a caller must always supply one.
         */
        fun navActionContactUs(contacts: Contacts) = NavActionContactUs(contacts)

        /**
         * The modal variant defaults to a cross button, while the slide variant below defaults to
         * a back button; a caller passing only dataFieldId gets a different closing icon depending
         * on which of the two it picks.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ) = NavActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * The defaults here run the other way from the dataFieldId pair: the modal URL screen
         * defaults to BACK and the slide one to CLOSE, so swapping one call for the other without
         * passing navigationButtonType also swaps the button.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) = NavActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * The whole Action is passed through as is; nothing is read from it or checked here.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action) =
            NavActionOpenAdyenPaymentsActivity(action)

        /**
         * Both arguments are nullable but have no defaults, so callers must pass null explicitly
         * when they have no claim id or title.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?) =
            NavActionOpenClaimDetails(claimId, title)

        /**
         * origin and policyId are required positional arguments even though either may be null.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ) =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * With no arguments this yields the OPEN list type, a back button and no filter; for
         * example, calling it with only closingIcon = ClosingIcon.CROSS_BUTTON keeps OPEN and a
         * null filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            NavActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * This builds NavActionOpenDocumentDeliveryMethodWithActionOrigin, so the extra
         * originFromActionParameter argument reaches the destination; policyId is the only
         * non-null parameter, and the two trailing ones default to null.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ) =
            NavActionOpenDocumentDeliveryMethodWithActionOrigin(
                policyId,
                origin,
                effectiveDate,
                originFromActionParameter
            )

        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            NavActionOpenDriverExcess(excessType)

        /**
         * ActionOnlyNavDirections carries the action id with an empty argument bundle, so the
         * destination behind nav_action_open_driver_excess_back receives no arguments from this
         * screen.
         */
        fun navActionOpenDriverExcessBack() =
            ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)

        /**
         * Only driverType is non-null. policyId and assetId must be given even when null, while
         * the last four default to null. Arguments are forwarded positionally in the same order,
         * so any reordering here has to match the constructor's order.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ) = NavActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

        /**
         * Both policyId and origin are non-null Strings with no defaults.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            NavActionOpenDynamicAction(policyId, origin)

        /**
         * Only the destination is required; policyId, assetId and assetType default to null and
         * are forwarded in that order.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ) = NavActionOpenEditAmendmentsActivity(
            editAmendmentDestination,
            policyId,
            assetId,
            assetType
        )

        /**
         * Like the driver excess back action, this carries only its resource id and no arguments.
         */
        fun navActionOpenLoyaltyDiscount() =
            ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)

        /**
         * The function builds NavActionOpenPolicyDetailsWithPolicyId2, and because every parameter
         * has a default it can be called with no arguments, giving landingTab 0, no policy id,
         * isPaid false and PolicyDetailsOrigin.DEFAULT. Named arguments set single values; for
         * example, policyId = "P1" leaves everything else at those defaults.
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
            NavActionOpenPolicyDetailsWithPolicyId2(
                landingTab, policyId,
                paymentId, isPaid, effectiveDate, origin, changeNumber
            )

        /**
         * effectiveDate defaults to null, while policyId must be passed even though it may be
         * null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * This function and navActionOpenRenewalDetails take the same three parameters with the
         * same defaults but build different action classes, so choosing between them picks the
         * destination, not the data sent.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) =
            NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) =
            NavActionOpenRenewalDetails(policyId, changeNumber, origin)

        /**
         * Returns an argument-free action for the select policy documents destination.
         */
        fun navActionOpenSelectPolicyDocuments() =
            ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

        /**
         * Both app link variants default to the cross button, unlike the dynamic screen pair
         * above, where the slide version defaults to a back button.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            NavActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) =
            NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Defaults to false, so callers that omit it forward false to the restricted access
         * action.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

    }
}
