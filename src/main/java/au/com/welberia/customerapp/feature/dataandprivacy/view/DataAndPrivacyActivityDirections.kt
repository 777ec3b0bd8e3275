/*
 * Gives the data-and-privacy graph one factory per global navigation action, each returning a
 * NavDirections that a NavigatorById can pass to navigateTo. Most entries forward their arguments
 * unchanged to the matching NavGraphDirections function, so the shared graph decides the
 * destination and the argument bundle. The claim policies, login preferences uplift, policy
 * documents and restricted access entries construct their action classes here instead. The class
 * holds no state, and its private constructor leaves the companion functions as the only way in.
 * None of the defaults carry @JvmOverloads, so Java callers must pass every argument.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view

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
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

class DataAndPrivacyActivityDirections private constructor() {
  companion object {
    /**
     * showBackButton defaults to false, so callers that want the back button must pass true
     * explicitly.
     */
    fun navActionCallUs(
        showBackButton: Boolean = false
    ): NavDirections {
        return NavGraphDirections.navActionCallUs(showBackButton)
    }

    fun navActionContactUs(contacts: Contacts): NavDirections {
        return NavGraphDirections.navActionContactUs(contacts)
    }

    /**
     * The modal and slide variants share the dataFieldId key but differ in the trailing option:
     * the modal takes a ClosingIcon defaulting to CROSS_BUTTON, and the slide takes a
     * DynamicDataNavigationButtonType defaulting to CLOSE.
     */
    fun navActionDynamicScreenModal(
        dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
    ): NavDirections {
        return NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
    }

    fun navActionDynamicScreenSlide(
        dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ): NavDirections {
        return NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)
    }

    /**
     * The bottom-sheet variant is the only URL screen here without a navigation button type; title
     * and url are both required and non-null.
     */
    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections {
        return NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)
    }

    /**
     * The modal and slide URL factories take identical arguments and the same CLOSE default; they
     * differ only in which NavGraphDirections action they call.
     */
    fun navActionDynamicScreenWithUrlModal(
        title: String,
        url: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ): NavDirections {
        return NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)
    }

    fun navActionDynamicScreenWithUrlSlide(
        title: String,
        url: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ): NavDirections {
        return NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
    }

    /**
     * Every argument has a default, so navActionFullScreenMessage() on its own gives a DYNAMIC
     * message with no title or url, shown with top navigation.
     */
    fun navActionFullScreenMessage(
        messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
        title: String? = null,
        url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = true
    ): NavDirections {
        return NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)
    }

    fun navActionHtmlContent(content: FieldInfo): NavDirections {
        return NavGraphDirections.navActionHtmlContent(content)
    }

    fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
        return NavGraphDirections.navActionLoginPreferencesEndMessageToDash()
    }

    fun navActionOpenAppointmentActivity(): NavDirections {
        return NavGraphDirections.navActionOpenAppointmentActivity()
    }

    /**
     * Both values are nullable and passed through as given; nothing here checks that a claim id is
     * present.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections {
        return NavGraphDirections.navActionOpenClaimDetails(claimId, title)
    }

    /**
     * Unlike most entries, this builds the action directly instead of asking NavGraphDirections, so
     * changes to NavGraphDirections' claim policies action do not reach this graph.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
        return NavActionOpenClaimPolicies(origin, policyId)
    }

    fun navActionOpenClaimRepairer(claimId: String): NavDirections {
        return NavGraphDirections.navActionOpenClaimRepairer(claimId)
    }

    /**
     * The modal and slide claim lists take identical parameters and defaults (OPEN, CROSS_BUTTON,
     * no filter); only the NavGraphDirections action they call differs.
     */
    fun navActionOpenClaimsListModal(
        claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        claimsListFilter: ClaimListFilter? = null
    ): NavDirections {
        return NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
    }

    fun navActionOpenClaimsListSlide(
        claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        claimsListFilter: ClaimListFilter? = null
    ): NavDirections {
        return NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)
    }

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections {
        return NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
    }

    fun navActionOpenDashboard(): NavDirections {
        return NavGraphDirections.navActionOpenDashboard()
    }

    /**
     * A call that gives only deepLink still sends DeepLinkType.POLICY and DeepLinkSource.DEEP_LINK
     * from the defaults, so links of another type need deepLinkType set explicitly.
     */
    fun navActionOpenDeepLink(
        deepLinkType: DeepLinkType = DeepLinkType.POLICY,
        deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        policyId: String? = null,
        secureCode: String? = null,
        deepLink: String? = null
    ): NavDirections {
        return NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)
    }

    /**
     * excessType has no default, while the Back variant below takes no arguments at all.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections {
        return NavGraphDirections.navActionOpenDriverExcess(excessType)
    }

    fun navActionOpenDriverExcessBack(): NavDirections {
        return NavGraphDirections.navActionOpenDriverExcessBack()
    }

    /**
     * The argument order here is policyId then origin, the reverse of navActionOpenClaimPolicies,
     * so positional calls must not be copied between the two unchanged.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections {
        return NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
    }

    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections {
        // Built directly rather than through NavGraphDirections, so the fromSettings flag reaches the
        // action exactly as given here.
        return NavActionOpenLoginPreferencesUplift(fromSettings)
    }

    fun navActionOpenLoyaltyDiscount(): NavDirections {
        return NavGraphDirections.navActionOpenLoyaltyDiscount()
    }

    fun navActionOpenMailingAddresses(groupId: String): NavDirections {
        return NavGraphDirections.navActionOpenMailingAddresses(groupId)
    }

    fun navActionOpenNotificationsList(): NavDirections {
        return NavGraphDirections.navActionOpenNotificationsList()
    }

    /**
     * A bare call opens the UPCOMING payment list.
     */
    fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections {
        return NavGraphDirections.navActionOpenPayments(paymentListType)
    }

    /**
     * A bare call asks for the ACTIVE list with no back button.
     */
    fun navActionOpenPoliciesList(
        listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false
    ): NavDirections {
        return NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)
    }

    /**
     * Takes the same defaults as the bottom-nav list, but goes to NavGraphDirections'
     * not-from-bottom-nav action.
     */
    fun navActionOpenPoliciesListNotFromBottomNav(
        listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false
    ): NavDirections {
        return NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)
    }

    /**
     * Unlike the other policy list factories, the defaults are ACTIVE_FOR_PAYMENTS and
     * showBackButton = true, so a bare call does show a back button.
     */
    fun navActionOpenPoliciesPaymentsNz(
        listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
        showBackButton: Boolean = true
    ): NavDirections {
        return NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)
    }

    /**
     * All seven arguments have defaults, so navActionOpenPolicyDetails() sends landingTab 0, no
     * ids, isPaid false, no effective date or change number, and origin DEFAULT. landingTab is
     * passed on without any range check. The three variants below take this same list in the same
     * order, so named arguments move between them unchanged.
     */
    fun navActionOpenPolicyDetails(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        changeNumber: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections {
        return NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
            origin)
    }

    /**
     * Same parameters as the in-graph policy details action, handed to NavGraphDirections' activity
     * variant.
     */
    fun navActionOpenPolicyDetailsActivity(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        changeNumber: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections {
        return NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
            origin)
    }

    /**
     * Same parameters as the other policy details actions, including a nullable policyId, handed
     * to NavGraphDirections' with-policy-id variant.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        changeNumber: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections {
        return NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
            origin)
    }

    /**
     * Same parameters as the other policy details actions, including nullable ids, handed to
     * NavGraphDirections' policy-and-payment-id variant.
     */
    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        changeNumber: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections {
        return NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
            origin)
    }

    /**
     * Built directly like the claim policies action. policyId has no default even though it may be
     * null, while effectiveDate defaults to null, so navActionOpenPolicyDocuments(id) leaves the
     * date unset.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections {
        return NavActionOpenPolicyDocuments(policyId, effectiveDate)
    }

    /**
     * Every argument is optional; a bare call carries no policy id or change number and uses
     * RenewalDetailsOrigin.DEFAULT.
     */
    fun navActionOpenPolicyRenewalActivity(
        policyId: String? = null,
        changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
    ): NavDirections {
        return NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
    }

    fun navActionOpenRewardsDashboard(): NavDirections {
        return NavGraphDirections.navActionOpenRewardsDashboard()
    }

    /**
     * uri is a non-null android.net.Uri, unlike the String deepLink of navActionOpenDeepLink; both
     * default the source to DEEP_LINK.
     */
    fun navActionOpenRewardsDeepLink(
        uri: Uri,
        deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
    ): NavDirections {
        return NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)
    }

    fun navActionOpenSelectPolicyDocuments(): NavDirections {
        return NavGraphDirections.navActionOpenSelectPolicyDocuments()
    }

    /**
     * The switch-to-email and switch-to-post factories take the same three arguments in the same
     * order; only groupId is non-null, and existingEmail and revision may be passed as null.
     */
    fun navActionOpenSwitchToEmail(
        existingEmail: String?,
        groupId: String,
        revision: String?
    ): NavDirections {
        return NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)
    }

    fun navActionOpenSwitchToPost(
        existingEmail: String?,
        groupId: String,
        revision: String?
    ): NavDirections {
        return NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)
    }

    fun navActionOpenWhySwitchToEmail(): NavDirections {
        return NavGraphDirections.navActionOpenWhySwitchToEmail()
    }

    /**
     * The modal and slide app-link factories take the same dataName and default the icon to
     * CROSS_BUTTON; only the target action differs.
     */
    fun navActionPolicyDetailsAppLinkModal(
        dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
    ): NavDirections {
        return NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
    }

    fun navActionPolicyDetailsAppLinkSlide(
        dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
    ): NavDirections {
        return NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
    }

    /**
     * Built directly rather than through NavGraphDirections; hidePrimaryButton defaults to false,
     * so a bare call keeps the primary button.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections {
        return NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
  }
}
