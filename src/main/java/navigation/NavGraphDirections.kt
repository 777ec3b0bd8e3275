/*
 * Maps each global navigation action to a NavDirections value that a NavController can navigate
 * with. Builders for actions with arguments pass their parameters straight into the matching
 * app.navigation.actions class in the order given, and this code adds no checks, defaults or
 * conversions, so nulls travel on as they are. Builders for actions without arguments return an
 * ActionOnlyNavDirections over an R.id action, whose argument bundle is empty. Several names are
 * overloaded, and the parameter list alone decides which action a call builds.
 */
package navigation

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionDynamicScreenSlide
import app.navigation.actions.NavActionDynamicScreenSlideWithButtonType
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import app.navigation.actions.NavActionEditVehicleAddressSearchAddress
import app.navigation.actions.NavActionFullScreenMessage
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.NavActionLoginPreferencesSetupPin
import app.navigation.actions.NavActionOpenAddDriver
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenClaimAddRepairer
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionOpenClaimRepairer
import app.navigation.actions.NavActionOpenClaimRepairerChooseTransport
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenClaimsListSlide
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenDocumentDeliveryMethodWithActionOrigin
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.NavActionOpenDriversExcess
import app.navigation.actions.NavActionOpenDynamicAction
import app.navigation.actions.NavActionOpenEditAmendmentsActivity
import app.navigation.actions.NavActionOpenEditAmendmentsSubmitted
import app.navigation.actions.NavActionOpenGetHelp
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDetails
import app.navigation.actions.NavActionOpenPolicyDetailsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenPolicyDocuments
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenRenewalDetails
import app.navigation.actions.NavActionOpenRewardsDeepLink
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import app.navigation.actions.NavActionPinChange
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.OpenJoinRewardsActivityAction
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import nz.co.state.R

/**
 * The global actions of the app's navigation graphs: every screen's Directions class hands these
 * on. Each function builds the app/navigation/actions class that carries the action's arguments,
 * or an ActionOnlyNavDirections for an action without arguments. Callers name NavGraphDirections
 * itself; the ConstantHolder* and NavDefaults* classes in app.navigation.actions still hold the
 * companion in a field that no caller reads.
 */
class NavGraphDirections private constructor() {
    /**
     * Every builder lives in the companion, and the private constructor keeps the class itself
     * from being created, so calls take the form NavGraphDirections.navActionX(...).
     */
    companion object {
        /**
         * The one flag becomes the only argument of NavActionCallUs; navActionOpenPoliciesList and
         * its two siblings below carry a showBackButton flag the same way.
         */
        fun navActionCallUs(showBackButton: Boolean): NavDirections = NavActionCallUs(showBackButton)

        fun navActionChangePinTooManyAttempts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)

        /**
         * Differs from the builder below only in the action id it wraps; the ids are generated
         * R.id values, so removing an action from the graph breaks these lines at compile time.
         */
        fun navActionCiamEasyLoginOnStart(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        fun navActionCiamPreloginOnStart(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        /**
         * Takes the whole Contacts value as the action's only argument.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections = NavActionContactUs(contacts)

        /**
         * The modal and slide builders take the same dataFieldId and closingIcon and differ only
         * in the action class, so the caller picks the presentation by picking the builder.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon): NavDirections =
            NavActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(dataFieldId: String, closingIcon: ClosingIcon): NavDirections =
            NavActionDynamicScreenSlide(dataFieldId, closingIcon)

        /**
         * Overload of the builder above: a DynamicDataNavigationButtonType in second place,
         * instead of a ClosingIcon, selects NavActionDynamicScreenSlideWithButtonType, so the
         * argument's type decides which action is built.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType
        ): NavDirections = NavActionDynamicScreenSlideWithButtonType(dataFieldId, navigationButtonType)

        /**
         * The bottom-sheet variant takes only a title and a url; unlike the modal and slide
         * variants after it, it carries no navigation button type.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * title and url are both plain Strings passed in that order, so swapping them at a call
         * site still compiles.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType
        ): NavDirections = NavActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Same parameters as the modal builder above; only the action class differs.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType
        ): NavDirections = NavActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionEditGst(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_edit_gst)

        /**
         * Five values go through in the order listed; addressNotFoundAction, defaultAddress and
         * displayTracking may be null, while searchFilter and searchAddressType must be given.
         */
        fun navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String,
            searchAddressType: SearchAddressType,
            displayTracking: Tracking?
        ): NavDirections = NavActionEditVehicleAddressSearchAddress(
            addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking
        )

        /**
         * messageType is required while title and url may be null; the four values reach the
         * action in the order they are declared here.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType,
            title: String?,
            url: String?,
            shouldDisplayWithTopNavigation: Boolean
        ): NavDirections = NavActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        /**
         * Passes one FieldInfo as the action's only argument.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections = NavActionHtmlContent(content)

        /**
         * This and navActionChangePinTooManyAttempts wrap different action ids, so the login and
         * PIN-change flows each leave through their own action.
         */
        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

        /**
         * setupPinContext is the only argument; navActionPinChange takes the same type but builds
         * NavActionPinChange, so the caller's choice of builder, not the context value, decides
         * which action is used.
         */
        fun navActionLoginPreferencesSetupPin(setupPinContext: SetupPinContext): NavDirections =
            NavActionLoginPreferencesSetupPin(setupPinContext)

        /**
         * The four uplift builders here wrap separate ids for fingerprint success, fingerprint
         * options, PIN failure and PIN setup, and none of them carries arguments.
         */
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginTermsOfUseConsent(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionNotificationPermissionMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        /**
         * addDriverTemplate may be null, and null is passed on as the template argument.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections = NavActionOpenAddDriver(addDriverTemplate)

        /**
         * Requires a non-null Action, passed as the payment activity action's only argument.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavActionOpenAdyenPaymentsActivity(action)

        fun navActionOpenAppointmentActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)

        /**
         * claimId is non-null here, as in navActionOpenClaimRepairer, while
         * navActionOpenClaimDetails below accepts a null claimId.
         */
        fun navActionOpenClaimAddRepairer(claimId: String): NavDirections = NavActionOpenClaimAddRepairer(claimId)

        /**
         * Both claimId and title may be null and are passed on as given.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavActionOpenClaimDetails(claimId, title)

        /**
         * With no arguments this is an ActionOnlyNavDirections for nav_action_open_claim_policies;
         * the two-argument overload below builds NavActionOpenClaimPolicies instead.
         */
        fun navActionOpenClaimPolicies(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_claim_policies)

        /**
         * origin and policyId may both be null; even with both null this overload still returns a
         * NavActionOpenClaimPolicies rather than the argument-free action above.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        fun navActionOpenClaimRepairer(claimId: String): NavDirections = NavActionOpenClaimRepairer(claimId)

        /**
         * Takes a whole TransportOptions value as the single argument.
         */
        fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions): NavDirections =
            NavActionOpenClaimRepairerChooseTransport(transportOptions)

        fun navActionOpenClaimRepairerConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_claim_repairer_confirmation)

        /**
         * The modal and slide claim-list builders share all three parameters; claimsListFilter may
         * be null, and null passes on as the filter argument.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType,
            closingIcon: ClosingIcon,
            claimsListFilter: ClaimListFilter?
        ): NavDirections = NavActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType,
            closingIcon: ClosingIcon,
            claimsListFilter: ClaimListFilter?
        ): NavDirections = NavActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * Passes the ClaimLodgementStepInput as the activity action's only argument.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * navActionOpenDashboard and navActionOpenDashboardActivity wrap two different ids, so the
         * two are not interchangeable even though neither takes arguments.
         */
        fun navActionOpenDashboard(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard)

        fun navActionOpenDashboardActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * deepLinkType and deepLinkSource are required; policyId, secureCode and the deepLink
         * string may be null and follow in that order.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType,
            deepLinkSource: DeepLinkSource,
            policyId: String?,
            secureCode: String?,
            deepLink: String?
        ): NavDirections = NavActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        /**
         * The name drops WithActionOrigin but the builder builds
         * NavActionOpenDocumentDeliveryMethodWithActionOrigin; origin and
         * originFromActionParameter are separate nullable Strings, passed second and fourth.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String?,
            originFromActionParameter: String?
        ): NavDirections = NavActionOpenDocumentDeliveryMethodWithActionOrigin(policyId, origin, effectiveDate, originFromActionParameter)

        /**
         * Passes the DriverExcessType; navActionOpenDriversExcess below is a different action with
         * seven arguments.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections = NavActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)

        /**
         * Seven arguments in the order listed; only driverType is non-null, and all the others may
         * be null and pass on as given.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput?,
            assetType: String?,
            origin: String?,
            effectiveDate: String?
        ): NavDirections =
            NavActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

        /**
         * policyId and origin are both non-null Strings here, unlike the String origin of
         * navActionOpenClaimPolicies, navActionOpenDocumentDeliveryMethod and
         * navActionOpenDriversExcess, which may be null.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavActionOpenDynamicAction(policyId, origin)

        /**
         * editAmendmentDestination is required; policyId, assetId and assetType may be null and
         * follow it in that order.
         */
        fun navActionOpenEditAmendmentsActivity(
            editAmendmentDestination: EditAmendmentDestination,
            policyId: String?,
            assetId: String?,
            assetType: String?
        ): NavDirections = NavActionOpenEditAmendmentsActivity(editAmendmentDestination, policyId, assetId, assetType)

        /**
         * amendmentsSuccess may be null and is passed on as given.
         */
        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections =
            NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

        /**
         * The edit-screen builders from here down to navActionOpenExcessAmendments take no
         * arguments and each wraps its own id.
         */
        fun navActionOpenEditAmendmentsSummary(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_amendments_summary)

        fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_financial_providers_usage)

        fun navActionOpenEditMotorSumInsured(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_motor_sum_insured)

        fun navActionOpenEditOptionalBenefits(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_optional_benefits)

        fun navActionOpenEditVehicleAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_vehicle_address)

        fun navActionOpenEditVehicleDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_vehicle_details)

        fun navActionOpenEditVehicleDrivers(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_vehicle_drivers)

        fun navActionOpenEditVehicleUsage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_edit_vehicle_usage)

        fun navActionOpenExcessAmendments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_excess_amendments)

        /**
         * dataPath comes before title; both are non-null Strings, so the compiler cannot catch
         * them swapped at a call site.
         */
        fun navActionOpenGetHelp(dataPath: String, title: String): NavDirections = NavActionOpenGetHelp(dataPath, title)

        /**
         * Builds OpenJoinRewardsActivityAction, whose name does not follow the NavAction* pattern
         * of the other classes; the JoinRewardsOrigin is its only argument.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin): NavDirections =
            OpenJoinRewardsActivityAction(origin)

        /**
         * fromSettings is the single flag carried by the action.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * The three login-preferences message builders wrap separate ids for fingerprint success,
         * PIN success and PIN failure.
         */
        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)

        fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)

        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)

        fun navActionOpenMailingAddresses(groupId: String): NavDirections = NavActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)

        /**
         * Overloaded like navActionOpenClaimPolicies: no arguments gives the argument-free
         * nav_action_open_payments, while passing a PaymentListType builds NavActionOpenPayments.
         */
        fun navActionOpenPayments(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_payments)

        fun navActionOpenPayments(paymentListType: PaymentListType): NavDirections =
            NavActionOpenPayments(paymentListType)

        /**
         * This and the two builders after it take the same listType and showBackButton pair and
         * differ only in the action class they build.
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType, showBackButton: Boolean): NavDirections =
            OpenPoliciesListAction(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType,
            showBackButton: Boolean
        ): NavDirections = OpenPoliciesListNotFromBottomNavAction(listType, showBackButton)

        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType, showBackButton: Boolean): NavDirections =
            NavActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * The argument-free overload; the seven-argument form below builds
         * NavActionOpenPolicyDetails.
         */
        fun navActionOpenPolicyDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_policy_details)

        /**
         * Passes origin sixth and changeNumber seventh, while the three builders below pass
         * changeNumber sixth and origin seventh; keep each order matched to its class's
         * constructor when editing.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int,
            policyId: String?,
            paymentId: String?,
            isPaid: Boolean,
            effectiveDate: String?,
            changeNumber: String?,
            origin: PolicyDetailsOrigin
        ): NavDirections =
            NavActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, origin, changeNumber)

        /**
         * landingTab is an Int with no range check here, and policyId, paymentId, effectiveDate
         * and changeNumber may be null and are passed on as given.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int,
            policyId: String?,
            paymentId: String?,
            isPaid: Boolean,
            effectiveDate: String?,
            changeNumber: String?,
            origin: PolicyDetailsOrigin
        ): NavDirections = NavActionOpenPolicyDetailsActivity(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * Same arguments and order as navActionOpenPolicyDetailsActivity; only the action class
         * differs.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int,
            policyId: String?,
            paymentId: String?,
            isPaid: Boolean,
            effectiveDate: String?,
            changeNumber: String?,
            origin: PolicyDetailsOrigin
        ): NavDirections = NavActionOpenPolicyDetailsWithPolicyId(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * Like the two builders above; paymentId may still be null here even though the class is
         * the PaymentId variant.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int,
            policyId: String?,
            paymentId: String?,
            isPaid: Boolean,
            effectiveDate: String?,
            changeNumber: String?,
            origin: PolicyDetailsOrigin
        ): NavDirections = NavActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * policyId and effectiveDate may both be null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String?): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * The renewal activity and renewal details builders take the same policyId, changeNumber
         * and origin, and only the action class differs; origin is a non-null
         * RenewalDetailsOrigin.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String?,
            changeNumber: String?,
            origin: RenewalDetailsOrigin
        ): NavDirections = NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRenewalDetails(
            policyId: String?,
            changeNumber: String?,
            origin: RenewalDetailsOrigin
        ): NavDirections = NavActionOpenRenewalDetails(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)

        /**
         * Carries an android Uri, not a String like navActionOpenDeepLink's deepLink, together
         * with the DeepLinkSource.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource): NavDirections =
            NavActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

        /**
         * groupId is required while existingEmail and revision may be null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * Same parameters as the builder above, including existingEmail, but builds
         * NavActionOpenSwitchToPost.
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavActionOpenSwitchToPost(existingEmail, groupId, revision)

        fun navActionOpenWhySwitchToEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)

        fun navActionPinChange(setupPinContext: SetupPinContext): NavDirections = NavActionPinChange(setupPinContext)

        /**
         * The modal and slide app-link builders take the same dataName and closingIcon pair.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon): NavDirections =
            NavActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon): NavDirections =
            NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)

        /**
         * hidePrimaryButton is the only argument, passed through as given.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
