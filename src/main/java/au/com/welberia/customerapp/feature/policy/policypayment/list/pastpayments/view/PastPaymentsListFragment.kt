/*
 * Shows a policy's past payments as one of four states pushed by PastPaymentsListViewModel: a
 * skeleton list while loading, the payments list with its header and links, an empty-state
 * message, or a full-screen error. onViewCreated wires the click listeners and observers before
 * calling viewModel.onViewCreated, so the first state that arrives finds the UI ready. Clicks go
 * to the view model, which answers with navigation and action events that the fragment turns into
 * navController calls or handleAction. The ScrollView offset is saved in onPause and restored by a
 * global layout listener that is registered only between onStart and onPause.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.databinding.FragmentPaymentListUpliftBinding
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.PaymentsListAdapter
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.PolicyPaymentsPlaceholderAdapter
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.UIPastPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PaymentsActivity
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@PolicySuite
class PastPaymentsListFragment : AppFragment() {
    private val binding by viewBinding(FragmentPaymentListUpliftBinding::bind)
    private val viewModel: PastPaymentsListViewModel by viewModel()

    /**
     * Both adapters are created once per fragment instance and reused across view recreations;
     * showLoading and showLoaded swap them on the same recyclerView.
     */
    private val skeletonAdapter by lazy { createSkeletonAdapter() }
    private val paymentsListAdapter by lazy { createPaymentsListAdapter() }

    // Keep track of the last position in the scroll view which should be maintained on view backstack.
    private var goToScrollPosition = RecyclerView.NO_POSITION

    /**
     * Assigned in setupUi during onViewCreated, before onStart reads it; the same instance must be
     * passed to both add and remove, or the old listener would stay attached.
     */
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_list_uplift, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupData()

        viewModel.onViewCreated()
    }

    /**
     * Also reached from the error screen's OK button, so the view model is notified on both paths.
     * Inside PaymentsActivity the whole activity closes; elsewhere only this destination is
     * popped.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
        if (activity is PaymentsActivity) {
            activity?.finish()
        } else {
            navController.navigateUp()
        }
    }

    override fun handleAction(appAction: AppAction) {
        // The view model sees the action first, and only then does the base class carry it out.
        viewModel.onActionHandled(appAction)
        super.handleAction(appAction)
    }

    override fun onStart() {
        super.onStart()

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()

        // The listener is removed before the offset is captured, so a layout pass during pause
        // cannot consume the value being saved.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        rememberScrollPosition()
    }

    private fun setupData() {
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.navigateToPolicyDetails.observe(viewLifecycleOwner, ::openPolicyDetails)
        observeNonNull(viewModel.actionEvent, ::onActionEvent)
        viewModel.navigateToNotificationsList.observe(viewLifecycleOwner, ::openNotifications)
        viewModel.navigateToNotificationsListLegacy.observe(viewLifecycleOwner, ::openNotificationsLegacy)
    }

    private fun setupUi() {
        binding.run {
            contentBinding.showMoreTextLink.setOnClickListener(::onShowMoreClick)
            refreshLayout.run {
                isRefreshing = false
                // The swipe spinner is cleared at once in onRefreshLayout, so the refresh is not
                // shown by the spinner.
                setOnRefreshListener { onRefreshLayout(this) }
            }
            // Runs on every global layout while attached, restoring the remembered offset until the
            // ScrollView has reached it once.
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { scrollToGoToPosition() }
        }
    }

    /**
     * Each state maps to one of three top-level containers: Loaded and Loading use scrollView,
     * Empty uses messageView and Error uses errorView.
     */
    private fun handleUiState(uiState: PastPaymentsUiState) = when (uiState) {
        is PastPaymentsUiState.Loaded -> binding.showLoaded(uiState.uiModel)
        is PastPaymentsUiState.Empty -> binding.showEmpty(uiState.uiEmptyPolicyPayments)
        is PastPaymentsUiState.Loading -> binding.showLoading()
        is PastPaymentsUiState.Error -> binding.displayFullScreenError(uiState.appException)
    }

    private fun FragmentPaymentListUpliftBinding.displayFullScreenError(appException: AppException) {
        crossfade(listOf(scrollView, messageView, errorView), errorView)
        // The OK callback reports the exception and then leaves the screen.
        errorView.setError(appException, {
            this@PastPaymentsListFragment.onClickErrorOkExitFlow(appException)
        })
    }

    private fun onClickErrorOkExitFlow(it: AppException) {
        viewModel.onClickErrorOkExitFlow(it)
        handleBackPressed()
    }

    private fun onClickPolicyItem(uiPolicy: Policy) {
        viewModel.onClickPolicyItem(uiPolicy)
    }

    /**
     * If a previous scroll position has been recorded go back to it
     */
    private fun FragmentPaymentListUpliftBinding.scrollToGoToPosition() {
        // scrollTo clamps to the content height, so a restore can fall short while content is
        // still short. For example, a saved 800 with a maximum of 300 leaves scrollY at 300 and
        // keeps the target for the next layout. Once scrollY reaches 800, the marker is reset so
        // later user scrolls are not overridden.
        if (goToScrollPosition != RecyclerView.NO_POSITION) {
            scrollView.scrollTo(0, goToScrollPosition)
            if (scrollView.scrollY == goToScrollPosition) {
                goToScrollPosition = RecyclerView.NO_POSITION
            }
        }
    }

    private fun rememberScrollPosition() {
        // Stores a pixel offset, not an adapter position; NO_POSITION only marks that nothing
        // needs restoring.
        goToScrollPosition = binding.scrollView.scrollY
    }

    private fun FragmentPaymentListUpliftBinding.showEmpty(uiModel: UIEmptyPolicyPayments) {
        crossfade(listOf(scrollView, errorView, messageView), messageView)
        messageView.setMessage(
            MessageView.UIMessage(
                title = getString(R.string.fragment_manage_payments_empty_header),
                description = uiModel.description,
                primaryButtonLabel = uiModel.appAction?.action?.text,
                animationResId = R.raw.animation_no_scheduled_payments
            )
        )
        // The listener is replaced on every Empty state, so it captures the latest model; it does
        // nothing when that model has no appAction.
        messageView.primaryButtonListener = { onEmptyPrimaryButtonClick(uiModel) }
    }

    private fun onEmptyPrimaryButtonClick(uiModel: UIEmptyPolicyPayments) {
        uiModel.appAction?.let { handleAction(it) }
    }

    private fun FragmentPaymentListUpliftBinding.showLoaded(uiModel: UIPastPolicyPayments) {
        with(contentBinding) {
            // A null or empty header or link title hides its view instead of showing a blank line.
            val hasHeader = !uiModel.header.isNullOrEmpty()
            headerTextView.text = uiModel.header
            headerTextView.isVisible = hasHeader

            val hasTextLink = !uiModel.dynamicDataTextLinkTitle.isNullOrEmpty()
            learnMoreTextLink.text = uiModel.dynamicDataTextLinkTitle
            learnMoreTextLink.isVisible = hasTextLink
            // The listener is set even while the link is hidden, and it does nothing when
            // appAction is null.
            learnMoreTextLink.setOnClickListener { onAppActionClick(uiModel) }

            renewalMessageHeader.text = getString(R.string.fragment_manage_payments_sub_header)
            renewalMessageHeader.show()
            viewNotificationsLink.text = getString(R.string.fragment_manage_payments_sub_header_view_notification)
            viewNotificationsLink.show()
            viewNotificationsLink.setOnClickListener(::onViewNotificationsClick)

            // The adapter is reassigned on every Loaded state because showLoading may have swapped
            // in the skeleton adapter.
            recyclerView.adapter = paymentsListAdapter
            paymentsListAdapter.submitList(uiModel.paymentsByLabel)

            // The view model decides whether more payments can be requested; a click on this link
            // goes to onClickShowMore.
            showMoreTextLink.isVisible = uiModel.isShowMorePaymentsVisible
        }
    }

    private fun onViewNotificationsClick(view: View) {
        viewModel.onViewNotificationsClick()
    }

    private fun onShowMoreClick(view: View) {
        viewModel.onClickShowMore()
    }

    /**
     * Raw actions from the view model are wrapped so they follow the same handleAction path as
     * button clicks.
     */
    private fun onActionEvent(action: Action) = handleAction(AppAction(action))

    private fun onAppActionClick(uiModel: UIPastPolicyPayments) {
        uiModel.appAction?.let { handleAction(it) }
    }

    /**
     * These navigation events carry no data; each emission triggers a single navigate call.
     */
    private fun openPolicyDetails(unit: Unit) {
        navController.navigate(R.id.nav_action_payment_list_to_policy_details)
    }

    private fun openNotifications(unit: Unit) {
        navController.navigate(R.id.nav_action_open_notifications)
    }

    private fun openNotificationsLegacy(unit: Unit) {
        navController.navigate(R.id.nav_action_open_notifications_legacy)
    }

    private fun FragmentPaymentListUpliftBinding.showLoading() {
        with(contentBinding) {
            // Every loaded-only row is hidden so stale content from an earlier Loaded state does
            // not appear around the skeleton.
            headerTextView.hide()
            learnMoreTextLink.hide()
            renewalMessageHeader.hide()
            viewNotificationsLink.hide()
            recyclerView.hide()
            showMoreTextLink.hide()
            recyclerView.show()
            recyclerView.adapter = skeletonAdapter
        }
        crossfade(listOf(scrollView, messageView, errorView), scrollView)
        // Fills the skeleton with two placeholder rows while the real list is fetched.
        skeletonAdapter.setItems(2)
    }

    private fun createSkeletonAdapter() = PolicyPaymentsPlaceholderAdapter()

    /**
     * Item clicks hand the tapped Policy to onClickPolicyItem, which forwards it to the view
     * model.
     */
    private fun createPaymentsListAdapter() =
        PaymentsListAdapter {
            onClickPolicyItem(it)
        }

    private fun onRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        // The spinner is dismissed before the view model is told to refresh.
        swipeRefreshLayout.isRefreshing = false
        viewModel.onRefresh()
    }
}
