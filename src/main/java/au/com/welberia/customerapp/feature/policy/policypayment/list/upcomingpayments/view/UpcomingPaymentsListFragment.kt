/*
 * Shows a policy's upcoming payments as one of four screens (placeholder list, loaded list, empty
 * message or full-screen error), chosen by the view model's UI state. onViewCreated sets up the
 * refresh control and layout listener first, then attaches the observers, then notifies the view
 * model. Clicks, refreshes and actions go to the view model, and its LiveData events drive
 * navigation. The scroll offset is saved in onPause and reapplied by a global layout listener that
 * is registered in onStart and removed in onPause.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.databinding.FragmentPaymentListUpliftBinding
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.PaymentsListAdapter
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.PolicyPaymentsPlaceholderAdapter
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.UIUpcomingPayments
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PaymentsActivity
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.isNotNullOrEmpty

@PolicySuite
class UpcomingPaymentsListFragment : AppFragment() {

    private val binding: FragmentPaymentListUpliftBinding by viewBinding(FragmentPaymentListUpliftBinding::bind)

    private val viewModel: UpcomingPaymentsListViewModel by viewModel()
    /**
     * Holds a pending vertical scroll offset in pixels taken from scrollView.scrollY, not an
     * adapter position; RecyclerView.NO_POSITION (-1) means nothing is waiting to be restored.
     */
    private var goToScrollPosition = RecyclerView.NO_POSITION
    /**
     * Assigned in setupUi, which runs from onViewCreated before onStart registers the listener.
     */
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Both adapters are fragment fields, so the same instances are reused when the view is
     * recreated.
     */
    private val skeletonAdapter by lazy { PolicyPaymentsPlaceholderAdapter() }
    private val paymentsListAdapter by lazy {
        PaymentsListAdapter(::onClickPolicyItem)
    }

    private fun displayFullScreenError(appException: AppException) {
        with(binding) {
            // Makes errorView the visible one of the three sibling views.
            crossfade(listOf(scrollView, messageView, errorView), errorView)
            // The OK callback reports the error to the view model, then leaves the screen through
            // handleBackPressed.
            errorView.setError(appException, { onClickErrorOkExitFlow(appException) })
        }
    }

    private fun onClickErrorOkExitFlow(appException: AppException) {
        viewModel.onClickErrorOkExitFlow(appException)
        handleBackPressed()
    }

    internal fun onClickPolicyItem(policy: Policy) {
        viewModel.onClickPolicyItem(policy)
    }

    private fun rememberScrollPosition() {
        // Saves the current offset so the layout listener can scroll back to it after the view is
        // shown again.
        goToScrollPosition = binding.scrollView.scrollY
    }

    private fun setupData() {
        // Each state selects exactly one of the four show methods; Error reuses the full-screen
        // error path.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is UpcomingPaymentsUiState.Loading -> showLoading()
                is UpcomingPaymentsUiState.Loaded -> showLoaded(it.uiModel)
                is UpcomingPaymentsUiState.Empty -> showEmpty(it.uiEmptyPolicyPayments)
                is UpcomingPaymentsUiState.Error -> displayFullScreenError(it.appException)
            }
        }

        viewModel.navigateToPolicyDetails.observe(viewLifecycleOwner) {
            navController.navigate(R.id.nav_action_payment_list_to_policy_details)
        }

        // The raw event is wrapped in an AppAction and goes through handleAction, so the view
        // model also hears about it.
        viewModel.actionEvent.observeNonNull { handleAction(AppAction(it)) }

        viewModel.navigateToNotificationsList.observe(viewLifecycleOwner) {
            navController.navigate(R.id.nav_action_open_notifications)
        }

        viewModel.navigateToNotificationsListLegacy.observe(viewLifecycleOwner) {
            navController.navigate(R.id.nav_action_open_notifications_legacy)
        }
    }

    private fun setupUi() = with(binding) {
        refreshLayout.apply {
            isRefreshing = false
            setOnRefreshListener {
                // The swipe spinner is cleared at once rather than kept until the reload finishes.
                isRefreshing = false
                viewModel.onRefresh()
            }
        }

        // Restores the scroll position remembered in onPause
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (goToScrollPosition != RecyclerView.NO_POSITION) {
                // If the content is still too short, the view may stop short of the offset. For
                // example, a saved 800 may land at 300 while placeholders show.
                scrollView.scrollTo(0, goToScrollPosition)
                if (scrollView.scrollY == goToScrollPosition) {
                    // The offset is cleared only once it is reached, so a short layout leaves it
                    // pending for the next layout pass, such as after the real list loads.
                    goToScrollPosition = RecyclerView.NO_POSITION
                }
            }
        }
    }

    private fun showEmpty(uiEmptyPolicyPayments: UIEmptyPolicyPayments) = with(binding) {
        // Makes messageView the visible one of the three sibling views.
        crossfade(listOf(scrollView, errorView, messageView), messageView)

        messageView.setMessage(
            MessageView.UIMessage(
                getString(R.string.fragment_manage_payments_empty_header),
                uiEmptyPolicyPayments.description,
                uiEmptyPolicyPayments.appAction?.action?.text,
                animationResId = R.raw.animation_no_scheduled_payments,
            ),
        )
        // The button does nothing when the empty model carries no action.
        messageView.primaryButtonListener = {
            uiEmptyPolicyPayments.appAction?.let {
                handleAction(it)
            }
        }
    }

    private fun showLoaded(uiModel: UIUpcomingPayments) = with(binding.contentBinding) {
        headerTextView.text = uiModel.header
        // The header is hidden when its text is null or empty; the learn-more link below follows
        // the same rule.
        headerTextView.isVisible = uiModel.header.isNotNullOrEmpty()

        learnMoreTextLink.text = uiModel.dynamicDataTextLinkTitle
        learnMoreTextLink.isVisible = uiModel.dynamicDataTextLinkTitle.isNotNullOrEmpty()
        // A click is ignored when the model has no action, even if a title is shown.
        learnMoreTextLink.setOnClickListener {
            uiModel.appAction?.let {
                handleAction(it)
            }
        }

        renewalMessageHeader.text = getString(R.string.fragment_manage_payments_sub_header)
        renewalMessageHeader.show()

        val learnMore = viewNotificationsLink.apply {
            text = getString(R.string.fragment_manage_payments_sub_header_view_notification)
            show()
        }
        learnMore.setOnClickListener {
            viewModel.onViewNotificationsClick()
        }

        // The adapter is set again on every load because showLoading swaps in the skeleton
        // adapter.
        recyclerView.adapter = paymentsListAdapter
        paymentsListAdapter.submitList(uiModel.paymentsByLabel)
    }

    private fun showLoading() = with(binding.contentBinding) {
        // Clears every content element so stale data from an earlier load is not shown under the
        // placeholders.
        headerTextView.hide()
        learnMoreTextLink.hide()
        renewalMessageHeader.hide()
        viewNotificationsLink.hide()
        recyclerView.hide()

        // Only the list comes back, now holding placeholder rows.
        recyclerView.show()
        recyclerView.adapter = skeletonAdapter
        crossfade(listOf(binding.scrollView, binding.messageView, binding.errorView), binding.scrollView)
        // Shows two placeholder rows.
        skeletonAdapter.setItems(2)
    }

    override fun handleAction(appAction: AppAction) {
        // The view model is told before the base class carries out the action.
        viewModel.onActionHandled(appAction)
        super.handleAction(appAction)
    }

    override fun handleBackPressed() {
        viewModel.onBackPressed()
        // Inside PaymentsActivity this closes the whole activity; in any other host it pops one
        // navigation step.
        if (activity is PaymentsActivity) activity?.finish() else navController.navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_list_uplift, container, false)

    override fun onStart() {
        super.onStart()
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed before the offset is saved, so it cannot scroll while the screen
        // is paused.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        rememberScrollPosition()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupData()
        // Runs after the observers are attached, so states the view model emits in response reach
        // them.
        viewModel.onViewCreated()
    }
}
