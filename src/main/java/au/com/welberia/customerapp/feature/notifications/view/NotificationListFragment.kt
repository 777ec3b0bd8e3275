/*
 * Shows notifications in a RecyclerView and switches among the list, an error view and an
 * empty-state scroll view as the view model's notifications state changes. onCreateView inflates
 * the binding and sets up the toolbar and pull-to-refresh. onViewCreated creates the adapter and
 * starts observing, and onStart then asks the view model for the list, so the observer is already
 * registered when the first result arrives. Each state received goes through handleData, which
 * updates the adapter, records tracking events and reports viewed notifications back to the view
 * model. Back and hail onboarding completion both finish the hosting activity.
 */
package au.com.welberia.customerapp.feature.notifications.view

import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.util.gone

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.welberia.customerapp.common.automation.annotations.testsuites.NotificationsSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.notification.BaseNotificationsFragment
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState.NotificationsEmpty
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState.NotificationsError
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState.NotificationsLoading
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState.NotificationsSuccess
import au.com.welberia.customerapp.feature.notifications.domain.model.NotificationsScreen
import au.com.welberia.customerapp.feature.notifications.view.adapter.NotificationListAdapter
import au.com.welberia.customerapp.feature.notifications.view.analytics.NotificationListTracker
import au.com.welberia.customerapp.util.crossfade

import nz.co.state.R

import au.com.welberia.customerapp.databinding.FragmentNotificationListBinding

@NotificationsSuite
class NotificationListFragment : BaseNotificationsFragment() {

    /**
     * Null until onViewCreated creates it; the safe calls in handleData do nothing while it is
     * null.
     */
    private var adapter: NotificationListAdapter? = null
    /**
     * Assigned in onCreateView, so every other member that reads it must run after that point in
     * the lifecycle.
     */
    private lateinit var binding: FragmentNotificationListBinding
    /**
     * The three content views that crossfade chooses among; handleData passes one of them as the
     * target for each state.
     */
    private lateinit var views: List<View>

    /**
     * Read from the view model on each access rather than stored in this fragment.
     */
    override val trackingHandler: NotificationListTracker
        get() = notificationsViewModel.notificationListTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNotificationListBinding.inflate(inflater, container, false)

        // Rebuilt on every view creation, so it always refers to the views of the current binding.
        views = listOf(
            binding.recyclerView,
            binding.errorView,
            binding.scrollView
        )

        with(binding) {
            val toolbarTitle = getString(R.string.notification_list_title)
            toolbar.title = toolbarTitle
            toolbar.setCloseButtonForFragment(fragment = this@NotificationListFragment, null)
            refreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener {
                    // The swipe spinner is cleared at once; progress is shown instead through the
                    // adapter's loading list when the NotificationsLoading state arrives.
                    isRefreshing = false
                    // A pull-to-refresh passes forceRefresh = true, while the fetch in onStart uses
                    // the default.
                    notificationsViewModel.getListNotifications(forceRefresh = true)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first lambda sends item taps to handleAction and the second sends dismissals to
        // handleDismiss.
        adapter = NotificationListAdapter(
            { notification -> handleAction(notification) },
            { notification -> handleDismiss(notification) }
        )
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not leave an old observer writing to the previous binding.
        notificationsViewModel.notifications.observe(
            viewLifecycleOwner
        ) {
            handleData(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen fetches again without forceRefresh.
        notificationsViewModel.getListNotifications()
    }

    override val notificationsScreen: NotificationsScreen
        get() = NotificationsScreen.LIST

    override fun handleAction(appAction: AppAction) {
        // Base handling runs first; only a hail alerts invite also clears the notifications
        // refresh flags.
        super.handleAction(appAction)
        val action = appAction.action
        if (action.configuration?.screenName == ActionScreenName.HAIL_ALERTS_INVITE) {
            refreshHandler.clearRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
        }
    }

    override fun openPoliciesListFromHail() {
        // Opens the dashboard with the policies-list bottom navigation id as its destination
        // argument.
        findNavController().navigate(
            NotificationListFragmentDirections.navActionNotificationListToDashboard(
                destination = R.id.policies_list_bottom_nav_dest
            )
        )
    }

    /**
     * Dispatches on the state's subtype, and each branch crossfades to one view, so the last state
     * received decides what is visible.
     */
    private fun handleData(notificationsState: NotificationsState<Notifications>) {
        when (notificationsState) {
            is NotificationsLoading -> {
                adapter?.isLoading = true
                views.crossfade(binding.recyclerView)
                adapter?.submitList(notificationsState.loadingNotifications)
            }
            is NotificationsSuccess -> {
                val notifications = notificationsState.notifications.content
                // A success with null or empty content returns here, leaving the adapter's loading
                // flag and current list as they were; the empty screen comes only from
                // NotificationsEmpty.
                if (notifications.isNullOrEmpty()) return
                adapter?.isLoading = false
                notificationsViewModel.trackNotificationListView(
                    NotificationListTracker.NotificationListViewName.NOTIFICATION_LIST
                )
                notificationsViewModel.trackNotificationListItems()
                views.crossfade(binding.recyclerView)
                adapter?.submitList(notificationsState.notifications.content)
                // The shown items are reported as viewed only after they have been submitted to
                // the adapter.
                notificationsViewModel.updateViewedNotifications(notifications)
            }
            is NotificationsEmpty -> {
                notificationsViewModel.trackNotificationListView(
                    NotificationListTracker.NotificationListViewName.NOTIFICATION_LIST_EMPTY
                )
                setupEmptyView()
                views.crossfade(binding.scrollView)
                // Besides showing the empty view, this asks the view model to fetch the dashboard
                // notifications.
                notificationsViewModel.requestFetchDashboardNotifications()
            }
            is NotificationsError -> {
                // The OK callback logs the exception, hides the error view and then finishes the
                // activity through handleBackPressed.
                binding.errorView.setError(notificationsState.exception, {
                    notificationsViewModel.trackNotificationListErrorViewOk(
                        (notificationsState).exception
                    )
                    binding.errorView.gone()
                    handleBackPressed()
                })
                views.crossfade(binding.errorView)

                // Network failures still show the error view but skip the error screen-view
                // tracking event.
                if (notificationsState.exception !is AppException.NetworkException) {
                    notificationsViewModel.trackNotificationListView(
                        NotificationListTracker.NotificationListViewName.NOTIFICATION_LIST_ERROR
                    )
                }
            }
        }
    }

    private fun handleDismiss(notification: Notification) {
        notificationsViewModel.updateDismissedNotification(notification)
    }

    private fun setupEmptyView() {
        binding.emptyState.apply {
            cardNotificationEmptyIcon.setAnimation(R.raw.animation_bell)
            // Rewinding to progress 0 before the delayed play makes the bell animation start from
            // its first frame, 300 ms after each setup of the empty view.
            cardNotificationEmptyIcon.progress = 0f
            cardNotificationEmptyIcon.postDelayed({ cardNotificationEmptyIcon.playAnimation() }, 300)
            cardNotificationEmptyTitle.text = getString(R.string.dashboard_notifications_empty_title)
            cardNotificationEmptyBody.text = getString(R.string.notification_list_error_view_body)
            cardNotificationHeroButton.setOnClickListener {
                notificationsViewModel.trackNotificationListEmptyOkTapped()
                handleBackPressed()
            }
        }
    }

    override fun handleBackPressed() {
        // Finishes the whole hosting activity rather than navigating back within it.
        requireActivity().finish()
    }

    override fun handleHailOnboardingComplete() {
        // activity is null when the fragment is not attached, and then no result is set.
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    companion object {
        const val KEY_NOTIFICATION_NAV_DESTINATION = "notification_nav_destination"
        const val KEY_NOTIFICATION_NAV_DESTINATION_EXTRAS = "notification_nav_destination_extras"
    }
}
