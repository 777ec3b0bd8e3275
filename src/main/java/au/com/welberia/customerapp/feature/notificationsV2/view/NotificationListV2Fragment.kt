/*
 * Hosts the Compose notification list in a ComposeView backed by a Koin NotificationsViewModel and
 * gives the content a callback for leaving the screen. onViewCreated routes the view model's
 * one-off actions to handleAction and marks the notifications of every Success state as viewed. It
 * requests the notifications only after this wiring is done.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.ui.AppFragment
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notifications list opened from the dashboard's bell: the customer's messages, each one dismissable or with its
 * actions; the messages shown count as viewed.
 */
class NotificationListV2Fragment : AppFragment() {

    private val viewModel: NotificationsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent { NotificationListContent(viewModel, ::navigateUpCallback) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAction.observe(viewLifecycleOwner) { handleAction(it) }
        // Only Success states pass the filter, and each one, including a repeat, reports its list
        // as viewed. Collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewModel.uiState.filterIsInstance<NotificationsUiState.Success>()
            .onEach { viewModel.updateViewedNotifications(it.notifications) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Requested after both observers exist, so the first result reaches them.
        viewModel.getNotifications(false)
    }

    private fun navigateUpCallback() {
        // When there is no back stack entry to pop, the activity is finished instead.
        if (!findNavController().navigateUp()) activity?.finish()
    }
}
