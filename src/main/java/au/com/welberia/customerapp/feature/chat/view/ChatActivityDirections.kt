/*
 * Gives the chat screens one entry point for each app-wide navigation action, so a chat
 * destination can open claims, policies, payments, dynamic content and other screens. Each
 * companion function takes that action's arguments, fills in declared defaults and returns a
 * NavDirections for a NavController to navigate with. Most forward to the matching
 * NavGraphDirections function; four build a NavAction class directly instead. Nothing is stored
 * and calls need no order, but arguments are passed on positionally, so each parameter list must
 * keep its target's order.
 */
package au.com.welberia.customerapp.feature.chat.view

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

import navigation.NavGraphDirections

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

/**
 * The private constructor keeps the class from being instantiated, so actions are reached through
 * the companion, as in ChatActivityDirections.navActionOpenDashboard().
 */
class ChatActivityDirections private constructor() {
    companion object {
        /**
         * showBackButton defaults to false, so navActionCallUs() yields directions with the flag
         * off unless true is passed.
         */
        fun navActionCallUs(
          showBackButton: Boolean = false,
        ): NavDirections =  NavGraphDirections.navActionCallUs(
        showBackButton,
        )

        /**
         * contacts is non-null with no default, so the caller must already hold a Contacts value.
         */
        fun navActionContactUs(
          contacts: Contacts,
        ): NavDirections =  NavGraphDirections.navActionContactUs(
        contacts,
        )

        /**
         * dataFieldId is required and closingIcon falls back to CROSS_BUTTON, so
         * navActionDynamicScreenModal(id) equals navActionDynamicScreenModal(id,
         * ClosingIcon.CROSS_BUTTON).
         */
        fun navActionDynamicScreenModal(
          dataFieldId: String,
          closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =  NavGraphDirections.navActionDynamicScreenModal(
        dataFieldId, closingIcon,
        )

        /**
         * Unlike the Modal form above, the Slide form takes a DynamicDataNavigationButtonType
         * rather than a ClosingIcon, defaulting to CLOSE.
         */
        fun navActionDynamicScreenSlide(
          dataFieldId: String,
          navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =  NavGraphDirections.navActionDynamicScreenSlide(
        dataFieldId, navigationButtonType,
        )

        /**
         * Unlike the Modal and Slide URL variants, the bottom-sheet form takes no navigation
         * button type and goes through NavGraphDirections.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(
          title: String,
          url: String,
        ): NavDirections =  NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(
        title, url,
        )

        /**
         * title and url are both String and go through in that order, so a swap at a call site or
         * in the target would still compile.
         */
        fun navActionDynamicScreenWithUrlModal(
          title: String,
          url: String,
          navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =  NavGraphDirections.navActionDynamicScreenWithUrlModal(
        title, url, navigationButtonType,
        )

        /**
         * Same arguments and CLOSE default as the Modal URL form; only the NavGraphDirections
         * target differs.
         */
        fun navActionDynamicScreenWithUrlSlide(
          title: String,
          url: String,
          navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =  NavGraphDirections.navActionDynamicScreenWithUrlSlide(
        title, url, navigationButtonType,
        )

        /**
         * Every parameter has a default, so navActionFullScreenMessage() gives a DYNAMIC message
         * with null title and url and shouldDisplayWithTopNavigation true.
         */
        fun navActionFullScreenMessage(
          messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
          title: String? = null,
          url: String? = null,
          shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections =  NavGraphDirections.navActionFullScreenMessage(
        messageType, title, url, shouldDisplayWithTopNavigation,
        )

        /**
         * Takes a whole FieldInfo rather than an id string, unlike the dynamic-screen actions
         * above, which take dataFieldId.
         */
        fun navActionHtmlContent(
          content: FieldInfo,
        ): NavDirections =  NavGraphDirections.navActionHtmlContent(
        content,
        )

        /**
         * This and the other actions below with empty parameter lists only forward the call, so
         * their result rests wholly on NavGraphDirections.
         */
        fun navActionLoginPreferencesEndMessageToDash(
        ): NavDirections =  NavGraphDirections.navActionLoginPreferencesEndMessageToDash(
        )

        fun navActionOpenAppointmentActivity(
        ): NavDirections =  NavGraphDirections.navActionOpenAppointmentActivity(
        )

        /**
         * claimId and title are nullable but have no default, so callers must pass them, even as
         * null; nothing here checks that an id is present.
         */
        fun navActionOpenClaimDetails(
          claimId: String?,
          title: String?,
        ): NavDirections =  NavGraphDirections.navActionOpenClaimDetails(
        claimId, title,
        )

        /**
         * One of the four actions built directly as a NavAction class rather than through
         * NavGraphDirections; origin and policyId are nullable and required.
         */
        fun navActionOpenClaimPolicies(
          origin: String?,
          policyId: String?,
        ): NavDirections =  NavActionOpenClaimPolicies(
        origin, policyId,
        )

        /**
         * Unlike navActionOpenClaimDetails, claimId is non-null here, so a missing id must be
         * handled before the call.
         */
        fun navActionOpenClaimRepairer(
          claimId: String,
        ): NavDirections =  NavGraphDirections.navActionOpenClaimRepairer(
        claimId,
        )

        /**
         * The Modal and Slide claim-list actions share identical defaults: OPEN claims, a cross
         * button and no filter. Both go through NavGraphDirections.
         */
        fun navActionOpenClaimsListModal(
          claimListType: ClaimListType = ClaimListType.OPEN,
          closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
          claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =  NavGraphDirections.navActionOpenClaimsListModal(
        claimListType, closingIcon, claimsListFilter,
        )

        fun navActionOpenClaimsListSlide(
          claimListType: ClaimListType = ClaimListType.OPEN,
          closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
          claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =  NavGraphDirections.navActionOpenClaimsListSlide(
        claimListType, closingIcon, claimsListFilter,
        )

        /**
         * currentStepInput has no default; the caller supplies the ClaimLodgementStepInput the
         * action carries.
         */
        fun navActionOpenClaimsLodgementActivity(
          currentStepInput: ClaimLodgementStepInput,
        ): NavDirections =  NavGraphDirections.navActionOpenClaimsLodgementActivity(
        currentStepInput,
        )

        fun navActionOpenDashboard(
        ): NavDirections =  NavGraphDirections.navActionOpenDashboard(
        )

        /**
         * All five parameters default, so navActionOpenDeepLink() gives POLICY from DEEP_LINK with
         * null policyId, secureCode and deepLink; callers fill only the strings they have.
         */
        fun navActionOpenDeepLink(
          deepLinkType: DeepLinkType = DeepLinkType.POLICY,
          deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
          policyId: String? = null,
          secureCode: String? = null,
          deepLink: String? = null,
        ): NavDirections =  NavGraphDirections.navActionOpenDeepLink(
        deepLinkType, deepLinkSource, policyId, secureCode, deepLink,
        )

        /**
         * excessType is required here, while navActionOpenDriverExcessBack below takes no
         * arguments.
         */
        fun navActionOpenDriverExcess(
          excessType: DriverExcessType,
        ): NavDirections =  NavGraphDirections.navActionOpenDriverExcess(
        excessType,
        )

        fun navActionOpenDriverExcessBack(
        ): NavDirections =  NavGraphDirections.navActionOpenDriverExcessBack(
        )

        /**
         * policyId comes before origin, the reverse of navActionOpenClaimPolicies; both are
         * non-null Strings, so a swapped call still compiles.
         */
        fun navActionOpenDynamicAction(
          policyId: String,
          origin: String,
        ): NavDirections =  NavGraphDirections.navActionOpenDynamicAction(
        policyId, origin,
        )

        /**
         * Built directly as NavActionOpenLoginPreferencesUplift; fromSettings stays false unless a
         * caller passes true.
         */
        fun navActionOpenLoginPreferencesUplift(
          fromSettings: Boolean = false,
        ): NavDirections =  NavActionOpenLoginPreferencesUplift(
        fromSettings,
        )

        fun navActionOpenLoyaltyDiscount(
        ): NavDirections =  NavGraphDirections.navActionOpenLoyaltyDiscount(
        )

        /**
         * groupId is the only argument and is non-null; the switch-to-email and switch-to-post
         * actions below take the same groupId.
         */
        fun navActionOpenMailingAddresses(
          groupId: String,
        ): NavDirections =  NavGraphDirections.navActionOpenMailingAddresses(
        groupId,
        )

        fun navActionOpenNotificationsList(
        ): NavDirections =  NavGraphDirections.navActionOpenNotificationsList(
        )

        /**
         * With no argument the payment list type is UPCOMING.
         */
        fun navActionOpenPayments(
          paymentListType: PaymentListType = PaymentListType.UPCOMING,
        ): NavDirections =  NavGraphDirections.navActionOpenPayments(
        paymentListType,
        )

        /**
         * Defaults to ACTIVE without a back button; the NotFromBottomNav variant below has the
         * same parameters and defaults and differs only in its target.
         */
        fun navActionOpenPoliciesList(
          listType: PoliciesListType = PoliciesListType.ACTIVE,
          showBackButton: Boolean = false,
        ): NavDirections =  NavGraphDirections.navActionOpenPoliciesList(
        listType, showBackButton,
        )

        fun navActionOpenPoliciesListNotFromBottomNav(
          listType: PoliciesListType = PoliciesListType.ACTIVE,
          showBackButton: Boolean = false,
        ): NavDirections =  NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
        listType, showBackButton,
        )

        /**
         * Differs from the two policy-list actions above in its defaults: ACTIVE_FOR_PAYMENTS and
         * showBackButton true.
         */
        fun navActionOpenPoliciesPaymentsNz(
          listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
          showBackButton: Boolean = true,
        ): NavDirections =  NavGraphDirections.navActionOpenPoliciesPaymentsNz(
        listType, showBackButton,
        )

        /**
         * The four policy-details functions from here share the same seven parameters and
         * defaults. They differ only in which NavGraphDirections method they call. landingTab
         * defaults to 0, and the ids and dates default to null.
         */
        fun navActionOpenPolicyDetails(
          landingTab: Int = 0,
          policyId: String? = null,
          paymentId: String? = null,
          isPaid: Boolean = false,
          effectiveDate: String? = null,
          changeNumber: String? = null,
          origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =  NavGraphDirections.navActionOpenPolicyDetails(
        landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin,
        )

        fun navActionOpenPolicyDetailsActivity(
          landingTab: Int = 0,
          policyId: String? = null,
          paymentId: String? = null,
          isPaid: Boolean = false,
          effectiveDate: String? = null,
          changeNumber: String? = null,
          origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =  NavGraphDirections.navActionOpenPolicyDetailsActivity(
        landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin,
        )

        fun navActionOpenPolicyDetailsWithPolicyId(
          landingTab: Int = 0,
          policyId: String? = null,
          paymentId: String? = null,
          isPaid: Boolean = false,
          effectiveDate: String? = null,
          changeNumber: String? = null,
          origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =  NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
        landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin,
        )

        /**
         * policyId, paymentId, effectiveDate and changeNumber are all String?, so a swap among
         * these positional arguments compiles without complaint.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
          landingTab: Int = 0,
          policyId: String? = null,
          paymentId: String? = null,
          isPaid: Boolean = false,
          effectiveDate: String? = null,
          changeNumber: String? = null,
          origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =  NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
        landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin,
        )

        /**
         * Built directly as NavActionOpenPolicyDocuments; policyId is nullable yet required, while
         * effectiveDate defaults to null, so navActionOpenPolicyDocuments(id) leaves the date
         * unset.
         */
        fun navActionOpenPolicyDocuments(
          policyId: String?,
          effectiveDate: String? = null,
        ): NavDirections =  NavActionOpenPolicyDocuments(
        policyId, effectiveDate,
        )

        /**
         * All three parameters default; origin is a RenewalDetailsOrigin, not the
         * PolicyDetailsOrigin used by the policy-details actions.
         */
        fun navActionOpenPolicyRenewalActivity(
          policyId: String? = null,
          changeNumber: String? = null,
          origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections =  NavGraphDirections.navActionOpenPolicyRenewalActivity(
        policyId, changeNumber, origin,
        )

        fun navActionOpenRewardsDashboard(
        ): NavDirections =  NavGraphDirections.navActionOpenRewardsDashboard(
        )

        /**
         * uri is a required android Uri, not a String as in navActionOpenDeepLink; deepLinkSource
         * defaults to DEEP_LINK in both.
         */
        fun navActionOpenRewardsDeepLink(
          uri: Uri,
          deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        ): NavDirections =  NavGraphDirections.navActionOpenRewardsDeepLink(
        uri, deepLinkSource,
        )

        fun navActionOpenSelectPolicyDocuments(
        ): NavDirections =  NavGraphDirections.navActionOpenSelectPolicyDocuments(
        )

        /**
         * existingEmail and revision are nullable but required, while groupId must be non-null.
         */
        fun navActionOpenSwitchToEmail(
          existingEmail: String?,
          groupId: String,
          revision: String?,
        ): NavDirections =  NavGraphDirections.navActionOpenSwitchToEmail(
        existingEmail, groupId, revision,
        )

        /**
         * Same three parameters in the same order as navActionOpenSwitchToEmail; only the target
         * differs.
         */
        fun navActionOpenSwitchToPost(
          existingEmail: String?,
          groupId: String,
          revision: String?,
        ): NavDirections =  NavGraphDirections.navActionOpenSwitchToPost(
        existingEmail, groupId, revision,
        )

        fun navActionOpenWhySwitchToEmail(
        ): NavDirections =  NavGraphDirections.navActionOpenWhySwitchToEmail(
        )

        /**
         * The Modal and Slide app-link variants take the same arguments and the same CROSS_BUTTON
         * default. Both forward to NavGraphDirections.
         */
        fun navActionPolicyDetailsAppLinkModal(
          dataName: String,
          closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =  NavGraphDirections.navActionPolicyDetailsAppLinkModal(
        dataName, closingIcon,
        )

        fun navActionPolicyDetailsAppLinkSlide(
          dataName: String,
          closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =  NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
        dataName, closingIcon,
        )

        /**
         * The last of the four directly built actions; navActionRestrictedAccessFragment() carries
         * hidePrimaryButton false.
         */
        fun navActionRestrictedAccessFragment(
          hidePrimaryButton: Boolean = false,
        ): NavDirections =  NavActionRestrictedAccessFragment(
        hidePrimaryButton,
        )
    }
}
