/*
 * Builds the NavDirections values for the navigation actions that can be taken from the
 * why-switch-to-email screen. The private constructor stops anyone making an instance, so every
 * factory is reached through the companion object. Each call turns its arguments into a fresh
 * NavDirections value and keeps no state, so the factories can be called in any order. Most
 * factories forward to NavGraphDirections. Four of them build an action class directly: claim
 * policies, login preferences uplift, policy documents and restricted access.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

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
 * The class has no members of its own outside the companion object, so it only serves as a
 * namespace for the factories below.
 */
class WhySwitchToEmailFragmentDirections private constructor() {
    /**
     * Most factories here hand off to NavGraphDirections and add no
     * logic of their own. Default argument values are repeated here, so changing a default in this
     * file does not change a default held elsewhere.
     */
    companion object {
        /**
         * showBackButton defaults to false, so navActionCallUs() with no arguments asks for the
         * screen without a back button.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * contacts has no default and is not nullable, so a caller must always supply a Contacts
         * value.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * closingIcon defaults to CROSS_BUTTON, the same default used by the two policy-details
         * app-link factories further down.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * navigationButtonType defaults to CLOSE here and in the URL modal and slide variants. The
         * bottom-sheet URL variant below takes no button type at all.
         */
        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * title and url are both plain Strings in that order, so swapping them still compiles.
         * Named arguments make the order clear.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so navActionFullScreenMessage() passes DYNAMIC, a null
         * title, a null url and true for shouldDisplayWithTopNavigation.
         */
        fun navActionFullScreenMessage(messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null, shouldDisplayWithTopNavigation: Boolean = true): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Like the other factories here with no parameters, this one only forwards the call and
         * passes nothing on.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * claimId and title may be null but have no default, so each caller must pass both
         * explicitly, even when the value is null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * This action is built directly as NavActionOpenClaimPolicies and does not go through
         * NavGraphDirections. Both origin and policyId are nullable and are passed on as they are.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * Unlike navActionOpenClaimDetails, claimId here must not be null.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The modal and slide claims-list factories take the same three parameters with the same
         * defaults: OPEN, CROSS_BUTTON and no filter. Only the NavGraphDirections target differs.
         */
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
            NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * All five parameters have defaults, so navActionOpenDeepLink(policyId = "P1") passes
         * POLICY, DEEP_LINK, "P1", a null secureCode and a null deepLink.
         */
        fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null, secureCode: String? = null, deepLink: String? = null): NavDirections =
            NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        /**
         * This variant needs an excessType, while navActionOpenDriverExcessBack below takes no
         * arguments.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * policyId and origin are both non-null Strings, so passing them in the wrong order still
         * compiles and sends each value to the other parameter.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * This one is also built directly rather than through NavGraphDirections. fromSettings
         * defaults to false, so callers that do not pass it are treated as not coming from
         * settings.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * groupId is required and not nullable here, as it is for the switch-to-email and
         * switch-to-post factories.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * paymentListType defaults to UPCOMING when the caller leaves it out.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * This factory and the NotFromBottomNav one below share the defaults ACTIVE and false, so
         * the two differ only in which NavGraphDirections action they forward to.
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * The defaults differ from the other policies-list factories: ACTIVE_FOR_PAYMENTS and
         * showBackButton true. A call with no arguments therefore asks for a back button.
         */
        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * The four policy-details factories share the same seven parameters and the same defaults:
         * landingTab is 0, every id and date is null, isPaid is false and origin is DEFAULT. They
         * differ only in which NavGraphDirections method they forward to, so check that a change to one
         * signature is matched in the others.
         */
        fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsActivity(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * Because every parameter has a default, navActionOpenPolicyDetailsWithPolicyId(policyId =
         * "P1") still passes landingTab 0, isPaid false and origin DEFAULT, and null for the other
         * ids and dates.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * Built directly as NavActionOpenPolicyDocuments. policyId is required in the signature but may
         * be null, while effectiveDate may be left out and defaults to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * origin here is a RenewalDetailsOrigin rather than a PolicyDetailsOrigin. Its default,
         * DEFAULT, comes from that type.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * uri has no default and must be supplied. deepLinkSource defaults to DEEP_LINK, matching
         * navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * existingEmail and revision may be null but have no default, so both must be passed.
         * groupId cannot be null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * The parameters are the same as for navActionOpenSwitchToEmail, including one named
         * existingEmail. The two factories differ only in the NavGraphDirections target.
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * This takes no arguments, so any later screen state has to come from somewhere other than
         * these directions.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * dataName is required. closingIcon defaults to CROSS_BUTTON, the same as in the slide
         * variant that follows.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * This is built directly rather than through NavGraphDirections. hidePrimaryButton
         * defaults to false, so callers that leave it out ask for the primary button to be kept.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
