/*
 * Supplies the `NavDirections` values for the navigation actions reachable from the offer list
 * screen. Each factory takes its arguments and returns an action, either by forwarding them in the
 * same order to the matching `NavGraphDirections` function or, in four cases, by building an
 * action class directly. Nothing is stored and no call depends on another, so the functions can be
 * used in any order. Defaults declared here fill in omitted arguments before forwarding; what each
 * destination does with them is decided by the called code. The result is an androidx
 * `NavDirections`, the type a `NavController` accepts for navigation.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import android.net.Uri
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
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

/**
 * The private constructor means no instance can ever exist, so callers reach every factory through
 * the companion as if it were static.
 */
class OfferListFragmentDirections private constructor() {
    companion object {
        /**
         * This takes no arguments and forwards straight to `NavGraphDirections`, so whatever the
         * destination receives is fixed there rather than here.
         */
        public fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        public fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        public fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * `groupId` is non-null and has no default, so every caller must supply it; it is passed
         * through unchanged.
         */
        public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * `existingEmail` and `revision` may be null but have no defaults, so every call must give
         * all three values, which are forwarded in declared order.
         */
        public fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * This takes the same three arguments in the same order as `navActionOpenSwitchToEmail`,
         * including a parameter named `existingEmail`, and forwards them to the post variant.
         */
        public fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        public fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        public fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * Every argument has a default, so `navActionFullScreenMessage()` forwards `DYNAMIC`, a
         * null title, a null url and true for `shouldDisplayWithTopNavigation`.
         */
        public fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        /**
         * Only `dataFieldId` is required; when `closingIcon` is omitted, `CROSS_BUTTON` is
         * forwarded.
         */
        public fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * `title` and `url` are required non-null strings, and the button type falls back to
         * `CLOSE`; the slide variant below takes the same three arguments.
         */
        public fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(
                title,
                url,
                navigationButtonType
            )

        /**
         * This takes a `DynamicDataNavigationButtonType` defaulting to `CLOSE`, whereas
         * `navActionDynamicScreenModal` takes a `ClosingIcon` instead, so the two are not
         * interchangeable at call sites.
         */
        public fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                title,
                url,
                navigationButtonType
            )

        /**
         * The whole `FieldInfo` object is passed on, not an id, so the caller must already hold
         * the content.
         */
        public fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Unlike the modal and slide URL variants, this one accepts no navigation button type;
         * only `title` and `url` are forwarded.
         */
        public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * The four policy-details factories share this parameter list and defaults and differ only
         * in the `NavGraphDirections` function they call. For example,
         * `navActionOpenPolicyDetailsActivity(policyId = "P1")` forwards `(0, "P1", null, false,
         * null, null, DEFAULT)`.
         */
        public fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsActivity(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Arguments are forwarded by position, so if this parameter list is reordered, the
         * `NavGraphDirections` call must change to match or values land in the wrong slots.
         */
        public fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetails(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Although the name mentions a policy id, `policyId` still defaults to null here, so a
         * call without one compiles and forwards null.
         */
        public fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * `paymentId` also defaults to null despite the name;
         * `navActionOpenPolicyDetailsWithPolicyIdPaymentId()` forwards the same all-default values
         * as the other three variants.
         */
        public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * This goes straight to NavActionRestrictedAccessFragment rather than through
         * NavGraphDirections; hidePrimaryButton defaults to false, so the primary button
         * stays visible unless a caller asks otherwise.
         */
        public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        /**
         * With no arguments this forwards `ACTIVE` and false, so no back button is requested.
         */
        public fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(
                listType,
                showBackButton
            )

        /**
         * This has the same defaults as `navActionOpenPoliciesList`; only the target function
         * differs.
         */
        public fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
                listType,
                showBackButton
            )

        /**
         * The defaults differ from the two list factories above: `ACTIVE_FOR_PAYMENTS` and
         * `showBackButton` true, so a bare call asks for a back button.
         */
        public fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(
                listType,
                showBackButton
            )

        /**
         * `excessType` has no default, so each caller must choose a `DriverExcessType` explicitly.
         */
        public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * This takes no arguments, unlike `navActionOpenDriverExcess`, so no excess type is
         * passed.
         */
        public fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * `claimId` is non-null here, whereas `navActionOpenClaimDetails` accepts a null claim id.
         */
        public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Both values are nullable with no defaults, so callers must pass each one, even as null,
         * and both are forwarded as given.
         */
        public fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?,
        ): NavDirections = NavGraphDirections.navActionOpenClaimDetails(
            claimId,
            title
        )

        /**
         * Built as a NavActionOpenLoginPreferencesUplift directly; fromSettings defaults to false, so a
         * caller must pass true when the flow starts from settings.
         */
        public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * When the list type is omitted, `UPCOMING` is forwarded.
         */
        public fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING,
        ): NavDirections = NavGraphDirections.navActionOpenPayments(
            paymentListType
        )

        /**
         * Built as a NavActionOpenPolicyDocuments directly, and policyId has no default, so every caller
         * must pass it, even as null; effectiveDate may be left out and then goes through as null.
         */
        public fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null,
        ): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Every argument has a default, so a bare call forwards two nulls and
         * `RenewalDetailsOrigin.DEFAULT`.
         */
        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId,
            changeNumber,
            origin
        )

        /**
         * Built as NavActionOpenClaimPolicies; both origin and policyId are nullable but have
         * no defaults, so each call has to give them by position or by name.
         */
        public fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?,
        ): NavDirections = NavActionOpenClaimPolicies(origin, policyId)

        /**
         * A `ClaimLodgementStepInput` is required with no default, so the caller decides which
         * lodgement step input is handed on.
         */
        public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        public fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * A bare call forwards `POLICY`, `DEEP_LINK` and three nulls. Because `policyId` and
         * `secureCode` come before `deepLink`, setting only the link by position needs the nulls
         * written out; named arguments avoid that.
         */
        public fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenDeepLink(
                deepLinkType,
                deepLinkSource,
                policyId,
                secureCode,
                deepLink
            )

        /**
         * `uri` is required, and the source defaults to `DEEP_LINK` as in `navActionOpenDeepLink`.
         */
        public fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        ): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * When `showBackButton` is omitted, false is forwarded.
         */
        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        public fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * The modal and slide claims-list factories share parameters and defaults: `OPEN`,
         * `CROSS_BUTTON` and a null filter, which is forwarded as null rather than replaced.
         */
        public fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(
                claimListType,
                closingIcon,
                claimsListFilter
            )

        /**
         * These are the same three arguments and defaults as the modal variant, forwarded in the
         * same order to the slide action.
         */
        public fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListSlide(
                claimListType,
                closingIcon,
                claimsListFilter
            )

        /**
         * Both strings are required and non-null, with `policyId` first and `origin` second. This
         * is the reverse of `navActionOpenClaimPolicies`, so positional calls must follow each
         * signature.
         */
        public fun navActionOpenDynamicAction(
            policyId: String,
            origin: String,
        ): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * `dataName` is required, and `closingIcon` defaults to `CROSS_BUTTON` before forwarding.
         */
        public fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(
                dataName,
                closingIcon
            )

        /**
         * This mirrors the modal app-link factory with the same arguments and default, differing
         * only in the target function.
         */
        public fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
                dataName,
                closingIcon
            )

        /**
         * This takes no arguments and returns whatever `NavGraphDirections` builds for the loyalty
         * discount action.
         */
        public fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()
    }
}
