/*
 * Supplies the navigation directions that the third-party information screen can request, as
 * factory functions that each return a NavDirections object for a NavController to follow. Each
 * function is a single return with no branching and no shared state. It does one of three things:
 * it forwards its arguments to the matching NavGraphDirections method, it constructs an action
 * class from app.navigation.actions with the same arguments, or it wraps an R action id in an
 * ActionOnlyNavDirections that carries no arguments. Defaults declared here fill in omitted
 * arguments and are then passed on explicitly, so a delegate's own defaults never apply to these
 * calls. Nothing is cached in this class.
 */
package au.com.welberia.customerapp.ui.thirdpartyinformation

import nz.co.state.R
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.OpenPolicyDetailsAction
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.NavActionOpenClaimsListSlide
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDetails
import app.navigation.actions.NavActionOpenPolicyDetailsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenRewardsDeepLink
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import androidx.navigation.ActionOnlyNavDirections

import android.net.Uri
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
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

// Navigation actions reachable from the third-party information screen; each delegates to the shared nav graph actions.
class ThirdPartyInformationFragmentDirections private constructor() {
    /**
     * Only the companion's factory functions are usable, because the private constructor means the
     * class itself is never instantiated. Each function returns a NavDirections built by one of two
     * sources: NavGraphDirections or a directly constructed
     * action class. Which source a function uses is fixed per function, so moving one to another
     * source changes how its action is built.
     */
    companion object {
        /**
         * showBackButton defaults to false and is always forwarded, so a bare navActionCallUs()
         * hands false to NavGraphDirections whatever default that method declares.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
            return NavGraphDirections.navActionCallUs(showBackButton)
        }

        /**
         * contacts is non-null and its reference is passed straight through. No field of it is
         * read or checked here.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections {
            return NavGraphDirections.navActionContactUs(contacts)
        }

        /**
         * dataFieldId is required; omitting closingIcon sends CROSS_BUTTON, so
         * navActionDynamicScreenModal("x") forwards ("x", CROSS_BUTTON).
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections {
            return NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
        }

        /**
         * The Slide counterpart takes a DynamicDataNavigationButtonType instead of a ClosingIcon,
         * defaulting to CLOSE, so the two screen styles cannot share one close-control argument.
         */
        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections {
            return NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)
        }

        /**
         * Unlike the URL Modal and Slide variants, the bottom sheet builds its action class
         * directly and takes no navigationButtonType, so only title and url reach it.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections {
            return NavActionDynamicScreenWithUrlBottomSheet(title, url)
        }

        /**
         * title and url are both required non-null Strings. navigationButtonType defaults to
         * CLOSE, the same default the Slide variant below uses, and the two differ only in which
         * NavGraphDirections method they call.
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
         * Every parameter has a default, so navActionFullScreenMessage() with no arguments
         * forwards (DYNAMIC, null, null, true). Both title and url can therefore stay null while
         * top navigation is still requested.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections {
            return NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)
        }

        /**
         * The whole FieldInfo is handed to NavActionHtmlContent; nothing in it is inspected or
         * split up here.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections {
            return NavActionHtmlContent(content)
        }

        /**
         * ActionOnlyNavDirections stores only the action id, so the destination receives an empty
         * arguments bundle; the functions below that wrap an R id behave the same way.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)
        }

        /**
         * Takes no input and carries only its own action id.
         */
        fun navActionOpenAppointmentActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)
        }

        /**
         * claimId and title are both nullable and no null check is made, so
         * navActionOpenClaimDetails(null, null) compiles and is forwarded as is.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections {
            return NavGraphDirections.navActionOpenClaimDetails(claimId, title)
        }

        /**
         * This builds NavActionOpenClaimPolicies directly instead of going through
         * NavGraphDirections. Both arguments are nullable and forwarded as given.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
            return NavActionOpenClaimPolicies(origin, policyId)
        }

        /**
         * Unlike navActionOpenClaimDetails, claimId here is non-null, so Kotlin rejects a null id
         * at compile time instead of passing it on.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections {
            return NavGraphDirections.navActionOpenClaimRepairer(claimId)
        }

        /**
         * With no arguments this forwards (OPEN, CROSS_BUTTON, null), meaning open claims with no
         * filter applied.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
        }

        /**
         * Same parameters and defaults as the Modal variant, but the slide action is built by its
         * own class, so a change to a default has to be made in both functions to keep them alike.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            return NavActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)
        }

        /**
         * currentStepInput has no default, so every caller must already hold a
         * ClaimLodgementStepInput before it can navigate.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections {
            return NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
        }

        /**
         * Argument-free dashboard action; the id alone selects the route.
         */
        fun navActionOpenDashboard(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_dashboard)
        }

        /**
         * Every argument has a default, so navActionOpenDeepLink() forwards (POLICY, DEEP_LINK,
         * null, null, null). A caller that passes only deepLink still gets type POLICY unless it
         * sets deepLinkType.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections {
            return NavActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)
        }

        /**
         * excessType is required; the Back variant below takes no arguments at all.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections {
            return NavGraphDirections.navActionOpenDriverExcess(excessType)
        }

        fun navActionOpenDriverExcessBack(): NavDirections {
            return NavGraphDirections.navActionOpenDriverExcessBack()
        }

        /**
         * Both strings are non-null and ordered policyId then origin, the reverse of
         * navActionOpenClaimPolicies (origin, policyId), so positional calls copied between the
         * two would swap values without a compile error.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections {
            return NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
        }

        /**
         * This builds NavActionOpenLoginPreferencesUplift directly. fromSettings defaults to false, so a
         * call from settings must pass true explicitly.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections {
            return NavActionOpenLoginPreferencesUplift(fromSettings)
        }

        /**
         * Forwards with no arguments to the NavGraphDirections method of the same name.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections {
            return NavGraphDirections.navActionOpenLoyaltyDiscount()
        }

        /**
         * groupId is a required non-null String, matching the groupId the switch-to-email and
         * switch-to-post actions require.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections {
            return NavGraphDirections.navActionOpenMailingAddresses(groupId)
        }

        /**
         * Argument-free notifications action built from its R id.
         */
        fun navActionOpenNotificationsList(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)
        }

        /**
         * paymentListType defaults to UPCOMING, so navActionOpenPayments() forwards UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections {
            return NavActionOpenPayments(paymentListType)
        }

        /**
         * Defaults are ACTIVE and false, the same as the NotFromBottomNav variant. The Nz variant
         * instead defaults to ACTIVE_FOR_PAYMENTS and true, so navActionOpenPoliciesPaymentsNz()
         * forwards (ACTIVE_FOR_PAYMENTS, true) while navActionOpenPoliciesList() forwards (ACTIVE,
         * false).
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections {
            return OpenPoliciesListAction(listType, showBackButton)
        }

        /**
         * Takes the same arguments and defaults as navActionOpenPoliciesList but builds a separate
         * action class.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections {
            return OpenPoliciesListNotFromBottomNavAction(listType, showBackButton)
        }

        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections {
            return NavActionOpenPoliciesPaymentsNz(listType, showBackButton)
        }

        /**
         * The four policy-details variants below take the same seven parameters with the same
         * defaults: tab 0, null ids and dates, unpaid, and DEFAULT origin. They differ only in
         * which action class builds the action. A caller with only a policyId still
         * gets landingTab 0 unless it passes a tab.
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
            // Arguments are passed by position. policyId, paymentId, effectiveDate and
            // changeNumber are all String?, so reordering them here or in the three sibling
            // functions would still compile and silently send values to the wrong slots.
            return OpenPolicyDetailsAction(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        }

        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        }

        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        }

        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        }

        /**
         * This builds NavActionOpenPolicyDocuments directly. policyId is nullable and effectiveDate
         * defaults to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections {
            return NavActionOpenPolicyDocuments(policyId, effectiveDate)
        }

        /**
         * All three arguments default, so navActionOpenPolicyRenewalActivity() forwards (null,
         * null, DEFAULT); origin is a RenewalDetailsOrigin, not the PolicyDetailsOrigin the
         * policy-details actions take.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
        }

        /**
         * Argument-free rewards dashboard action built from its R id.
         */
        fun navActionOpenRewardsDashboard(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)
        }

        /**
         * uri is a non-null android.net.Uri, and deepLinkSource defaults to DEEP_LINK, the same
         * default navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections {
            return NavActionOpenRewardsDeepLink(uri, deepLinkSource)
        }

        /**
         * Forwards with no arguments; nothing about which policy to select is passed from here.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections {
            return NavGraphDirections.navActionOpenSelectPolicyDocuments()
        }

        /**
         * The switch-to-email and switch-to-post actions take the same arguments, but one is built
         * by NavGraphDirections and the other by its action class. Only groupId is required
         * to be non-null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections {
            // existingEmail and revision are both String? and passed by position, so swapping them
            // at a call site or here compiles without complaint.
            return NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)
        }

        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections {
            return NavActionOpenSwitchToPost(existingEmail, groupId, revision)
        }

        /**
         * Argument-free action built from its R id.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)
        }

        /**
         * The app-link Modal and Slide variants both default closingIcon to CROSS_BUTTON and
         * differ only in the NavGraphDirections method called.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        }

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections {
            return NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
        }

        /**
         * hidePrimaryButton defaults to false, so the flag reaches
         * NavActionRestrictedAccessFragment as false unless a caller passes true.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections {
            return NavActionRestrictedAccessFragment(hidePrimaryButton)
        }
    }
}
