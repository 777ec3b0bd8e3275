/*
 * Builds the NavDirections for every navigation action reachable from the restricted-access menu,
 * so callers get a typed direction instead of assembling action IDs and argument bundles
 * themselves. All factories live in one companion object and keep no state, so they can be called
 * in any order and each call returns a new object. Actions without arguments are wrapped as
 * ActionOnlyNavDirections around a generated R.id value. Actions with arguments are built from
 * classes in the navigation actions package, which carry those arguments. The result is meant for
 * androidx NavController.navigate.
 */
package au.com.welberia.customerapp.ui.menu

import nz.co.state.R
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.OpenPolicyDetailsAction
import app.navigation.actions.NavActionDynamicScreenSlideWithButtonType
import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionDynamicScreenSlide
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import app.navigation.actions.NavActionFullScreenMessage
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimRepairer
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenClaimsListSlide
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.NavActionOpenDynamicAction
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDetails
import app.navigation.actions.NavActionOpenPolicyDetailsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenRewardsDeepLink
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import androidx.navigation.ActionOnlyNavDirections

import android.net.Uri
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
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

/**
 * The private constructor blocks instances, so every factory is reached through the class name, as
 * in MenuRestrictedAccessActivityDirections.navActionCallUs().
 */
class MenuRestrictedAccessActivityDirections private constructor() {
    companion object {
        /**
         * Each function forwards its arguments unchanged to the matching action class and
         * returns the NavDirections it produces. The default values are set only here, so a
         * default changed here affects every caller that omits that argument.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
            return NavActionCallUs(showBackButton)
        }

        /**
         * contacts is non-null with no default, so a caller must already hold a Contacts value
         * before it can build this direction.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections {
            return NavActionContactUs(contacts)
        }

        /**
         * dataFieldId is required; only the closing icon can be left out, and it falls back to
         * CROSS_BUTTON.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections {
            return NavActionDynamicScreenModal(dataFieldId, closingIcon)
        }

        /**
         * This builds NavActionDynamicScreenSlideWithButtonType, the class that takes a button
         * type, so the navigation button type, CLOSE unless given, is sent along with the field
         * ID.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections {
            return NavActionDynamicScreenSlideWithButtonType(dataFieldId, navigationButtonType)
        }

        /**
         * Unlike the modal and slide URL factories below, the bottom-sheet variant takes only a
         * title and a URL, with no navigation button type.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections {
            return NavActionDynamicScreenWithUrlBottomSheet(title, url)
        }

        /**
         * The modal and slide URL factories have the same parameters and the same CLOSE default
         * and differ only in the action class they build.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections {
            return NavActionDynamicScreenWithUrlModal(title, url, navigationButtonType)
        }

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections {
            return NavActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
        }

        /**
         * Every parameter has a default, so navActionFullScreenMessage() with no arguments builds
         * a DYNAMIC message with null title, null url and shouldDisplayWithTopNavigation set to
         * true.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections {
            // Arguments go in by position in declaration order, so the constructor's parameter
            // order must keep matching messageType, title, url, shouldDisplayWithTopNavigation.
            return NavActionFullScreenMessage(
                messageType, title, url, shouldDisplayWithTopNavigation
            )
        }

        /**
         * The FieldInfo is handed over unchanged, and no HTML is parsed or checked here.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections {
            return NavActionHtmlContent(content)
        }

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
            // ActionOnlyNavDirections holds only the action ID and an empty argument bundle, so
            // the destination gets no arguments through this direction.
            return ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)
        }

        /**
         * Another argument-free action: renaming or removing this ID in the navigation resources
         * breaks the build here, because R.id values are generated from those resources.
         */
        fun navActionOpenAppointmentActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)
        }

        /**
         * Both parameters are nullable but have no defaults, so callers must pass claimId and
         * title, even if only as null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections {
            return NavActionOpenClaimDetails(claimId, title)
        }

        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
            // Unlike most entries, this one builds NavActionOpenClaimPolicies directly instead
            // of going through NavGraphDirections, so changes made there do not reach this
            // action.
            return NavActionOpenClaimPolicies(origin, policyId)
        }

        /**
         * Unlike navActionOpenClaimDetails, the repairer action needs a non-null claimId.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections {
            return NavActionOpenClaimRepairer(claimId)
        }

        /**
         * With no arguments this opens the OPEN claim list with a cross button and no filter; the
         * slide variant below has the same defaults.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections {
            return NavActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
        }

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections {
            // This matches the modal factory argument for argument; only the action class differs.
            return NavActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)
        }

        /**
         * The lodgement step input is required and is passed straight to the action that starts
         * the lodgement screen.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections {
            return NavActionOpenClaimsLodgementActivity(currentStepInput)
        }

        /**
         * The dashboard is opened by action ID alone, with no arguments.
         */
        fun navActionOpenDashboard(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_dashboard)
        }

        /**
         * All five parameters have defaults. policyId, secureCode and deepLink are adjacent
         * String? values, so mixing them up by position still compiles; named arguments avoid
         * this, e.g. navActionOpenDeepLink(policyId = "P1") keeps POLICY and DEEP_LINK.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null,
        ): NavDirections {
            return NavActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)
        }

        /**
         * excessType is required, and this is the only factory here that selects a
         * DriverExcessType.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections {
            return NavActionOpenDriverExcess(excessType)
        }

        /**
         * The matching back action takes no arguments and therefore carries no excess type.
         */
        fun navActionOpenDriverExcessBack(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)
        }

        /**
         * policyId comes before origin, and both are non-null Strings, so passing them in the
         * wrong order compiles without error.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections {
            return NavActionOpenDynamicAction(policyId, origin)
        }

        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections {
            // Built directly as NavActionOpenLoginPreferencesUplift rather than through NavGraphDirections.
            // fromSettings defaults to false, so callers outside settings can omit it.
            return NavActionOpenLoginPreferencesUplift(fromSettings)
        }

        fun navActionOpenLoyaltyDiscount(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)
        }

        /**
         * groupId is required and is the only argument the mailing-addresses action receives.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections {
            return NavActionOpenMailingAddresses(groupId)
        }

        fun navActionOpenNotificationsList(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)
        }

        /**
         * If the caller omits the list type, the payments action opens with
         * PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections {
            return NavActionOpenPayments(paymentListType)
        }

        /**
         * Both policy-list factories default to ACTIVE with showBackButton false; they differ only
         * in the action class they build.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections {
            return OpenPoliciesListAction(listType, showBackButton)
        }

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false
        ): NavDirections {
            return OpenPoliciesListNotFromBottomNavAction(listType, showBackButton)
        }

        /**
         * The defaults differ from the two list factories above: ACTIVE_FOR_PAYMENTS, with
         * showBackButton true.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true,
        ): NavDirections {
            return NavActionOpenPoliciesPaymentsNz(listType, showBackButton)
        }

        /**
         * The four policy-details factories below share the same seven parameters and defaults,
         * and differ only in which action class they build. landingTab defaults to 0 and
         * is passed through unchanged. If a parameter is added or reordered, all four need the
         * same change to keep them aligned.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections {
            // Arguments are passed by position; policyId, paymentId, effectiveDate and
            // changeNumber are all String?, so swapping two of them in the constructor call would
            // still compile.
            return OpenPolicyDetailsAction(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )
        }

        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections {
            // Same argument order as OpenPolicyDetailsAction above; only the class that receives
            // them differs.
            return NavActionOpenPolicyDetailsActivity(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )
        }

        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections {
            // For example, navActionOpenPolicyDetailsWithPolicyId(policyId = "P1") builds the
            // action with landingTab 0, isPaid false, origin DEFAULT and null for paymentId,
            // effectiveDate and changeNumber.
            return NavActionOpenPolicyDetailsWithPolicyId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )
        }

        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections {
            // Despite the name, paymentId still defaults to null here, as in the other three
            // factories, so nothing forces a caller to supply it.
            return NavActionOpenPolicyDetailsWithPolicyIdPaymentId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )
        }

        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections {
            // Built directly as NavActionOpenPolicyDocuments. policyId is nullable and has no default, so
            // every caller must pass it explicitly, even when it is null. effectiveDate may be
            // left out.
            return NavActionOpenPolicyDocuments(policyId, effectiveDate)
        }

        /**
         * All three parameters are optional, and origin uses RenewalDetailsOrigin.DEFAULT, not the
         * PolicyDetailsOrigin type used by the policy-details factories.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections {
            return NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
        }

        /**
         * The rewards dashboard is opened by action ID alone, with no arguments.
         */
        fun navActionOpenRewardsDashboard(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)
        }

        /**
         * The Uri is required; the source defaults to DEEP_LINK, the same default
         * navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        ): NavDirections {
            return NavActionOpenRewardsDeepLink(uri, deepLinkSource)
        }

        /**
         * This takes no arguments, so unlike navActionOpenPolicyDocuments it sends neither a
         * policy ID nor a date.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)
        }

        /**
         * existingEmail and revision may be null, but groupId must be given; the switch-to-post
         * factory below has the same three parameters in the same order.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections {
            return NavActionOpenSwitchToEmail(existingEmail, groupId, revision)
        }

        /**
         * This also takes existingEmail, with the same nullability as the switch-to-email factory,
         * and passes all three values through unchanged.
         */
        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections {
            return NavActionOpenSwitchToPost(existingEmail, groupId, revision)
        }

        /**
         * The explanation screen is opened by action ID alone, with no email or group data.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)
        }

        /**
         * dataName is required; the closing icon defaults to CROSS_BUTTON, as in the slide variant
         * below.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections {
            return NavActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        }

        /**
         * Same parameters and default as the modal app-link factory; only the action class
         * differs.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections {
            return NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
        }

        /**
         * hidePrimaryButton is false unless the caller sets it, and it is the only value the
         * restricted-access action receives.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections {
            return NavActionRestrictedAccessFragment(hidePrimaryButton)
        }
    }
}
