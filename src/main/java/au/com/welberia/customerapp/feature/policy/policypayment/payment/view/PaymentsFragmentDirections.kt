/*
 * Builds the NavDirections for each move the payments screen can make to another screen, such as
 * policy details, documents, claims, contact, notifications, app-link and dynamic screens. Most
 * factories pass their arguments on to NavGraphDirections, keeping its defaults. The two
 * notification actions wrap a bare action ID in ActionOnlyNavDirections, and the
 * payment-list-to-policy-details action builds its own directions object. The result can be handed
 * to navigateTo of a NavigatorById, such as PoliciesPaymentsActivity.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import app.navigation.actions.NavActionPaymentListToPolicyDetails
import navigation.NavGraphDirections
import nz.co.state.R

/**
 * These are only factories; the private constructor prevents instances. Most actions forward to
 * NavGraphDirections, so their argument handling lives there.
 */
class PaymentsFragmentDirections private constructor() {
    companion object {
        /**
         * Here origin is declared before changeNumber, but NavGraphDirections receives them in the
         * order changeNumber, origin, so any change to either signature must keep these positional
         * arguments matched.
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
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * policyId has no default, so each caller must pass it, even though it may be null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * With no arguments, this opens the OPEN claim list with a cross button and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        /**
         * Contacts is required and is passed on unchanged.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)

        /**
         * These directions carry only the action ID and no argument Bundle, so the target screen
         * receives no arguments.
         */
        fun navActionOpenNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_notifications)

        /**
         * This uses a separate action ID from navActionOpenNotifications, so the two route to
         * whatever destinations the graph ties to each ID.
         */
        fun navActionOpenNotificationsLegacy(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_notifications_legacy)

        /**
         * Unlike navActionOpenPolicyDetailsWithPolicyId, which takes the same parameters, this
         * builds NavActionPaymentListToPolicyDetails directly rather than going through
         * NavGraphDirections.
         */
        fun navActionPaymentListToPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
            changeNumber: String? = null
        ): NavDirections = NavActionPaymentListToPolicyDetails(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            origin,
            changeNumber
        )

        /**
         * The Action is passed through as is. Any checks on it are up to NavGraphDirections.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Takes the same arguments as navActionPolicyDetailsAppLinkSlide and differs only in which
         * NavGraphDirections action it calls.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Takes no arguments, so all setup is left to the NavGraphDirections factory.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * dataFieldId is required, and the closing icon defaults to a cross button, as in the
         * other modal factories.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
    }
}
