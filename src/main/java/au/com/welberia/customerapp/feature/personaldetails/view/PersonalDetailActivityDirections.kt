/*
 * Builds androidx NavDirections objects for navigation started from the personal details screen.
 * Each function passes its arguments, in the order it receives them, either to a matching factory
 * on NavGraphDirections or to the constructor of a standalone action class, and returns that
 * result unchanged. Defaults declared here fill in any value a caller leaves out, so the factories
 * always get a full argument list. The functions share no state and can be called in any order;
 * the caller hands the returned directions to navigation.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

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
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenPolicyDocuments

/**
 * The private constructor stops instances from being created, so every function is reached through
 * the class name, for example PersonalDetailActivityDirections.navActionOpenDashboard().
 */
class PersonalDetailActivityDirections private constructor() {
    companion object {
        /**
         * dataName is passed through unchanged, and closingIcon falls back to CROSS_BUTTON, the
         * same default that navActionPolicyDetailsAppLinkModal uses further down.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * This constructs NavActionRestrictedAccessFragment directly instead of going through
         * NavGraphDirections, and hidePrimaryButton is false when the caller gives no argument.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * If paymentListType is left out, PaymentListType.UPCOMING is forwarded.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * This has the same parameters and defaults (ACTIVE, no back button) as
         * navActionOpenPoliciesListNotFromBottomNav below; the two differ only in which
         * NavGraphDirections factory they call.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * These defaults differ from the two policies-list functions above: listType is
         * ACTIVE_FOR_PAYMENTS and showBackButton is true, so a call with no arguments shows a back
         * button.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * This is built from NavActionOpenLoginPreferencesUplift rather than NavGraphDirections. Its only
         * argument, fromSettings, defaults to false, so callers outside settings can omit it.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Both title and url are required and non-null. This variant takes no navigation button
         * type, whereas the slide and modal URL variants default that type to CLOSE.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * navigationButtonType defaults to CLOSE, the same as in navActionDynamicScreenSlide and
         * navActionDynamicScreenWithUrlModal.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                title,
                url,
                navigationButtonType
            )

        /**
         * Called with no arguments, this gives the OPEN claim list with a cross button and a null
         * filter, and the null filter is forwarded as it is.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            // This block body with an explicit return behaves the same as the expression-bodied
            // functions elsewhere in the file.
            return NavGraphDirections.navActionOpenClaimsListSlide(
                claimListType,
                closingIcon,
                claimsListFilter
            )
        }

        /**
         * The parameters and defaults are the same as in navActionOpenClaimsListSlide; only the
         * NavGraphDirections factory that gets called is different.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections {
            return NavGraphDirections.navActionOpenClaimsListModal(
                claimListType,
                closingIcon,
                claimsListFilter
            )
        }

        /**
         * Both origin and policyId are nullable and are handed to NavActionOpenClaimPolicies
         * unchanged. Null is passed through as is, with no default applied here.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(
                origin,
                policyId
            )

        /**
         * currentStepInput has no default, so the caller must supply the lodgement step that the
         * flow starts from.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(
                currentStepInput
            )

        /**
         * Both parameters are nullable but have no defaults, so a caller must pass each one
         * explicitly, even when the value is null.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(
                claimId,
                title
            )

        /**
         * claimId is non-null here, unlike in navActionOpenClaimDetails, where it is nullable.
         */
        fun navActionOpenClaimRepairer(
            claimId: String
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Both arguments are required and non-null, and policyId comes before origin, which is the
         * reverse of the order in navActionOpenClaimPolicies.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * landingTab defaults to 0, and every other argument defaults to null, false or
         * PolicyDetailsOrigin.DEFAULT, so a call with no arguments forwards no policy id. Three
         * functions below take exactly the same parameter list and defaults and differ only in the
         * NavGraphDirections factory they call.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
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
         * This is built from NavActionOpenPolicyDocuments instead of NavGraphDirections. policyId has no
         * default, so a caller must pass it explicitly even when it is null, while effectiveDate
         * falls back to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * All three arguments are optional. With none given, policyId and changeNumber are null
         * and origin is RenewalDetailsOrigin.DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections {
            return NavGraphDirections.navActionOpenPolicyRenewalActivity(
                policyId,
                changeNumber,
                origin
            )
        }

        /**
         * groupId is required and must be non-null.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * existingEmail and revision may be null but have no defaults, while groupId must be
         * non-null. navActionOpenSwitchToPost takes the same three arguments in the same order.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(
                existingEmail,
                groupId,
                revision
            )

        /**
         * The signature is the same as navActionOpenSwitchToEmail, including the parameter named
         * existingEmail; only the target factory differs.
         */
        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(
                existingEmail,
                groupId,
                revision
            )

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * dataFieldId is required, and closingIcon defaults to CROSS_BUTTON, as in the other modal
         * functions that take an icon.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(
            dataFieldId,
            closingIcon
        )

        /**
         * This has the same required dataFieldId as navActionDynamicScreenModal, but it takes a
         * navigation button type defaulting to CLOSE instead of a closing icon.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(
            dataFieldId,
            navigationButtonType
        )

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(
            title,
            url,
            navigationButtonType
        )

        /**
         * The whole FieldInfo object is forwarded, not a single value taken from it.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(
            dataName,
            closingIcon
        )

        /**
         * A call with no arguments gives the DYNAMIC type, a null title and url, and
         * shouldDisplayWithTopNavigation set to true.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        /**
         * Every parameter has a default (POLICY type, DEEP_LINK source, and null policyId,
         * secureCode and deepLink), so a caller sets only what the link carries. For example,
         * navActionOpenDeepLink(policyId = id) forwards POLICY, DEEP_LINK, id, null, null.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(
            deepLinkType,
            deepLinkSource,
            policyId,
            secureCode,
            deepLink
        )

        /**
         * uri is a required android.net.Uri rather than a String as in navActionOpenDeepLink, and
         * the source again defaults to DEEP_LINK.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(
            uri,
            deepLinkSource
        )

        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * excessType has no default, so every caller must choose a DriverExcessType.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * The parameters and defaults are the same as in navActionOpenPolicyDetails. For example,
         * navActionOpenPolicyDetailsActivity(policyId = id) forwards 0, id, null, false, null,
         * null, DEFAULT.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * contacts is a required Contacts object and is forwarded as it is.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * showBackButton defaults to false, the opposite of the default in
         * navActionOpenPoliciesPaymentsNz.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * policyId stays nullable with a null default here as well, so a call with no arguments
         * forwards no id, just as navActionOpenPolicyDetails does.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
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
         * Both policyId and paymentId default to null. For example, calling with paymentId = p and
         * isPaid = true forwards 0, null, p, true, null, null, DEFAULT.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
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
    }
}
