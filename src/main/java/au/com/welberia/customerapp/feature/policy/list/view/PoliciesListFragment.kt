/*
 * Shows a list of policies driven by a view model, switching the screen between loading
 * placeholders, the loaded list and a full-screen error. It does this by toggling sets of views
 * and crossfading the two scroll containers. onCreateView keeps one inflated root view and reuses
 * it unless the refresh handler asks for a fresh one. onViewCreated fills the view groups in
 * setupUi before setupData attaches the observers, so state callbacks find the groups populated.
 * Taps from the list adapter and the quote button go back through the view model, and handleAction
 * reports each action to the view model before the base class runs it.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.databinding.FragmentPoliciesBaseBinding
import au.com.welberia.customerapp.feature.policy.common.view.PoliciesPlaceholdersAdapter
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper
import au.com.welberia.customerapp.feature.policy.list.view.model.UIPoliciesList
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import navigation.NavGraphDirections
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import theming.resolveColor
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.show

@PolicySuite
class PoliciesListFragment : AppFragment() {
    /**
     * Koin parameters are positional, so the view model receives listType first and showBackButton
     * second, both read from the navigation arguments.
     */
    private val viewModel: PoliciesListViewModel by viewModel { createViewModelParams() }
    private val binding: FragmentPoliciesBaseBinding by viewBinding(FragmentPoliciesBaseBinding::bind)
    private val policiesListFragmentArgs: PoliciesListFragmentArgs by navArgs()
    private val authoritiesManager: AuthoritiesManager by inject()

    /**
     * Lazy, so a single placeholder adapter is reused each time the loading state is entered.
     */
    private val initPlaceholderAdapter: PoliciesPlaceholdersAdapter by lazy { createPlaceholderAdapter() }
    /**
     * Lazy, so one list adapter instance exists; isAdapterInitialized relies on this by comparing
     * the RecyclerView's adapter against it.
     */
    private val listAdapter: PoliciesListAdapter by lazy { createListAdapter() }

    /**
     * Held across view destruction so that returning to this fragment can return the same view
     * hierarchy instead of inflating again.
     */
    private var rootPoliciesView: View? = null
    /**
     * Views shown or hidden together for one UI state; being sets, re-adding the same view on a
     * reused root view adds no duplicate.
     */
    private var policiesGroup: MutableSet<View> = mutableSetOf()
    private var loadingGroup: MutableSet<View> = mutableSetOf()
    private var emptyGroup: MutableSet<View> = mutableSetOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A new view is inflated only on first creation or when the refresh handler reports that
        // the policy list needs refreshing; afterwards the handler's flags are set for
        // POLICY_LIST.
        if (rootPoliciesView == null || refreshHandler.shouldRefresh(PolicyRefreshType.POLICY_LIST)) {
            rootPoliciesView = inflater.inflate(R.layout.fragment_policies_base, container, false)

            refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_LIST)
        }
        return rootPoliciesView
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi must run before setupData, because observers can fire at once and the state
        // handlers act on the view groups setupUi fills.
        setupUi()
        setupData()
        viewModel.onViewCreated()
    }

    /**
     * A null list is ignored; otherwise the list adapter replaces the placeholder adapter only
     * when it is not already attached, then the new list is submitted.
     */
    private fun bindPoliciesList(policiesList: List<PolicyWrapper>?) {
        policiesList?.let {
            if (!isAdapterInitialized()) {
                binding.contentsView.recyclerView.adapter = listAdapter
            }
            listAdapter.submitList(it)
        }
    }

    /**
     * The error view's back callback goes through handleBackPressed, so the view model is told and
     * a payments activity is finished.
     */
    private fun displayFullScreenError(appException: AppException) {
        setContainerBackground(R.attr.BrandBackgroundColor)
        val errorView = binding.errorScrollView.apply {
            setError(
                appException,
                {
                    handleErrorBackPressed()
                })
        }
        crossfade(listOf(binding.scrollView, errorView), errorView)
        errorView.scrollToBottom()
    }

    private fun handleErrorBackPressed() {
        handleBackPressed()
    }

    private fun createPlaceholderAdapter(): PoliciesPlaceholdersAdapter =
        PoliciesPlaceholdersAdapter()

    private fun createListAdapter(): PoliciesListAdapter = PoliciesListAdapter(
        authoritiesManager,
        ::openPolicy,
        ::handleAdapterAction
    )

    private fun createViewModelParams(): ParametersHolder = parametersOf(
        policiesListFragmentArgs.listType,
        policiesListFragmentArgs.showBackButton
    )

    /*
                                                Functional Layer
     */

    private fun handleLoading() {
        // The RecyclerView sits in both loadingGroup and policiesGroup, so loadingGroup must be
        // made visible after policiesGroup is hidden or the RecyclerView would end up gone.
        binding.contentsView.recyclerView.adapter = initPlaceholderAdapter
        policiesGroup.setVisibility(GONE)
        emptyGroup.setVisibility(GONE)

        loadingGroup.setVisibility(VISIBLE)
        // The placeholder count is cleared before the crossfade and set to two placeholder items
        // after it.
        initPlaceholderAdapter.setItems(0)

        crossfade(
            listOf(
                binding.scrollView,
                binding.errorScrollView
            ), binding.scrollView
        )

        initPlaceholderAdapter.setItems(2)
    }

    private fun handleSuccess(policiesWrapper: PoliciesWrapper) {
        // The quote button is only shown and wired when an action is present; otherwise it is
        // hidden.
        policiesWrapper.getQuoteAction?.let { action ->
            binding.contentsView.getQuoteButton.apply {
                show()

                setOnClickListener {
                    handleGetQuoteClicked(action)
                }
            }
        } ?: binding.contentsView.getQuoteButton.gone()

        // As in handleLoading, the shared RecyclerView is hidden here and shown again when
        // policiesGroup is made visible on the next step, so this order matters.
        loadingGroup.setVisibility(GONE)
        emptyGroup.setVisibility(GONE)

        policiesGroup.setVisibility(VISIBLE)

        showHeaderMessagesIfAvailable(policiesWrapper.headerMessage)

        crossfade(
            listOf(
                binding.scrollView,
                binding.errorScrollView
            ), binding.scrollView
        )

        // Binding last swaps the placeholder adapter for the list adapter, if needed, and submits
        // the policies.
        bindPoliciesList(policiesWrapper.policyList)
    }

    private fun handleGetQuoteClicked(action: Action) {
        handleAction(AppAction(action))
    }

    /**
     * True only when the list adapter, not the placeholder adapter, is attached.
     */
    private fun isAdapterInitialized(): Boolean {
        return binding.contentsView.recyclerView.adapter == listAdapter
    }

    /**
     * Policy taps are acted on only while one of these three list destinations is current;
     * elsewhere openPolicy does nothing.
     */
    private fun isCurrentDestinationValid(): Boolean {
        val currentDestination = navController.currentDestination?.id
        return currentDestination == R.id.policies_list_bottom_nav_dest ||
                currentDestination == R.id.policies_list_dest ||
                currentDestination == R.id.policies_payments_dest
    }

    /**
     * The attribute is resolved against the current theme; with no attached context the background
     * is left unchanged.
     */
    private fun setContainerBackground(@AttrRes backgroundAttr: Int) {
        context?.let {
            binding.container.setBackgroundColor(it.resolveColor(backgroundAttr))
        }
    }

    private fun Set<View>.setVisibility(visibility: Int) {
        forEach { it.visibility = visibility }
    }

    /*
                                            Data Layer
     */

    private fun setupData() {
        // All four observers follow the view lifecycle, so they stop when the view is destroyed
        // and are attached again in the next onViewCreated.
        viewModel.uiPoliciesList.observe(viewLifecycleOwner, ::applyListConfig)
        viewModel.uiState.observe(viewLifecycleOwner, ::onUiStateChanged)
        viewModel.navigateToPolicyDetails.observe(viewLifecycleOwner, ::onPolicySelected)
        viewModel.policiesListAction.observe(viewLifecycleOwner, ::onListActionReceived)
    }

    /**
     * The header joins policiesGroup only when the list config asks for it, so otherwise
     * handleSuccess never makes it visible through the group; the RecyclerView is always added.
     */
    private fun applyListConfig(list: UIPoliciesList) {
        binding.toolbar.apply {
            title = getString(list.toolbarTitleId)
            if (list.showBackButton) {
                setBackButtonForFragment(this@PoliciesListFragment, null)
            }
        }

        if (list.showPoliciesListMessageHeader) {
            policiesGroup.add(binding.contentsView.policiesListMessageHeader)
        }
        policiesGroup.add(binding.contentsView.recyclerView)
    }

    private fun onUiStateChanged(state: PoliciesListUiState) {
        when (state) {
            is PoliciesListUiState.Loading -> handleLoading()
            is PoliciesListUiState.Loaded -> handleSuccess(state.policiesWrapper)
            is PoliciesListUiState.Error -> displayFullScreenError(state.appException)
        }
    }

    /**
     * A policy that carries its own action runs that action; otherwise it navigates to policy
     * details using the policy number and the DEFAULT origin, with the other arguments fixed.
     */
    private fun onPolicySelected(policy: Policy) {
        policy.action?.let {
            handleAction(AppAction(it))
        } ?: navController.navigate(
            NavGraphDirections.navActionOpenPolicyDetails(
                0,
                policy.policyNumber,
                null,
                false,
                null,
                null,
                PolicyDetailsOrigin.DEFAULT
            )
        )
    }

    private fun onListActionReceived(action: AppAction) {
        handleAction(action)
    }

    private fun setupUi() {
       // Both scroll containers start hidden; the first state change crossfades one of them into
       // view.
       binding.apply {
            scrollView.gone()
            errorScrollView.gone()

            loadingGroup.add(contentsView.recyclerView)

            emptyGroup.add(contentsView.emptyMsg)
            emptyGroup.add(contentsView.msg1)
            emptyGroup.add(contentsView.msg2)
            emptyGroup.add(contentsView.okButton)
            emptyGroup.add(contentsView.emptyCancelledButton)

            // The swipe spinner is cleared straight away; progress is shown instead through the
            // Loading state the view model emits after onRefresh.
            refreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener {
                    onRefreshRequested(this)
                }
            }
        }
    }

    private fun onRefreshRequested(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.isRefreshing = false
        viewModel.onRefresh()
    }

    /**
     * A null message hides the header; otherwise it shows the message text centred horizontally.
     */
    private fun showHeaderMessagesIfAvailable(headerMessage: Message?) {
        binding.contentsView.policiesListMessageHeader.apply {
            headerMessage?.let {
                text = it.text
                gravity = Gravity.CENTER_HORIZONTAL
                visibility = VISIBLE
            } ?: run { visibility = GONE }
        }
    }


    /*
                                        Navigation Handlers
     */

    fun openPolicy(policy: Policy) {
        // Guards against acting on a tap when navigation has already moved to another destination.
        if (isCurrentDestinationValid()) {
            viewModel.openPolicy(policy)
        }
    }

    fun handleAdapterAction(action: AppAction) {
        viewModel.onAdapterAction(action)
    }

    /**
     * The view model is told about every action before the base class handles it.
     */
    override fun handleAction(appAction: AppAction) {
        viewModel.onActionHandled(appAction)
        super.handleAction(appAction)
    }

    /**
     * Inside PoliciesPaymentsActivity, back closes the whole activity; anywhere else it falls
     * through to the base handling.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
        if (activity is PoliciesPaymentsActivity) {
            activity?.finish()
        } else {
            super.handleBackPressed()
        }
    }
}
