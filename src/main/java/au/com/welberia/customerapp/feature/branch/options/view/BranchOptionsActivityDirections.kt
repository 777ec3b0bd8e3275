/*
 * Builds androidx Navigation NavDirections values, one factory per navigation action, so callers
 * get a typed action without touching argument bundles themselves. Most factories forward to
 * NavGraphDirections; four build action classes from app.navigation.actions directly. The class
 * holds no state, so the factories can be called in any order. Each result depends only on its
 * arguments and the defaults declared here, and is then handed to the navigation framework by the
 * caller.
 */
package au.com.welberia.customerapp.feature.branch.options.view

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
 * The private constructor means the class is never instantiated; callers use the companion
 * functions through the class name.
 */
class BranchOptionsActivityDirections private constructor() {

    /**
     * Most factories here forward their arguments unchanged, in the same order, to
     * NavGraphDirections. Several parameters share a type, so reordering them
     * here or there would swap values silently without a compile error.
     */
    companion object {

        /**
         * When called with no argument, false is forwarded, so the target only shows a back button
         * if the caller asks for one.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false,
        ): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Contacts has no default, so every caller must supply one; no nullable form is accepted
         * here.
         */
        fun navActionContactUs(
            contacts: Contacts,
        ): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * Only dataFieldId is required; omitting closingIcon forwards CROSS_BUTTON.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(
                dataFieldId, closingIcon
            )

        /**
         * This slide variant takes a DynamicDataNavigationButtonType defaulting to CLOSE, whereas
         * the modal variant above takes a ClosingIcon, so the two are not interchangeable at call
         * sites.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(
                dataFieldId, navigationButtonType
            )

        /**
         * Both strings are required and no button type is accepted, unlike the modal and slide URL
         * variants below.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * title and url are both non-null Strings in adjacent positions, so a positional call with
         * them swapped still compiles; named arguments avoid that.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(
                title, url, navigationButtonType
            )

        /**
         * Same parameters and default as the modal URL variant; the two differ only in which
         * NavGraphDirections method they forward to.
         */
        fun navActionDynamicScreenWithUrlSlide(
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
         * Every parameter has a default, so navActionFullScreenMessage() forwards DYNAMIC, null,
         * null, true. Passing only url = "x" yields DYNAMIC, null, "x", true, because title and
         * url are adjacent nullable Strings and must be named to skip title.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(
                messageType, title, url, shouldDisplayWithTopNavigation
            )

        /**
         * A single FieldInfo is forwarded as is.
         */
        fun navActionHtmlContent(
            content: FieldInfo,
        ): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Takes no arguments, so the result carries only the action itself.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * Takes no arguments.
         */
        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both values are nullable but have no defaults, so each caller must pass them explicitly,
         * even when passing null.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(
                claimId, title
            )

        /**
         * Unlike most factories, this one builds NavActionOpenClaimPolicies directly instead
         * of going through NavGraphDirections, so a change to the shared claim-policies action
         * does not reach this route. Both arguments may be null and are passed through as given.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?,
        ): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * claimId is non-null here, unlike the nullable claimId taken by
         * navActionOpenClaimDetails.
         */
        fun navActionOpenClaimRepairer(
            claimId: String,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Called with no arguments this forwards OPEN, CROSS_BUTTON and a null filter; the filter
         * is the only nullable one of the three.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(
                claimListType, closingIcon, claimsListFilter
            )

        /**
         * Same parameters and defaults as the modal claims list; only the forwarded method
         * differs.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListSlide(
                claimListType, closingIcon, claimsListFilter
            )

        /**
         * The step input has no default, so the caller decides which lodgement step the target
         * receives.
         */
        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Takes no arguments.
         */
        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * Defaults are POLICY and DEEP_LINK. The three trailing nullable Strings (policyId,
         * secureCode, deepLink) share a type, so a positional call such as (type, source, null,
         * "abc") puts "abc" into secureCode, not deepLink.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenDeepLink(
                deepLinkType, deepLinkSource, policyId, secureCode, deepLink
            )

        /**
         * excessType is required; there is no default excess type.
         */
        fun navActionOpenDriverExcess(
            excessType: DriverExcessType,
        ): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Takes no arguments.
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * The order here is policyId then origin, both non-null Strings.
         * navActionOpenClaimPolicies takes origin first, so copying a call between the two without
         * named arguments swaps the values.
         */
        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String,
        ): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Built directly as NavActionOpenLoginPreferencesUplift rather than through NavGraphDirections.
         * The default of false is what every caller that omits the flag gets, so changing it
         * changes all of them.
         */
        fun navActionOpenLoginPreferencesUplift(
            fromSettings: Boolean = false,
        ): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Takes no arguments.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * groupId is a required non-null String.
         */
        fun navActionOpenMailingAddresses(
            groupId: String,
        ): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * Takes no arguments.
         */
        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * Omitting the list type forwards UPCOMING.
         */
        fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING,
        ): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * Defaults are ACTIVE and false for the back button.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        /**
         * Shares the defaults of navActionOpenPoliciesList; only the forwarded method differs.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
                listType, showBackButton
            )

        /**
         * Defaults differ from the other policy-list factories: ACTIVE_FOR_PAYMENTS and true.
         * Calling it with no arguments therefore shows a back button, while
         * navActionOpenPoliciesList() does not.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true,
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(
                listType, showBackButton
            )

        /**
         * landingTab defaults to 0. For example, navActionOpenPolicyDetails(policyId = "P1")
         * forwards 0, "P1", null, false, null, null, DEFAULT. The four nullable Strings are easy
         * to misplace positionally.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetails(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Same parameters and defaults as navActionOpenPolicyDetails; only the NavGraphDirections
         * method it forwards to differs.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsActivity(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Despite the name, policyId still defaults to null here, so this factory does not require
         * a policy id; only the forwarded method differs from navActionOpenPolicyDetails.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * As with the previous factory, policyId and paymentId both default to null even though
         * the name mentions them, so nothing here enforces that they are supplied.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Built directly as NavActionOpenPolicyDocuments. policyId has no default, so callers must pass
         * it, even as null; effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null,
        ): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * All three parameters have defaults, so a no-argument call forwards null, null, DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(
                policyId, changeNumber, origin
            )

        /**
         * Takes no arguments.
         */
        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * The Uri is required; the source defaults to DEEP_LINK, the same default as
         * navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        ): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * Takes no arguments.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * groupId is the only non-null value; existingEmail and revision are nullable but have no
         * defaults, so each must be passed explicitly.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(
                existingEmail, groupId, revision
            )

        /**
         * Same parameter list as navActionOpenSwitchToEmail, so a caller can pick the wrong one of
         * the two and still compile; only the forwarded method differs.
         */
        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(
                existingEmail, groupId, revision
            )

        /**
         * Takes no arguments.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * dataName is required; closingIcon defaults to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(
                dataName, closingIcon
            )

        /**
         * Same parameters and default as the modal app-link variant; only the forwarded method
         * differs.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
                dataName, closingIcon
            )

        /**
         * Built directly as NavActionRestrictedAccessFragment, not through NavGraphDirections.
         * Omitting the flag passes false.
         */
        fun navActionRestrictedAccessFragment(
            hidePrimaryButton: Boolean = false,
        ): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
