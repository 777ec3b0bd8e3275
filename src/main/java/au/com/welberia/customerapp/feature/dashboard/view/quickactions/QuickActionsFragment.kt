/*
 * Hosts the quick actions screen as a Compose view and turns its view model state into navigation.
 * The composable route gets both the quick actions and footer view models. onViewCreated tells the
 * view model the screen is visible and then starts collecting state. Only Success states are
 * handled: a pending clicked item goes to QuickLinkActionHandlerImpl with handleAction as the
 * callback and is then marked consumed; otherwise a close click calls onBackPress.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.quicklinkaction.QuickLinkActionHandler
import au.com.welberia.customerapp.common.view.quicklinkaction.QuickLinkActionHandlerImpl
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.dashboard.view.footer.FooterViewModel
import au.com.welberia.customerapp.ui.AppFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickActionsFragment : AppFragment(), QuickLinkActionHandler {
    private val viewModel: QuickActionsViewModel by viewModel()
    private val footerViewModel: FooterViewModel by viewModel()
    /**
     * Each fragment owns its own handler, and the QuickLinkActionHandler method on this class
     * forwards to it.
     */
    private val quickLinkActionHandler = QuickLinkActionHandlerImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                QuickActionsRoute(
                    viewModel,
                    footerViewModel,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onQuickActionsVisible()

        setupStateFlows()
    }

    private fun setupStateFlows() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        // flowWithLifecycle collects only while that lifecycle is at least STARTED, so a stopped
        // view does not act on state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.quickActionsState
                .filterIsInstance<QuickActionsUiState.Success<Action>>()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // When a state has both a pending click and a close click set, the pending
                    // click is handled and the close click is ignored.
                    if (it.actionItemClicked != null) {
                        handleQuickLinkAction(
                            requireContext(),
                            it.actionItemClicked!!,
                            ::handleAction,
                        )
                        // This runs only after the action has been handed to the handler, so the
                        // view model is told about each click that was dispatched.
                        viewModel.onActionItemClickConsumed()
                    } else if (it.isCloseClicked) {
                        onBackPress()
                    }
                }
        }
    }

    override fun handleQuickLinkAction(
        context: Context,
        action: Action,
        handleAction: (AppAction) -> Unit,
    ) {
        quickLinkActionHandler.handleQuickLinkAction(context, action, handleAction)
    }
}
