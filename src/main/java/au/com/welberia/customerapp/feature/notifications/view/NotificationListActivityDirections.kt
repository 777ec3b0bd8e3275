/*
 * Builds NavDirections for navigation actions through companion functions on a class that cannot
 * be instantiated. Most functions pass their arguments, unchanged and in order, to the
 * NavGraphDirections function of the same name. Four functions instead construct an action class
 * from app.navigation.actions directly. Nothing is stored and nothing navigates here: callers hand
 * the returned NavDirections to a navigator such as NotificationListActivity.navigateTo. Every
 * argument is passed on explicitly, so the defaults declared in this class are the ones that take
 * effect for callers who go through it.
 */
package au.com.welberia.customerapp.feature.notifications.view

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import android.net.Uri
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import navigation.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NotificationListActivityDirections private constructor() {

    companion object {

        /**
         * A bare call passes showBackButton = false to NavGraphDirections.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)


        /**
         * Contacts has no default, so each caller must supply the whole Contacts value the action
         * carries.
         */
        fun navActionContactUs(
            contacts: Contacts
        ): NavDirections = NavGraphDirections.navActionContactUs(contacts)


        /**
         * The Modal and Slide variants take the same dataFieldId but differ in their second
         * parameter. This one defaults to ClosingIcon.CROSS_BUTTON; the Slide one defaults to
         * DynamicDataNavigationButtonType.CLOSE.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)


        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)


        /**
         * Some actions come from NavGraphDirections and others are built
         * directly; a new action should use whichever source already
         * holds it.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(
            title: String,
            url: String
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)


        /**
         * Shares its parameter list and CLOSE default with navActionDynamicScreenWithUrlSlide.
         * Only the NavGraphDirections function it calls differs, so the chosen name alone decides
         * which action is built.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)


        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)


        /**
         * Every parameter has a default, so navActionFullScreenMessage() forwards DYNAMIC, a null
         * title, a null url and true for shouldDisplayWithTopNavigation.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)


        fun navActionHtmlContent(
            content: FieldInfo
        ): NavDirections = NavGraphDirections.navActionHtmlContent(content)


        fun navActionLoginPreferencesEndMessageToDash(
        ): NavDirections = NavGraphDirections.navActionLoginPreferencesEndMessageToDash()


        fun navActionOpenAppointmentActivity(
        ): NavDirections = NavGraphDirections.navActionOpenAppointmentActivity()


        /**
         * Both values are nullable but have no default, so callers must pass them explicitly even
         * when they are null.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?
        ): NavDirections = NavGraphDirections.navActionOpenClaimDetails(claimId, title)


        /**
         * Builds a NavActionOpenClaimPolicies directly instead of asking a factory, passing
         * origin and policyId as given.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ): NavDirections = NavActionOpenClaimPolicies(origin, policyId)


        /**
         * Unlike navActionOpenClaimDetails, claimId here is non-null, so a missing id must be
         * dealt with before calling.
         */
        fun navActionOpenClaimRepairer(
            claimId: String
        ): NavDirections = NavGraphDirections.navActionOpenClaimRepairer(claimId)


        /**
         * With no arguments this forwards OPEN, CROSS_BUTTON and a null claimsListFilter. The
         * Slide variant below has identical parameters and defaults.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)


        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)


        /**
         * currentStepInput has no default, so the caller always supplies the
         * ClaimLodgementStepInput forwarded to the action.
         */
        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput
        ): NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)


        fun navActionOpenDashboard(
        ): NavDirections = NavGraphDirections.navActionOpenDashboard()


        /**
         * All five parameters have defaults, so a bare call forwards POLICY, DEEP_LINK and three
         * nulls. A caller overrides only the fields it has values for.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)


        /**
         * excessType is required here, while navActionOpenDriverExcessBack takes no arguments and
         * calls a separate NavGraphDirections function.
         */
        fun navActionOpenDriverExcess(
            excessType: DriverExcessType
        ): NavDirections = NavGraphDirections.navActionOpenDriverExcess(excessType)


        fun navActionOpenDriverExcessBack(
        ): NavDirections = NavGraphDirections.navActionOpenDriverExcessBack()


        /**
         * Both values are non-null Strings passed by position. policyId comes before origin, the
         * reverse of navActionOpenClaimPolicies, so swapped arguments still compile.
         */
        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String
        ): NavDirections = NavGraphDirections.navActionOpenDynamicAction(policyId, origin)


        /**
         * One of the four functions that construct an action class directly. fromSettings defaults
         * to false and goes straight to the NavActionOpenLoginPreferencesUplift constructor.
         */
        fun navActionOpenLoginPreferencesUplift(
            fromSettings: Boolean = false
        ): NavDirections = NavActionOpenLoginPreferencesUplift(fromSettings)


        fun navActionOpenLoyaltyDiscount(
        ): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()


        fun navActionOpenMailingAddresses(
            groupId: String
        ): NavDirections = NavGraphDirections.navActionOpenMailingAddresses(groupId)


        fun navActionOpenNotificationsList(
        ): NavDirections = NavGraphDirections.navActionOpenNotificationsList()


        /**
         * A bare call forwards PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING
        ): NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)


        /**
         * This function and navActionOpenPoliciesListNotFromBottomNav share parameters and
         * defaults (ACTIVE, false). They differ only in the NavGraphDirections function they call.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)


        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)


        /**
         * Its defaults differ from the two list functions above: a bare call forwards
         * ACTIVE_FOR_PAYMENTS and showBackButton = true.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)


        /**
         * A bare call forwards landingTab 0, isPaid false, PolicyDetailsOrigin.DEFAULT, and null
         * for policyId, paymentId, effectiveDate and changeNumber. The three functions below have
         * the same seven parameters and defaults, so only the name selects the action. Several
         * neighbouring parameters are String?, so the order must match NavGraphDirections exactly.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


        /**
         * Builds NavActionOpenPolicyDocuments directly. policyId is nullable with no default,
         * while effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)


        /**
         * All three parameters have defaults, so a bare call forwards a null policyId, a null
         * changeNumber and RenewalDetailsOrigin.DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)


        fun navActionOpenRewardsDashboard(
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()


        /**
         * uri is required. deepLinkSource defaults to DEEP_LINK, the same default
         * navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)


        fun navActionOpenSelectPolicyDocuments(
        ): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()


        /**
         * existingEmail and revision may be null but groupId may not. navActionOpenSwitchToPost
         * below takes the same three values in the same order.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)


        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)


        fun navActionOpenWhySwitchToEmail(
        ): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()


        /**
         * The Modal and Slide app-link functions share dataName and the CROSS_BUTTON default, so
         * the name alone selects the action.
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
         * The last of the four directly constructed actions. A bare call passes hidePrimaryButton
         * = false to NavActionRestrictedAccessFragment.
         */
        fun navActionRestrictedAccessFragment(
            hidePrimaryButton: Boolean = false
        ): NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)

    }
}
