/*
 * Supplies the navigation actions the make claim activity can fire, as factory functions on the
 * companion of a class that cannot be instantiated. Each factory either returns the matching
 * action from NavGraphDirections with its arguments forwarded, or constructs an action class
 * itself. No state is kept between calls, so they can be called in any order. Every argument is
 * passed on explicitly, so the defaults declared here, not any in NavGraphDirections, decide what
 * an omitted argument becomes.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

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
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import androidx.navigation.NavDirections

/**
 * Navigation actions available from the make claim activity.
 */
class MakeClaimActivityDirections private constructor() {
    /**
     * Every factory here returns an action built elsewhere. Most delegate to the shared
     * NavGraphDirections, so the destination and arguments are whatever it
     * produces for the same call.
     */
    companion object {
        /**
         * Built directly from the action class rather than through NavGraphDirections; both the id
         * and the title may be null and are handed over as given.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavActionOpenClaimDetails(claimId, title)

        /**
         * NavGraphDirections builds this action, so the step input reaches the lodgement screen
         * unchanged.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
            NavDirections = NavGraphDirections
            .navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Both strings are non-null here and are forwarded in the same order.
         */
        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String
        ): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * With no arguments the action gets a null policy, a null change number and the DEFAULT
         * origin. navActionOpenPolicyRenewalActivity below has the same three defaults, so the two
         * differ only in which NavGraphDirections action they return.
         */
        fun navActionOpenRenewalDetails(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)

        /**
         * Only policyId is non-null. origin has no default and must be passed even when null,
         * while effectiveDate and originFromActionParameter default to null. All four are
         * forwarded in declaration order.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null,
            originFromActionParameter: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDocumentDeliveryMethod(
            policyId, origin, effectiveDate, originFromActionParameter
        )

        /**
         * The app-link slide and modal share the CROSS_BUTTON default, while the dynamic-screen
         * slide below defaults to BACK_BUTTON. Omitting closingIcon therefore gives a different
         * icon depending on which factory is used.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
                dataName, closingIcon
            )
        }

        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkModal(
                dataName, closingIcon
            )
        }

        /**
         * Defaults to BACK_BUTTON, unlike its modal counterpart navActionDynamicScreenModal, which
         * defaults to CROSS_BUTTON.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenSlide(
                dataFieldId, closingIcon
            )
        }

        /**
         * The URL variants swap the button defaults: the slide uses CLOSE and the modal uses BACK,
         * so navActionDynamicScreenWithUrlModal(title, url) forwards BACK.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                title, url, navigationButtonType
            )
        }

        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenModal(
                dataFieldId, closingIcon
            )
        }

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ): NavDirections {
            return NavGraphDirections.navActionDynamicScreenWithUrlModal(
                title, url, navigationButtonType
            )
        }

        fun navActionContactUs(contacts: Contacts): NavDirections {
            return NavGraphDirections.navActionContactUs(contacts)
        }

        /**
         * Called with no arguments it requests the OPEN list with a BACK_BUTTON and a null filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenClaimsListModal(
                claimListType, closingIcon, claimsListFilter
            )
        }

        /**
         * Only driverType is non-null. policyId and assetId have no default and must be supplied
         * even when null, and the other four default to null. Everything is forwarded in the same
         * order.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(
            driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate
        )

        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId, changeNumber, origin
        )

        /**
         * origin is declared before changeNumber, but NavGraphDirections receives changeNumber
         * before origin, so callers passing positional arguments must follow this function's
         * order. With no arguments it asks for landing tab 0, isPaid false, null ids and date, and
         * the DEFAULT origin.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * editAmendmentDestination is the only argument without a default; the three identifiers
         * default to null.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String? = null,
            assetId: String? = null,
            assetType: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(
            editAmendmentDestination, policyId, assetId, assetType
        )

        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Takes only the excess type, unlike navActionOpenDriversExcess above; the argument-free
         * navActionOpenDriverExcessBack is a separate action.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * policyId has no default and must be passed even when null; effectiveDate defaults to
         * null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * This action and the claim policies action below are built directly rather than through
         * NavGraphDirections.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        /**
         * Neither argument has a default and both may be null; they go to the action constructor
         * in origin, policyId order.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)
    }
}
