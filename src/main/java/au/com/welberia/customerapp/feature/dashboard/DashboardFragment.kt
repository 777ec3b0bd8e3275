/*
 * Hosts the dashboard as a Compose view backed by a view model shared with the activity, and turns
 * one-shot clicks recorded in that view model's section states into navigation or action handling.
 * Each section's state flow is collected only while the view lifecycle is at least STARTED. When
 * an emitted state carries a click, the fragment acts on it and then calls the matching "consumed"
 * method on the view model, so the same click is not handled again on a later emission. While the
 * view is started the status bar is translucent, and on stop it goes back to the brand colour.
 * Deep links and push-notification intents are handled on resume, and a push-notification prompt
 * dialog is shown whenever the view model asks for it.
 */
package au.com.welberia.customerapp.feature.dashboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationsDialog
import au.com.welberia.customerapp.common.view.quicklinkaction.QuickLinkActionHandler
import au.com.welberia.customerapp.common.view.quicklinkaction.QuickLinkActionHandlerImpl
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicySummary
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRoute
import au.com.welberia.customerapp.feature.dashboard.view.DashboardViewModel
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.registerHailAlertsCallbacks
import au.com.welberia.customerapp.ui.AppFragment
import theming.resolveColor
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class DashboardFragment : AppFragment(), QuickLinkActionHandler {
    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with anything else in the activity that requests it.
     */
    private val viewModel: DashboardViewModel by activityViewModel()
    private val deepLinkManger: DeepLinkManager by inject()
    private val pushNotificationManager: PushNotificationManager by inject()
    private val pushNotificationsDialog : PushNotificationsDialog by inject()
    /**
     * Kept so a second prompt is not opened while one is already showing, and so onDestroyView can
     * dismiss it.
     */
    private var pushNotificationDisplayedDialog: Dialog? = null
    private val quickLinkActionHandler = QuickLinkActionHandlerImpl()


    /**
     * Marks every notification as read before leaving, so both the bell click and the alert
     * carousel's notification-centre action clear the unread state on their way out.
     */
    val onNavigateToNotifications: () -> Unit = {
        viewModel.markAllNotificationsAsRead()
        navController.navigate(DashboardFragmentDirections.actionDashboardToNotifications())
    }

    /**
     * Reports the click to the view model first, then reuses onNavigateToNotifications, so all
     * notifications are also marked read.
     */
    val onNotificationClicked: () -> Unit = {
        viewModel.onNotificationClicked()
        onNavigateToNotifications()
    }

    private val onPolicyItemClicked: (item: PolicySummary) -> Unit = { item ->
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            val lifecycleOwner = viewLifecycleOwner
            DisposableEffect(lifecycleOwner) {
                // On ON_START the status bar is made translucent and transparent. On ON_STOP the
                // flag is cleared and the colour is restored from the theme's BrandPrimaryColor,
                // so other screens do not inherit the see-through bar.
                val observer = LifecycleEventObserver { _, event ->
                    val window = requireActivity().window
                    if (event == Lifecycle.Event.ON_START) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.statusBarColor = requireContext().getColor(android.R.color.transparent)
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.statusBarColor = requireContext().resolveColor(
                            R.attr.BrandPrimaryColor
                        )
                    }
                }
                // Adding the observer while the view is already started still delivers ON_START,
                // because a lifecycle replays the events up to its current state to a newly added
                // observer.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                // Runs when the composable is disposed (removed from the screen or fragment).
                onDispose {
                    // Removing the observer when the composition leaves stops it from touching the
                    // window after the view is gone.
                    viewLifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            // Passes the notification click handler, and a callback that opens CallUsActivity,
            // into the composable tree together with the shared view model.
            DashboardRoute(onNotificationClicked, {
                CallUsActivity.startActivity(requireActivity())
            }, viewModel = viewModel)

        }
    }

    override fun handleQuickLinkAction(
        context: Context,
        action: Action,
        handleAction: (action: AppAction) -> Unit,
    ) {
        // The interface is implemented by forwarding every call unchanged to the held
        // QuickLinkActionHandlerImpl.
        quickLinkActionHandler.handleQuickLinkAction(context,action, handleAction)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance rather than each time the view
        // is recreated.
        registerHailAlertsCallbacks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Posting defers the work until after onResume returns. If there is no view yet, nothing
        // is posted, so no deep link or push intent is handled on this resume.
        view?.post {
            deepLinkManger.handleDeepLink(navController)
            pushNotificationManager.handlePushNotificationIntent(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupStateFlows()
        setupLegacyObservers()
    }

    override fun onDestroyView() {
        // The dialog is tied to the activity window, so it is dismissed here along with the view.
        // The reference is then cleared so the next view starts with no dialog considered showing.
        pushNotificationDisplayedDialog?.dismiss()
        pushNotificationDisplayedDialog = null
        super.onDestroyView()
    }

    private fun setupLegacyObservers() {
        viewModel.shouldShowPushNotificationDialog.observe(viewLifecycleOwner) { shouldShow ->
            showPushNotificationDialogIfRequired(shouldShow)
        }
    }

    private fun showPushNotificationDialogIfRequired(shouldShow: Boolean) {
        // The `!= true` check treats a null dialog and a hidden dialog alike. For example, with no
        // dialog yet and shouldShow true, a new dialog is created; if one is already visible, a
        // repeated true emission is ignored.
        if ((pushNotificationDisplayedDialog?.isShowing != true) && shouldShow) {
            activity?.apply {
                // The create result is stored even if it is null; in that case show is skipped and
                // the next true emission tries again.
                pushNotificationDisplayedDialog = pushNotificationsDialog.create(this).apply {
                    this?.show()
                }
            }
        }
    }


    private fun setupStateFlows() {
        // Quick Action
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Success states carry clicks, so all other states are dropped before collection.
            viewModel.quickActionState.filterIsInstance<QuickActionUiState.Success<Action>>()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    if (state.actionItemClicked != null) {
                        // Checked before view-all, so if both are set in one emission only the
                        // action item is handled. The view-all click waits for the next emission
                        // after the consume call.
                        handleQuickLinkAction(requireContext(), state.actionItemClicked!!, ::handleAction)
                        viewModel.onActionItemClickConsumed()
                    } else if (state.isViewAllItemClicked) {
                        navController.navigate(DashboardFragmentDirections.actionDashboardToQuickActions())
                        viewModel.onQuickActionsViewAllClickConsumed()
                    }
                }
        }

        // Alert Carousel
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alertCarouselState.filterIsInstance<AlertCarouselUiState.Success>()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    if (state.toNotificationCenter != null) {
                        // Notification-centre and alert-action clicks are checked independently,
                        // so one emission can trigger both.
                        onNavigateToNotifications()
                        viewModel.onNotificationCenterActionConsumed()
                    }
                    (state.clickedAction as? Action)?.let { action ->
                        handleAction(appAction = AppAction(action = action))
                        viewModel.onAlertActionConsumed()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not filtered by type, because both Success and NoPolicy states carry clicks that
            // need handling.
            viewModel.policyListState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                if (state is PolicySectionUiState.Success) {
                    state.clickedPolicyItem?.let { clickedItem ->
                        (clickedItem as? PolicySummary)?.action?.let { action ->
                            handleAction(appAction = AppAction(action = action))
                        }

                        // Consumed even when the item is not a PolicySummary or has no action, so
                        // an unusable click is cleared rather than re-delivered.
                        viewModel.onPolicyItemClickActionConsumed()
                    }
                    (state.clickedAction as? Action)?.let { action ->
                        handleAction(appAction = AppAction(action = action))
                        viewModel.onPolicyActionClickConsumed()
                    }
                } else if (state is PolicySectionUiState.NoPolicy) {
                    (state.clickedAction as? Action)?.let { action ->
                        handleAction(appAction = AppAction(action = action))
                        viewModel.onNoPolicyCardClickActionConsumed()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only Success and TPAMessage states carry a clicked action; every other claim state
            // is ignored.
            viewModel.claimState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                when (state) {
                    is ClaimSectionUiState.Success -> {
                        if (state.actionClicked != null) {
                            handleAction(appAction = AppAction(action = state.actionClicked!!))
                            viewModel.onClaimActionClickConsumed()
                        }
                    }

                    is ClaimSectionUiState.TPAMessage -> {
                        if (state.actionClicked != null) {
                            handleAction(appAction = AppAction(action = state.actionClicked!!))
                            viewModel.onTPAClaimMessageActionClickConsumed()
                        }
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Promotion clicks are handled only in the Success state. A non-null actionClicked is
            // forwarded as an AppAction and then marked consumed.
            viewModel.promotionState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                if (state is PromotionSectionUiState.Success) {
                    state.actionClicked?.let { action ->
                        handleAction(appAction = AppAction(action = action))
                        viewModel.onPromotionCardClickConsumed()
                    }
                }
            }
        }
    }

}
