/*
 * Gathers factory functions that each turn a few typed arguments into a NavDirections value for a
 * navigation controller to follow. Each function fills in any defaults and then returns one of
 * three things: an action from NavGraphDirections, a directly constructed action class, or an
 * ActionOnlyNavDirections that holds nothing but a resource id. No fields are held anywhere, so
 * the functions share no state and can be called in any order. Several routes come as matched
 * pairs or groups, such as slide and modal, or email and post, that share parameters and defaults
 * but differ in how the action is built.
 */
package au.com.welberia.customerapp.ui.community

import nz.co.state.R
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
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

import navigation.NavGraphDirections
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

/**
 * The constructor is private and the companion holds only functions, so the class is never
 * instantiated. Callers use it as a namespace, for example
 * JoinResearchCommunityFragmentDirections.navActionOpenDashboard().
 */
class JoinResearchCommunityFragmentDirections private constructor() {
    /**
     * Each function builds its action in one of two ways. Some go through
     * NavGraphDirections, and the others construct an
     * action class directly. Switching a route to another builder can change which destination or
     * arguments it carries, so keep each one's source unless the targets are known to match.
     */
    companion object {
        /**
         * contacts has no default and is not nullable, so every caller must supply a Contacts
         * value. It is passed on by name.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts = contacts)

        /**
         * showBackButton defaults to false, so a bare call asks for the call-us screen without a
         * back button.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton = showBackButton)

        /**
         * A call with no arguments asks for a DYNAMIC message with a null title and url, shown
         * with top navigation. To hide top navigation, the caller must pass false explicitly.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(
            messageType = messageType,
            title = title,
            url = url,
            shouldDisplayWithTopNavigation = shouldDisplayWithTopNavigation,
        )

        /**
         * dataFieldId is required and non-null, and closingIcon falls back to CROSS_BUTTON. That
         * is the same default that navActionPolicyDetailsAppLinkModal uses.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId = dataFieldId, closingIcon = closingIcon)

        /**
         * navigationButtonType defaults to CLOSE. The WithUrl slide and modal variants use the
         * same default, so changing it here alone would make sibling screens behave differently.
         */
        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId = dataFieldId, navigationButtonType = navigationButtonType)

        /**
         * title and url are non-null Strings with no defaults, so a Kotlin caller cannot leave
         * either out or pass null.
         */
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title = title, url = url, navigationButtonType = navigationButtonType)

        /**
         * This is the only URL-based dynamic screen that takes no navigationButtonType. It is also
         * built by its action class directly, unlike its slide and modal siblings.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * This has the same three parameters and the same CLOSE default as the slide variant
         * above. Only the NavGraphDirections function it calls differs.
         */
        fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title = title, url = url, navigationButtonType = navigationButtonType)

        /**
         * The whole FieldInfo is handed to NavActionHtmlContent by name. There is no default, so
         * the caller must already hold the content to render.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections = NavActionHtmlContent(content = content)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
         * destination gets no arguments from this call. If the id is absent from the graph the
         * controller holds, navigate throws at runtime.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

        /**
         * claimId and title are both nullable but have no defaults, so callers must pass them
         * explicitly, even when the value is null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId = claimId, title = title)

        /**
         * currentStepInput is required and is forwarded unchanged, so the caller decides which
         * lodgement step opens.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput = currentStepInput)

        /**
         * This is an action-only route, like navActionLoginPreferencesEndMessageToDash. The
         * dashboard receives no arguments through it.
         */
        fun navActionOpenDashboard(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard)

        /**
         * fromSettings is passed by position rather than by name. A reorder of
         * NavActionOpenLoginPreferencesUplift's constructor parameters would therefore go
         * unnoticed as long as the types still matched.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * This is an action-only route with no arguments. The id alone selects the notifications
         * list.
         */
        fun navActionOpenNotificationsList(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)

        /**
         * With no argument, the payments screen opens on PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavActionOpenPayments(paymentListType = paymentListType)

        /**
         * This has the same defaults as navActionOpenPoliciesListNotFromBottomNav, namely ACTIVE
         * and no back button. The two differ only in the action class they return.
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
            OpenPoliciesListAction(listType = listType, showBackButton = showBackButton)

        /**
         * This takes the same seven parameters with the same defaults as the WithPolicyId,
         * Activity and WithPolicyIdPaymentId variants. The variants differ only in which
         * action class they return. landingTab defaults to 0, and every identifier may
         * be null. Adding a parameter here means updating all four to keep them aligned.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections = NavActionOpenPolicyDetails(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * groupId is required and non-null, and it is the only value forwarded to the mailing
         * addresses route.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId = groupId)

        /**
         * excessType is passed by position to NavGraphDirections, unlike most forwards here, which
         * name their arguments.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * This takes no arguments. The route is fully described by the NavGraphDirections function
         * it calls.
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * policyId and origin are both non-null Strings here. By contrast,
         * navActionOpenClaimPolicies accepts a null origin String.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId = policyId, origin = origin)

        /**
         * This takes no arguments and simply forwards to NavGraphDirections.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * dataName is required, and closingIcon defaults to CROSS_BUTTON. The slide counterpart,
         * navActionPolicyDetailsAppLinkSlide, keeps the same pair and default.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName = dataName, closingIcon = closingIcon)

        /**
         * This is the WithPolicyId variant of the four policy-details builders. policyId still
         * defaults to null here and is forwarded exactly as given.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections = NavActionOpenPolicyDetailsWithPolicyId(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * By default this shows OPEN claims with a cross close icon and no filter. It is built
         * through NavGraphDirections, while the slide variant below builds its action class
         * directly.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(
            claimListType = claimListType,
            closingIcon = closingIcon,
            claimsListFilter = claimsListFilter,
        )

        /**
         * This is the slide counterpart of navActionOpenClaimsListModal. It has the same
         * parameters and defaults: OPEN, CROSS_BUTTON and a null filter.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavActionOpenClaimsListSlide(
            claimListType = claimListType,
            closingIcon = closingIcon,
            claimsListFilter = claimsListFilter,
        )

        /**
         * This is the slide counterpart of navActionPolicyDetailsAppLinkModal, with the same
         * required dataName and the same CROSS_BUTTON default.
         */
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName = dataName, closingIcon = closingIcon)

        /**
         * uri is required. deepLinkSource defaults to DEEP_LINK, the same default that
         * navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections = NavActionOpenRewardsDeepLink(uri = uri, deepLinkSource = deepLinkSource)

        /**
         * This is an action-only route, so the rewards dashboard is reached with an empty argument
         * bundle.
         */
        fun navActionOpenRewardsDashboard(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)

        /**
         * A call with no arguments asks for a POLICY deep link from the DEEP_LINK source. In that
         * case policyId, secureCode and deepLink are all null. Callers set only the strings that
         * the chosen type needs.
         */
        fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null, secureCode: String? = null, deepLink: String? = null): NavDirections =
            NavActionOpenDeepLink(
                deepLinkType = deepLinkType,
                deepLinkSource = deepLinkSource,
                policyId = policyId,
                secureCode = secureCode,
                deepLink = deepLink,
            )

        /**
         * This takes no arguments and forwards to NavGraphDirections, which supplies the action.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * This is built directly with NavActionOpenClaimPolicies. Both origin and policyId may
         * be null.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * hidePrimaryButton defaults to false, so the restricted-access screen shows its primary
         * button unless the caller passes true. The value is passed by position.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        /**
         * This is the Activity variant of the four policy-details builders. It forwards the same
         * seven values by name to NavActionOpenPolicyDetailsActivity.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections = NavActionOpenPolicyDetailsActivity(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * This is the WithPolicyIdPaymentId variant. Both ids still default to null and are
         * forwarded unchanged, just as in the other three builders.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections = NavActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            origin = origin,
        )

        /**
         * This is an action-only route with no arguments for the appointment activity.
         */
        fun navActionOpenAppointmentActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)

        /**
         * claimId must be non-null here, unlike navActionOpenClaimDetails, where a null claimId is
         * accepted.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId = claimId)

        /**
         * Unlike most routes here, this is constructed directly as NavActionOpenPolicyDocuments. A null
         * policyId is allowed, and effectiveDate is optional.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * The defaults differ from navActionOpenPoliciesList. Here the list type is
         * ACTIVE_FOR_PAYMENTS and showBackButton is true, so a bare call shows a back button.
         */
        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections = NavActionOpenPoliciesPaymentsNz(
            listType = listType,
            showBackButton = showBackButton,
        )

        /**
         * This has the same parameters and defaults as navActionOpenPoliciesList, namely ACTIVE
         * and false. Only the returned OpenPoliciesListNotFromBottomNavAction differs.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections = OpenPoliciesListNotFromBottomNavAction(listType = listType, showBackButton = showBackButton)

        /**
         * groupId is required, while existingEmail and revision may be null. The email counterpart
         * below has the same signature but is built through NavGraphDirections.
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections = NavActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * This has the same signature as navActionOpenSwitchToPost, but it forwards by name to
         * NavGraphDirections. Only groupId must be non-null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail = existingEmail, groupId = groupId, revision = revision)

        /**
         * This is an action-only route. It takes no arguments and carries only the navigation id.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)

        /**
         * All three parameters are optional, and origin falls back to
         * RenewalDetailsOrigin.DEFAULT. Unlike the policy-details builders, this one has no
         * landingTab or payment values to forward.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId = policyId,
            changeNumber = changeNumber,
            origin = origin,
        )
    }
}
