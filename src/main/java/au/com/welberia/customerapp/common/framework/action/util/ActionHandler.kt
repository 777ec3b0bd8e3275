/*
 * Turns a server-described Action, wrapped in an AppAction, into what the user sees: a navigation
 * through the NavController from navControllerProvider, a started or finished activity, a bottom
 * sheet, an opened link or a phone call. handleAction is the only public entry point; it records
 * tracking, then branches on the action type, and APP_LINK actions branch again on the
 * configuration's screen name. Each branch reads named parameters from the ActionConfiguration,
 * builds nav directions and, in most cases, navigates with the action's navOptions. Unknown types
 * and screen names start UpdateActivity, and when the host is NotificationListActivity some
 * rewards destinations are handed back to the caller as an activity result instead.
 */
package au.com.welberia.customerapp.common.framework.action.util

import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.OpenPolicyDetailsAction
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionFullScreenMessage
import app.navigation.actions.NavActionOpenEditAmendmentsActivity
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenDriversExcess
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenDocumentDeliveryMethodWithActionOrigin
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimAddRepairer
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenRenewalDetails
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId2
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenPolicyDocuments
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionOpenClaimRepairer
import app.navigation.actions.NavActionOpenMakePayment
import app.navigation.actions.NavActionOpenRoadsideAssistanceLocation
import app.navigation.actions.RequestCocNavAction
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import au.com.welberia.customerapp.application.NavControllerProvider
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.util.DynamicDataActionHandler
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.addBackButton
import au.com.welberia.customerapp.common.util.setBottomSheet
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimStepScreen
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkPolicyPaymentStatus
import au.com.welberia.customerapp.feature.gethelp.GetHelpFragmentDirections
import au.com.welberia.customerapp.feature.notifications.view.NotificationListActivity
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view.EditAmendmentsSummaryFragment
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet.HailBottomSheetFragment
import au.com.welberia.customerapp.feature.update.UpdateActivity
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.ClosingIcon
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.navigate
import androidx.navigation.NavController
import nz.co.state.R

/** The static form of the NavController.navigate(resId, navOptions) extension that the handler calls. */
private fun navigate(navController: NavController, resId: Int, navOptions: NavOptions?) =
    navController.navigate(resId, null, navOptions)

/**
 * Binds one AppAction to the fragment that received it and to the collaborators used to act on it;
 * handleAction is then called on the instance. The host fragment supplies the context, the
 * activity and the child fragment manager, and, when it is an AppFragment, back handling.
 * navControllerProvider.navController is read afresh at each navigation rather than being cached.
 * trackingHandler is optional and skipped when null. dynamicDataActionHandler takes the dynamic
 * data and URL screens, and actionNavigator takes the login preferences screen.
 */
class ActionHandler(
    private val fragment: Fragment,
    private val navControllerProvider: NavControllerProvider,
    private val appAction: AppAction,
    private val trackingHandler: TrackingHandler?,
    private val dynamicDataActionHandler: DynamicDataActionHandler,
    private val actionNavigator: ActionNavigator
) {
    // Opens the benefits destination, storing an optional tab index under "tabPosition" only when
    // one is given; REWARDS_DASHBOARD and REWARDS_JOIN pass nothing, while LOYALTY_POINTS_EARNED
    // passes 1. Inside NotificationListActivity it does not navigate itself: it puts the
    // destination id and the bundle into the result Intent and finishes, leaving the caller of
    // that activity to navigate.
    private fun navigateToRewardsDashboard(tabPosition: Int? = null) {
        val bundle = bundleOf()
        // A null tab leaves the bundle empty, so the destination gets no "tabPosition" key at all
        // rather than a default value.
        tabPosition?.let { bundle.putInt("tabPosition", it) }

        // The two extra keys on the result Intent are the contract with whoever started
        // NotificationListActivity for a result; renaming them on one side only would lose the
        // destination.
        if (isNotificationsList()) {
            val intent = Intent().apply {
                putExtra("notification_nav_destination", R.id.benefits_dest)
                putExtra("notification_nav_destination_extras", bundle)
            }
            // If the fragment is already detached, activity is null and nothing happens: no result
            // is set, nothing finishes and no navigation takes place.
            fragment.activity?.run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            navControllerProvider.navController.navigate(
                R.id.benefits_dest,
                bundle,
                null
            )
        }
    }

    // Shows the activity statement with the benefits screen beneath it, so going back from the
    // statement lands on benefits rather than on the screen the action came from.
    private fun navigateToRewardsActivityStatement() {
        // From the notification list, a new AppActivity is started with both destinations in
        // order, benefits first; this method does not finish the notification activity.
        if (isNotificationsList()) {
            AppActivity.startWithDestinations(
                fragment.requireContext(), arrayListOf(
                    AppActivityDestination(R.id.benefits_dest),
                    AppActivityDestination(R.id.activity_statement)
                )
            )
        } else {
            // popUpTo the dashboard with inclusive false clears the entries above the dashboard
            // but keeps the dashboard itself. When the dashboard is on the back stack, the result
            // is dashboard, then benefits, then activity statement.
            val benefitsNavOptions = NavOptions.Builder()
                .setPopUpTo(R.id.dashboard_destination, false)
                .setEnterAnim(R.anim.lib_slide_in_right)
                .setExitAnim(R.anim.lib_slide_out_left)
                .setPopEnterAnim(R.anim.lib_slide_in_left)
                .setPopExitAnim(R.anim.lib_slide_out_right)
                .build()

            // No popUpTo here: the statement is pushed straight on top of the benefits entry added
            // just before it.
            val activityStatementNavOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.lib_slide_in_right)
                .setExitAnim(R.anim.lib_slide_out_left)
                .setPopEnterAnim(R.anim.lib_slide_in_left)
                .setPopExitAnim(R.anim.lib_slide_out_right)
                .build()

            navControllerProvider.navController.apply {
                // The order matters: benefits must be navigated to first so that the second call
                // pushes the statement onto it.
                navigate(
                    R.id.benefits_dest,
                    bundleOf(),
                    benefitsNavOptions
                )
                navigate(
                    R.id.activity_statement,
                    bundleOf(),
                    activityStatementNavOptions
                )
            }
        }
    }

    // Shows the hail invite through the fragment's child fragment manager, so the sheet is tied to
    // the host fragment; the class TAG is passed as the fragment tag.
    private fun showHailAlertsInvite() {
        val hailBottomSheet = HailBottomSheetFragment()
        hailBottomSheet.show(
            fragment.childFragmentManager,
            HailBottomSheetFragment::class.TAG
        )
        Log.d(hailBottomSheet.TAG, "Showing Hail Alert Invite")
    }

    // The notification id is passed as it is, null included; the hail details destination receives
    // whatever the action configuration carried.
    private fun showHailAlertDetails(notificationId: String?) {
        navControllerProvider.navController.navigate(
            R.id.hail_details_activity_dest,
            bundleOf("hail_notification_id" to notificationId),
            null
        )
    }

    // Requires action.contacts; a CONTACT action without contacts throws from the non-null
    // assertion.
    private fun handleContactusAction(action: Action) {
        navControllerProvider.navController.navigate(
            NavActionContactUs(action.contacts!!)
        )
    }

    // The same precondition holds for CONTENT actions: action.content must be present, or the
    // assertion throws.
    private fun handleContentAction(action: Action) {
        navControllerProvider.navController.navigate(
            NavActionHtmlContent(
                action.content!!
            )
        )
    }

    // A missing configuration or a missing OFFER parameter yields an empty offer id, so navigation
    // still happens and the benefits screen gets an empty "offer_id".
    private fun handleLoyaltyOfferDetailsNotification(configuration: ActionConfiguration?) {
        val offerId = configuration?.getParameterOrNull(ActionParameterName.OFFER) ?: ""
        val bundle = bundleOf("offer_id" to offerId)

        // This is the same notification-list handoff as in navigateToRewardsDashboard: the
        // destination and the bundle carrying offer_id go back to the caller as the activity
        // result.
        if (isNotificationsList()) {
            val intent = Intent().apply {
                putExtra("notification_nav_destination", R.id.benefits_dest)
                putExtra("notification_nav_destination_extras", bundle)
            }
            fragment.activity?.run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            navControllerProvider.navController.navigate(
                R.id.benefits_dest,
                bundle,
                null
            )
        }
    }

    // Opening the link needs a context; without one the link is skipped, but the close check below
    // still runs.
    private fun handleWebLinkAction(action: Action) {
        fragment.context?.let {
            LinkHandler(it, action.link)
                .setup()
                .setFragment(fragment)
                .open(action.link)
        }

        // When ON_ACTION_CLOSE_CURRENT_SCREEN is "true", the hosting activity finishes after the
        // link is opened, and overridePendingTransition(0, 0) suppresses the closing animation.
        // requireActivity throws if the fragment has been detached by this point.
        if (shouldCloseCurrent(appAction)) {
            fragment.requireActivity().apply {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    // Reached only from the PRE_MIGRATION_SELECTOR screen name. Both POLICY and ORIGIN must be
    // present, and the ORIGIN value is sent as the payment update type. If either is missing, the
    // action is dropped without any navigation.
    private fun handleDynamicAction(configuration: ActionConfiguration, navOptions: NavOptions?) {
        val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
        val paymentUpdateType = configuration.getParameterOrNull(ActionParameterName.ORIGIN)

        if (policyId == null || paymentUpdateType == null) {
            return
        }

        navControllerProvider.navController.navigate(
            NavGraphDirections
                .navActionOpenDynamicAction(policyId, paymentUpdateType),
            navOptions
        )
    }

    // Needs a local phone number; without contacts or without a local number, nothing is tracked
    // and no call is placed.
    private fun handleCallAction(action: Action) {
        val phoneNumber = action.contacts?.localPhoneNumber ?: return

        // Tracking happens before the contact check, so a phone number entry with no contact is
        // still recorded even though no call starts.
        trackingHandler?.handleEvent(phoneNumber)
        phoneNumber.contact?.let { makeCall(fragment.requireActivity(), it) }
    }

    // Fallback for any action type or app link screen name this handler does not handle; it starts
    // UpdateActivity from the fragment's context. The parameter shadows the field of the same
    // name, and every caller passes that field.
    private fun handleUnsupportedAction(fragment: Fragment) {
        val intent = Intent(fragment.context, UpdateActivity::class.java)
        fragment.requireContext().startActivity(intent)
    }

    // Only AppFragment hosts react; with any other fragment the dismiss does nothing.
    private fun handleMessageDismissAction() {
        (fragment as? AppFragment)?.handleBackPressed()
    }

    // Uses the destination that takes both a policy id and a payment id only when POLICY and
    // PAYMENT are both non-empty and IS_POLICY_SUMMARY_PRELOADED is not "true". Otherwise it opens
    // the generic policy details with no policy id. For example, POLICY "P1" with PAYMENT "" takes
    // the generic path.
    private fun handlePaymentDetailsAction(configuration: ActionConfiguration?) {
        val policyId = configuration?.getParameterOrNull(ActionParameterName.POLICY)
        val paymentId = configuration?.getParameterOrNull(ActionParameterName.PAYMENT)
        val paymentStatus = configuration?.getParameterOrNull(ActionParameterName.PAYMENT_STATUS)

        if (policyId.isNullOrEmpty() || paymentId.isNullOrEmpty() || isPolicySummaryPreloaded(
                configuration
            )
        ) {
            navControllerProvider.navController.navigate(
                OpenPolicyDetailsAction(0, null, null, false, null, null, PolicyDetailsOrigin.DEFAULT),
                appAction.navOptions
            )
        } else {
            // The paid flag comes from PAYMENT_STATUS parsed by
            // DeepLinkPolicyPaymentStatus.valueOfOrNull; a missing or unrecognised status maps to
            // false.
            navControllerProvider.navController.navigate(
                NavActionOpenPolicyDetailsWithPolicyIdPaymentId(
                        0,
                        policyId,
                        paymentId,
                        DeepLinkPolicyPaymentStatus.valueOfOrNull(paymentStatus)?.isPaid
                            ?: false,
                        null,
                        null,
                        PolicyDetailsOrigin.DEFAULT
                    ),
                appAction.navOptions
            )
        }
    }

    // Reads every parameter before deciding, then takes one of three paths: going back, opening
    // the generic policy details, or opening details for the given policy number.
    private fun handlePolicyDetailsAction(configuration: ActionConfiguration?) {
        val policyNumber = configuration?.getParameterOrNull(ActionParameterName.POLICY)
        val tabToOpen = getTabToOpenOrNull(configuration)
        val effectiveDate = configuration?.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE)
        val changeNumber = configuration?.getParameterOrNull(ActionParameterName.CHANGE_NUMBER)
        // Only the exact string "true" counts; values such as "TRUE" or "1" leave the current
        // screen open.
        val shouldCloseCurrentScreen =
            configuration?.getParameterOrNull(ActionParameterName.ON_ACTION_CLOSE_CURRENT_SCREEN) ==
                "true"

        // ORIGIN is mapped through PolicyDetailsOrigin.from, but that origin is used only on the
        // policy-number path; the generic path always sends DEFAULT.
        val policyDetailsOrigin = PolicyDetailsOrigin.from(
            configuration?.getParameterOrNull(ActionParameterName.ORIGIN)
        )

        // Closing takes priority: the activity handles back and no new screen opens, even when a
        // policy number is present.
        if (shouldCloseCurrentScreen) {
            fragment.activity?.onBackPressed()
            return
        }

        // The generic path still keeps tabToOpen, but effectiveDate and changeNumber are dropped
        // there.
        if (policyNumber.isNullOrEmpty() || isPolicySummaryPreloaded(configuration)) {
            navControllerProvider.navController.navigate(
                OpenPolicyDetailsAction(tabToOpen, null, null, false, null, null, PolicyDetailsOrigin.DEFAULT),
                appAction.navOptions
            )
        } else {
            navControllerProvider.navController.navigate(
                NavActionOpenPolicyDetailsWithPolicyId(tabToOpen, policyNumber, null, false, effectiveDate, changeNumber, policyDetailsOrigin),
                appAction.navOptions
            )
        }
    }

    // TAB is parsed as a decimal integer. A missing parameter or a missing configuration gives 0,
    // and a non-numeric value such as "two" makes Integer.parseInt throw NumberFormatException out
    // of the handler.
    private fun getTabToOpenOrNull(configuration: ActionConfiguration?): Int =
        configuration?.getParameterOrNull(ActionParameterName.TAB)
            ?.let { configuredTab -> Integer.parseInt(configuredTab) } ?: 0

    // GROUP_ID is required, and the method ends when it is absent; EMAIL and REVISION may be null
    // and are passed on as they are. This method serves both switch-to-email screen names.
    private fun handleSwitchToEmailAction(configuration: ActionConfiguration?) {
        val email = configuration?.getParameterOrNull(ActionParameterName.EMAIL)
        val revision = configuration?.getParameterOrNull(ActionParameterName.REVISION)
        val groupId = configuration?.getParameterOrNull(ActionParameterName.GROUP_ID)
            ?: return

        navControllerProvider.navController.navigate(
            NavActionOpenSwitchToEmail(email, groupId, revision),
            appAction.navOptions
        )
    }

    // Follows the same parameter rules as the email variant, but opens the switch-to-post
    // destination.
    private fun handleSwitchToPostAction(configuration: ActionConfiguration?) {
        val email = configuration?.getParameterOrNull(ActionParameterName.EMAIL)
        val revision = configuration?.getParameterOrNull(ActionParameterName.REVISION)
        val groupId = configuration?.getParameterOrNull(ActionParameterName.GROUP_ID)
            ?: return

        navControllerProvider.navController.navigate(
            NavActionOpenSwitchToPost(
                email,
                groupId,
                revision
            ),
            appAction.navOptions
        )
    }

    // Without a group id nothing is opened. This navigation applies none of the action's
    // navOptions.
    private fun handleViewMailingAddresses(configuration: ActionConfiguration?) {
        val groupId = configuration?.getParameterOrNull(ActionParameterName.GROUP_ID)
            ?: return

        navControllerProvider.navController.navigate(
            NavActionOpenMailingAddresses(groupId)
        )
    }

    // DATA_FIELD is required for both dynamic screen names, even though only the policy details
    // branch uses it; without it the action is ignored.
    private fun handleDynamicAppLink(appAction: AppAction) {
        val configuration = appAction.action.configuration ?: return
        val locationId = configuration.getParameterOrNull(ActionParameterName.DATA_FIELD) ?: return

        // handleAppLinkAction routes only these two screen names here, so the else branch is not
        // reached from it.
        when (configuration.screenName) {
            ActionScreenName.DYNAMIC_DATA -> {
                dynamicDataActionHandler.handleAction(appAction)
            }
            ActionScreenName.DYNAMIC_DATA_POLICY_DETAILS -> {
                navControllerProvider.navController.navigate(
                    getNavDirectionsForDynamicDataForPolicyDetails(appAction, locationId),
                    appAction.navOptions
                )
            }
            else -> { /* Unsupported */ }
        }
    }

    // pageWithBackButton true gives the slide variant with a back button; false, or any other
    // value, gives the modal variant with a close cross.
    private fun getNavDirectionsForDynamicDataForPolicyDetails(
        appAction: AppAction,
        locationId: String
    ): NavDirections {
        return when (appAction.pageWithBackButton) {
            true -> NavActionPolicyDetailsAppLinkSlide(locationId, ClosingIcon.BACK_BUTTON)
            else -> NavActionPolicyDetailsAppLinkModal(locationId, ClosingIcon.CROSS_BUTTON)
        }
    }

    // A DATA_PATH parameter must be present but is not used beyond that check; the whole
    // appAction, reshaped for presentation, is what goes to dynamicDataActionHandler.
    private fun handleDynamicUrlAppLink(appAction: AppAction) {
        val configuration = appAction.action.configuration ?: return
        val path = configuration.getParameterOrNull(ActionParameterName.DATA_PATH)
        if (path == null) {
            return
        }

        // SCREEN_TYPE "SHEET" turns the action into a bottom sheet. Anything else shows a page
        // with a back button, where IS_CLOSE_ALLOWED is true only for a case-insensitive "true";
        // null gives false.
        val dynamicAppAction = if (configuration.getParameterOrNull(ActionParameterName.SCREEN_TYPE) == "SHEET") {
            appAction.setBottomSheet()
        } else {
            val isCloseAllowed = configuration.getParameterOrNull(ActionParameterName.IS_CLOSE_ALLOWED).toBoolean()
            appAction.addBackButton(isCloseAllowed)
        }

        dynamicDataActionHandler.handleUrlAction(dynamicAppAction)
    }

    // Follows the same presentation rules as handleDynamicUrlAppLink, but DATA_PATH must also
    // parse to a Uri with a path component. The parsed Uri serves only as that check, and the
    // action itself is what is forwarded to the get-help URL handler.
    private fun handleGetHelpDynamicUrlAppLink(appAction: AppAction) {
        val configuration = appAction.action.configuration ?: return

        val path = configuration.getParameterOrNull(ActionParameterName.DATA_PATH)?.let { Uri.parse(it) }

        if (path == null || path.path == null) {
            return
        }

        val dynamicAppAction = if (configuration.getParameterOrNull(ActionParameterName.SCREEN_TYPE) == "SHEET") {
            appAction.setBottomSheet()
        } else {
            val isCloseAllowed = configuration.getParameterOrNull(ActionParameterName.IS_CLOSE_ALLOWED).toBoolean()
            appAction.addBackButton(isCloseAllowed)
        }

        dynamicDataActionHandler.handleGetHelpUrlAction(dynamicAppAction)
    }

    // Title and DATA_PATH may be null and are passed through unchanged. The full screen message is
    // always of the dynamic type and shown with top navigation, and the action's navOptions are
    // not applied.
    private fun handleDynamicMessageAppLink(appAction: AppAction) {
        val configuration = appAction.action.configuration ?: return

        navControllerProvider.navController.navigate(
            NavActionFullScreenMessage(
                messageType = FullScreenMessageType.DYNAMIC,
                title = configuration.getParameterOrNull(ActionParameterName.TITLE),
                url = configuration.getParameterOrNull(ActionParameterName.DATA_PATH),
                shouldDisplayWithTopNavigation = true
            )
        )
    }

    // Reads POLICY, ASSET and ASSET_TYPE, each of which may be null, and passes all three on
    // unchanged.
    private fun handleEditAmendmentAction(
        editAmendmentDestination: EditAmendmentDestination,
        configuration: ActionConfiguration?
    ) {
        val policyId = configuration?.getParameterOrNull(ActionParameterName.POLICY)
        val assetId = configuration?.getParameterOrNull(ActionParameterName.ASSET)
        val assetType = configuration?.getParameterOrNull(ActionParameterName.ASSET_TYPE)
        val currentActivity = fragment.activity
        // Inside EditAmendmentsActivity, that activity switches destination itself rather than
        // another EditAmendmentsActivity being opened through navigation. From anywhere else, the
        // activity is opened through the nav graph with the same values and the action's
        // navOptions.
        if (currentActivity is EditAmendmentsActivity) {
            currentActivity.navigateToDestination(editAmendmentDestination, policyId, assetId, assetType)
        } else {
            navControllerProvider.navController.navigate(
                NavActionOpenEditAmendmentsActivity(
                    editAmendmentDestination = editAmendmentDestination,
                    policyId = policyId,
                    assetId = assetId,
                    assetType = assetType
                ),
                appAction.navOptions
            )
        }
    }

    // Dispatches an APP_LINK action by its configuration's screen name. A null configuration makes
    // the subject null, which matches no named branch and ends in handleUnsupportedAction, as does
    // any screen name not listed. Most branches navigate with the action's navOptions; a few pass
    // none.
    private fun handleAppLinkAction(appAction: AppAction) {
        val navOptions = appAction.navOptions
        val configuration = appAction.action.configuration
        when (configuration?.screenName) {
            // Opens the open claims list as a modal, using the POLICY parameter (which may be
            // null) as the filter.
            ActionScreenName.POLICY_CLAIMS -> {
                navControllerProvider.navController.navigate(
                    NavActionOpenClaimsListModal(
                        ClaimListType.OPEN,
                        ClosingIcon.CROSS_BUTTON,
                        ClaimListFilter(configuration.getParameterOrNull(ActionParameterName.POLICY))
                    ),
                    navOptions
                )
            }
            // Both driver-excess screen names share one destination, which receives the screen
            // name itself as driverType to tell them apart; excessOptions and assetType are always
            // null here.
            ActionScreenName.POLICY_DRIVERS_EXCESSES,
            ActionScreenName.POLICY_UNDISCLOSED_DRIVERS_EXCESSES ->
                navControllerProvider.navController.navigate(
                    NavActionOpenDriversExcess(
                        driverType = configuration.screenName,
                        policyId = configuration.getParameterOrNull(ActionParameterName.POLICY),
                        assetId = configuration.getParameterOrNull(ActionParameterName.ASSET),
                        excessOptions = null,
                        assetType = null,
                        origin = configuration.getParameterOrNull(ActionParameterName.ORIGIN),
                        effectiveDate = configuration.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE)
                    ),
                    navOptions
                )
            // The listed and unlisted variants take only the excess type and read no policy or
            // asset parameters.
            ActionScreenName.POLICY_LISTED_DRIVERS_EXCESSES ->
                navControllerProvider.navController.navigate(
                    NavActionOpenDriverExcess(
                        DriverExcessType.LISTED
                    ),
                    navOptions
                )
            ActionScreenName.POLICY_UNLISTED_DRIVERS_EXCESSES ->
                navControllerProvider.navController.navigate(
                    NavActionOpenDriverExcess(
                        DriverExcessType.UNLISTED
                    ),
                    navOptions
                )
            // The finalised claims list always gets a null filter, so it is never narrowed to a
            // policy.
            ActionScreenName.FINALISED_CLAIMS ->
                navControllerProvider.navController.navigate(
                    NavActionOpenClaimsListModal(
                        ClaimListType.FINALISED,
                        ClosingIcon.CROSS_BUTTON,
                        null
                    ),
                    navOptions
                )
            // POLICY and EFFECTIVE_DATE may each be null and are passed through to the documents
            // screen.
            ActionScreenName.POLICY_DOCUMENTS -> {
                val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
                val effectiveDate = configuration.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE)
                navControllerProvider.navController.navigate(
                    NavActionOpenPolicyDocuments(
                        policyId,
                        effectiveDate
                    ),
                    navOptions
                )
            }
            // POLICY may be null and is passed through as it is.
            ActionScreenName.CERTIFICATE_OF_CURRENCY -> {
                val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
                navControllerProvider.navController.navigate(
                    RequestCocNavAction(policyId),
                    navOptions
                )
            }
            ActionScreenName.POLICIES_DOCUMENTS ->
                navControllerProvider.navController.navigate(
                    ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents),
                    navOptions
                )

            // Delegates to handlePolicyDetailsAction, which applies the action's navOptions
            // itself.
            ActionScreenName.POLICY ->
                handlePolicyDetailsAction(configuration)
            // ALL_POLICIES always opens active policies with the second flag false, whereas
            // CANCELLED_POLICIES below forwards pageWithBackButton.
            ActionScreenName.ALL_POLICIES -> {
                navControllerProvider.navController.navigate(
                    OpenPoliciesListAction(
                            PoliciesListType.ACTIVE,
                            false
                        ),
                    navOptions
                )
            }
            ActionScreenName.CANCELLED_POLICIES ->
                navControllerProvider.navController.navigate(
                    OpenPoliciesListNotFromBottomNavAction(
                        PoliciesListType.CANCELLED,
                        appAction.pageWithBackButton
                    ),
                    navOptions
                )
            // The choice between the native payments list and the policy list for payments comes
            // from the is_manage_payments_native boolean resource; with no context, it defaults to
            // native.
            ActionScreenName.MANAGE_PAYMENTS ->
                if (hasNativeManagePayments()) {
                    navControllerProvider.navController.navigate(
                        NavActionOpenPayments(
                            PaymentListType.UPCOMING
                        ),
                        navOptions
                    )
                } else {
                    navControllerProvider.navController.navigate(
                        NavActionOpenPoliciesPaymentsNz(
                            PoliciesListType.ACTIVE_FOR_PAYMENTS,
                            true
                        ),
                        navOptions
                    )
                }
            ActionScreenName.PAYMENT_DETAILS -> handlePaymentDetailsAction(configuration)
            ActionScreenName.CUSTOMER_SWITCH_TO_EMAIL,
            ActionScreenName.CUSTOMER_SWITCH_TO_EMAIL_WITHOUT_EMAIL ->
                handleSwitchToEmailAction(configuration)

            ActionScreenName.CUSTOMER_SWITCH_TO_POST ->
                handleSwitchToPostAction(configuration)

            // These resource-id navigations go through the file-level navigate helper, which
            // passes no arguments bundle.
            ActionScreenName.CUSTOMER_WHY_SWITCH_TO_EMAIL ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_why_switch_to_email,
                    navOptions
                )

            ActionScreenName.CUSTOMER_ADDRESSES ->
                handleViewMailingAddresses(configuration)

            ActionScreenName.DASHBOARD -> {
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_dashboard,
                    navOptions
                )
            }
            ActionScreenName.POLICY_LOYALTY_DISCOUNT_CALCULATOR ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_loyalty_discount,
                    navOptions
                )
            ActionScreenName.DYNAMIC_DATA_URL ->
                handleDynamicUrlAppLink(appAction)
            ActionScreenName.GET_HELP_URL ->
                handleGetHelpDynamicUrlAppLink(appAction)
            ActionScreenName.DYNAMIC_MESSAGE_URL ->
                handleDynamicMessageAppLink(appAction)
            ActionScreenName.CUSTOMER_EDIT_CONTACT_DETAILS ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_contacts_details,
                    navOptions
                )
            ActionScreenName.PAYMENT_CHANGE_METHOD ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_policy_payment_method_update,
                    navOptions
                )
            ActionScreenName.PAYMENT_CHANGE_METHOD_DIFFERENT_BILLING_CLIENT ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_policy_payment_method_update_billing_client,
                    navOptions
                )
            ActionScreenName.PAYMENT_CHANGE_DAY ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_policy_payment_day,
                    navOptions
                )
            ActionScreenName.PAYMENT_EXTEND_DATE ->
                navigate(
                    navControllerProvider.navController,
                    R.id.nav_action_open_policy_payment_date,
                    navOptions
                )
            // Without POLICY this branch does nothing. The origin argument is the fixed string
            // "PolicyDetails", while the configuration's ORIGIN goes into the last argument.
            ActionScreenName.POLICY_EDIT_CORRESPONDENCE_PREFERENCE -> {
                configuration.getParameterOrNull(ActionParameterName.POLICY)?.let {
                    navControllerProvider.navController.navigate(
                        NavActionOpenDocumentDeliveryMethodWithActionOrigin(
                            it,
                            "PolicyDetails",
                            configuration.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE),
                            configuration.getParameterOrNull(ActionParameterName.ORIGIN)
                        ),
                        navOptions
                    )
                }
            }
            // The claim and the title may each be null and are passed through.
            ActionScreenName.CLAIM_DETAILS ->
                navControllerProvider.navController.navigate(
                    NavActionOpenClaimDetails(
                        configuration.getParameterOrNull(
                            ActionParameterName.CLAIM
                        ),
                        configuration.getParameterOrNull(ActionParameterName.TITLE)
                    ),
                    navOptions
                )
            // Both repairer branches need CLAIM and do nothing without it.
            ActionScreenName.CLAIM_ALLOCATE_REPAIRER -> {
                configuration.getParameterOrNull(ActionParameterName.CLAIM)?.let { claimId ->
                    navControllerProvider.navController.navigate(
                        NavActionOpenClaimRepairer(
                            claimId
                        ),
                        navOptions
                    )
                }
            }
            ActionScreenName.CLAIM_ALLOCATE_REPAIRER_ADD_MANUALLY -> {
                configuration.getParameterOrNull(ActionParameterName.CLAIM)?.let { claimId ->
                    navControllerProvider.navController.navigate(
                        NavActionOpenClaimAddRepairer(claimId),
                        navOptions
                    )
                }
            }
            // Both loyalty screen names land on benefits with an offer id, going through the
            // notification-list handoff when the host is that list.
            ActionScreenName.LOYALTY_OFFER_DETAILS,
            ActionScreenName.LOYALTY_ACTIVATE_OFFER_DETAIL ->
                handleLoyaltyOfferDetailsNotification(configuration)
            ActionScreenName.HAIL_ALERTS_WARNING ->
                showHailAlertDetails(
                    configuration.getParameterOrNull(ActionParameterName.NOTIFICATION_ID)
                )
            ActionScreenName.HAIL_ALERTS_INVITE ->
                showHailAlertsInvite()
            ActionScreenName.REWARDS_DASHBOARD,
            ActionScreenName.REWARDS_JOIN ->
                navigateToRewardsDashboard()
            // Behaves like the dashboard branch, but with tabPosition 1 in the bundle.
            ActionScreenName.LOYALTY_POINTS_EARNED ->
                navigateToRewardsDashboard(1)
            ActionScreenName.ACTIVITY_STATEMENT ->
                navigateToRewardsActivityStatement()
            ActionScreenName.CLAIM_POLICIES ->
                navControllerProvider.navController
                    .navigate(
                        NavActionOpenClaimPolicies(
                            configuration.getParameterOrNull(ActionParameterName.ORIGIN),
                            configuration.getParameterOrNull(ActionParameterName.POLICY)
                        ),
                        navOptions
                    )
            // The login preferences navigation is left to actionNavigator, with the same
            // navOptions.
            ActionScreenName.LOGIN_PREFERENCES ->
                actionNavigator.navigateToLoginPreferences(navOptions)
            ActionScreenName.PRE_MIGRATION_SELECTOR ->
                handleDynamicAction(configuration, navOptions)
            ActionScreenName.CONTACT_US ->
                navControllerProvider.navController.navigate(
                    NavActionCallUs(appAction.pageWithBackButton),
                    navOptions
                )
            // A missing DATA_PATH or SCREEN_TITLE becomes an empty string, so the get-help screen
            // always receives non-null values.
            ActionScreenName.GET_HELP -> {
                val dataPath = configuration.getParameterOrNull(ActionParameterName.DATA_PATH) ?: ""
                val screenTitle = configuration.getParameterOrNull(ActionParameterName.SCREEN_TITLE) ?: ""
                navControllerProvider.navController.navigate(
                    GetHelpFragmentDirections.navActionOpenGetHelp(
                        dataPath,
                        screenTitle
                    ),
                    navOptions
                )
            }
            // CHANGE_NUMBER is sent as the renewal's change number, and ORIGIN goes through
            // RenewalDetailsOrigin.from, which receives null when the parameter is absent.
            ActionScreenName.VIEW_RENEWAL -> {
                val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
                val renewalId = configuration.getParameterOrNull(ActionParameterName.CHANGE_NUMBER)
                val origin = configuration.getParameterOrNull(ActionParameterName.ORIGIN)
                navControllerProvider.navController.navigate(
                    NavActionOpenRenewalDetails(
                            policyId = policyId,
                            changeNumber = renewalId,
                            origin = RenewalDetailsOrigin.from(origin)
                        ),
                    navOptions
                )
            }
            // Opens policy details with the MAKE_MORE_CHANGES_AMENDMENTS origin and no navOptions;
            // every argument except the policy id is fixed.
            ActionScreenName.POLICY_DETAILS_MTA -> {
                val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
                navControllerProvider.navController.navigate(
                    NavActionOpenPolicyDetailsWithPolicyId2(
                        0,
                        policyId,
                        null,
                        false,
                        null,
                        PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
                        null
                    )
                )
            }
            // One-off and recurring payments share showNativePayments and differ only in the
            // PaymentIntent passed.
            ActionScreenName.NATIVE_PAYMENTS ->
                showNativePayments(configuration, navOptions, PaymentIntent.ONE_OFF_PAYMENT)
            ActionScreenName.NATIVE_PAYMENTS_CHANGE ->
                showNativePayments(configuration, navOptions, PaymentIntent.RECURRING)
            // Motor claim lodgement starts at the Consent step, with MotorIncidentDetails passed
            // as the title step; POLICY and ASSET may be null.
            ActionScreenName.NATIVE_MOTOR_CLAIM_LODGE -> {
                val policyId = configuration.getParameterOrNull(ActionParameterName.POLICY)
                val assetId = configuration.getParameterOrNull(ActionParameterName.ASSET)
                val startStep = ClaimStepScreen.Consent.screenId
                val titleStep = ClaimStepScreen.MotorIncidentDetails.screenId
                navControllerProvider.navController.navigate(
                    NavActionOpenClaimsLodgementActivity(
                        ClaimLodgementStepInput(assetId, policyId, titleStep, startStep)
                    ),
                    navOptions
                )
            }
            // Reads no parameters and applies no navOptions.
            ActionScreenName.VIEW_AMENDMENT_DETAILS ->
                navControllerProvider.navController.navigate(
                    ActionOnlyNavDirections(R.id.nav_action_open_edit_amendments_summary)
                )
            // Each POLICY_EDIT_* screen name maps one to one to an EditAmendmentDestination, and
            // all of them share handleEditAmendmentAction.
            ActionScreenName.POLICY_EDIT_VEHICLE -> {
                handleEditAmendmentAction(EditAmendmentDestination.Vehicle, configuration)
            }
            ActionScreenName.POLICY_EDIT_VEHICLE_ADDRESS -> {
                handleEditAmendmentAction(EditAmendmentDestination.Address, configuration)
            }
            ActionScreenName.POLICY_EDIT_VEHICLE_USAGE -> {
                handleEditAmendmentAction(EditAmendmentDestination.Usage, configuration)
            }
            ActionScreenName.POLICY_EDIT_FINANCE -> {
                handleEditAmendmentAction(EditAmendmentDestination.FinancialProviders, configuration)
            }
            ActionScreenName.POLICY_EDIT_OPTIONAL_COVERS -> {
                handleEditAmendmentAction(EditAmendmentDestination.OptionalBenefits, configuration)
            }
            ActionScreenName.POLICY_EDIT_MOTOR_SUM_INSURED -> {
                handleEditAmendmentAction(EditAmendmentDestination.MotorSumInsured, configuration)
            }
            ActionScreenName.POLICY_EDIT_VEHICLE_GST -> {
                handleEditAmendmentAction(EditAmendmentDestination.GST, configuration)
            }
            ActionScreenName.POLICY_EDIT_DRIVERS -> {
                handleEditAmendmentAction(EditAmendmentDestination.Drivers, configuration)
            }
            ActionScreenName.POLICY_EDIT_EXCESSES -> {
                handleEditAmendmentAction(EditAmendmentDestination.Excess, configuration)
            }
            // The three breakdown parameters are passed positionally and may each be null; no
            // navOptions are used.
            ActionScreenName.BREAKDOWN_SELECT_LOCATION -> {
                navControllerProvider.navController.navigate(
                    NavActionOpenRoadsideAssistanceLocation(
                        configuration.getParameterOrNull(
                            ActionParameterName.BREAKDOWN_SELECTED_POLICY
                        ),
                        configuration.getParameterOrNull(
                            ActionParameterName.BREAKDOWN_VEHICLE_COLOR
                        ),
                        configuration.getParameterOrNull(
                            ActionParameterName.BREAKDOWN_ISSUE_TYPE
                        )
                    )
                )
            }
            // Dynamic data screens go through handleDynamicAppLink, which itself requires
            // DATA_FIELD.
            ActionScreenName.DYNAMIC_DATA,
            ActionScreenName.DYNAMIC_DATA_POLICY_DETAILS -> handleDynamicAppLink(appAction)
            else -> handleUnsupportedAction(fragment)
        }
    }

    // When PAYMENT_STATUS_CHECKED reads false, the full payments activity flow starts. When it
    // reads true, the make payment screen opens for POLICY, or nothing happens if POLICY is
    // missing.
    private fun showNativePayments(
        configuration: ActionConfiguration,
        navOptions: NavOptions?,
        paymentIntent: PaymentIntent
    ) {
        when (configuration.getParameterAsBooleanOrFalse(ActionParameterName.PAYMENT_STATUS_CHECKED)) {
            false -> startNativePaymentsFlow(navOptions)
            true -> configuration.getParameterOrNull(
                ActionParameterName.POLICY
            )?.let { policyId ->
                val effectiveDate = configuration.getParameterOrNull(ActionParameterName.EFFECTIVE_DATE)
                showMakePayments(policyId, configuration, navOptions, paymentIntent, effectiveDate)
            }
        }
    }

    // Either way, the whole original action, not just its configuration, goes to the payments
    // activity.
    private fun startNativePaymentsFlow(navOptions: NavOptions?) {
        // The edit amendments summary screen starts the payments activity itself.
        val currentFragment = fragment
        // Building the intent needs a context; if the fragment is detached, nothing is shown.
        if (currentFragment is EditAmendmentsSummaryFragment) {
            fragment.context?.let { context ->
                val intent = AdyenPaymentsActivity.createIntent(context, appAction.action)
                (fragment as EditAmendmentsSummaryFragment).showNativePayments(intent)
            }
        } else {
            // Any other host reaches the payments activity through the nav graph, with the
            // action's navOptions.
            navControllerProvider.navController.navigate(
                NavActionOpenAdyenPaymentsActivity(appAction.action),
                navOptions
            )
        }
    }

    // effectiveDate defaults to null, but showNativePayments always passes it; CHANGE_NUMBER is
    // read here from the same configuration.
    private fun showMakePayments(
        policyId: String,
        configuration: ActionConfiguration,
        navOptions: NavOptions?,
        paymentIntent: PaymentIntent,
        effectiveDate: String? = null
    ) {
        val changeNumber = configuration.getParameterOrNull(ActionParameterName.CHANGE_NUMBER)
        navControllerProvider.navController.navigate(
            NavActionOpenMakePayment(
                policyId = policyId,
                paymentIntent = paymentIntent,
                changeNumber = changeNumber,
                effectiveDate = effectiveDate
            ),
            navOptions
        )
    }

    // With no context this returns true, so MANAGE_PAYMENTS then picks the native payments list.
    private fun hasNativeManagePayments(): Boolean =
        fragment.context?.resources?.getBoolean(R.bool.is_manage_payments_native) ?: true

    // Decides whether rewards and loyalty destinations are returned to the caller as a result
    // instead of being navigated to in place.
    private fun isNotificationsList() = fragment.activity is NotificationListActivity

    // Only the exact string "true" counts; this flag forces the generic policy details path in
    // both the policy handler and the payment details handler.
    private fun isPolicySummaryPreloaded(configuration: ActionConfiguration?): Boolean =
        configuration?.getParameterOrNull(ActionParameterName.IS_POLICY_SUMMARY_PRELOADED) ==
                "true"

    // Reads the flag from the passed action, which handleWebLinkAction supplies as the instance's
    // own action; only the exact string "true" closes the screen.
    private fun shouldCloseCurrent(appAction: AppAction): Boolean =
        appAction.action.configuration?.getParameterOrNull(ActionParameterName.ON_ACTION_CLOSE_CURRENT_SCREEN) ==
                "true"

    // Public entry point. Tracking is recorded for every action before dispatch, so actions that
    // are later ignored for missing parameters, or sent to the unsupported fallback, are still
    // tracked.
    fun handleAction() {
        val action = appAction.action

        trackingHandler?.handleAction(appAction.action)

        // Any action type not listed falls back to handleUnsupportedAction, as does any unknown
        // screen name inside APP_LINK.
        when (action.type) {
            ActionType.MESSAGE_DISMISS -> {
                handleMessageDismissAction()
            }
            ActionType.APP_LINK -> {
                handleAppLinkAction(appAction)
            }
            ActionType.WEB_LINK -> {
                handleWebLinkAction(action)
            }
            ActionType.CONTENT -> {
                handleContentAction(action)
            }
            ActionType.CONTACT -> {
                handleContactusAction(action)
            }
            ActionType.CALL -> {
                handleCallAction(action)
            }
            else -> {
                handleUnsupportedAction(fragment)
            }
        }
    }
}
