/*
 * Shows a searchable list of finance providers and hands the chosen one back to the screen that
 * opened it. In onCreate the list and the no-lender action are read from a view model shared
 * across the edit-financial-providers navigation graph and passed to this screen's own view model.
 * Text typed in the navigation bar's search field goes to that view model, and its LiveData drives
 * the spinner, the clear icon, the filtered list and the fallback action view. Picking a row
 * pushes the provider into an injected result sink, then closes the keyboard and navigates up.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view

import au.com.welberia.customerapp.databinding.FragmentSearchFinanceProviderBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view.EditFinancialProvidersViewModel
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler.FinanceProviderResultSink
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.addAnimateLayoutChanges
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.sharedGraphViewModel
import app.util.ViewVisibility

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@PolicySuite
class SearchFinanceProviderFragment : AppFragment() {

    // The fragment-scoped adapter lets go of each destroyed view's list, so it does not keep that
    // view alive.
    private val binding by viewBinding(FragmentSearchFinanceProviderBinding::bind) {
        it?.financeProviderRecyclerView?.adapter = null
    }

    private val viewModel by viewModel<SearchFinanceProviderViewModel>()

    /**
     * Scoped to the navigation graph rather than this fragment, so it is the same instance the
     * opening screen uses and still holds its provider list here.
     */
    private val sharedEditFinancialProviderViewModel by sharedGraphViewModel<EditFinancialProvidersViewModel>(
        R.id.nav_edit_financial_providers
    )

    private val financeProviderResultSink by inject<FinanceProviderResultSink>()

    /**
     * Created once per fragment instance, so it outlives each view; the binding's cleanup detaches
     * it from the old RecyclerView.
     */
    private val adapter = FinanceProvidersListAdapter(::onFinanceProviderSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate so the list is seeded once per fragment instance, not again each
        // time the view is rebuilt; it touches only view models, not views.
        getFinanceProviderList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_finance_provider, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keyboard comes back on the search field after returning
        // from another screen or the background.
        ViewVisibility.showKeyboard(binding.navigationBar.binding.navigationbarEdittext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates layout changes, so swapping the list, spinner and action view does not jump.
        binding.contentContainer.addAnimateLayoutChanges()
        binding.financeProviderRecyclerView.adapter = adapter

        setupNavigationBar()
        initObservers()
    }

    override fun handleBackPressed() {
        super.handleBackPressed()
        closeKeyboard()
    }

    /**
     * The safe cast and null checks make this do nothing when the fragment has no context.
     */
    private fun closeKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun getFinanceProviderList() {
        sharedEditFinancialProviderViewModel.trackAddLenderDisplayTracking()
        // The no-lender action is set after init, matching the order the shared view model
        // supplies them.
        viewModel.init(sharedEditFinancialProviderViewModel.getProviderList())
        viewModel.setupNoLenderAction(sharedEditFinancialProviderViewModel.noLenderAction())
    }

    private fun initObservers() {
        observeNonNull(viewModel.showProgress, ::handleProgressBar)
        observeNonNull(viewModel.showClearIcon, ::setClearIcon)

        observe(viewModel.filteredFinanceProviderList, adapter::submitList)

        // The action may be null; then the text is cleared and tapping does nothing.
        viewModel.noProviderFoundAction.observe(viewLifecycleOwner) { action ->
            binding.actionView.apply {
                setActionText(action?.text)
                setOnActionListener { action?.let { handleAction(AppAction(it)) } }
            }
        }
    }

    private fun handleProgressBar(show: Boolean) {
        if (show) {
            // Both views are passed with the one to show, for example the spinner while loading
            // and the list once loading ends.
            crossfade(listOf(binding.financeProviderRecyclerView, binding.loadingSpinner), binding.loadingSpinner)
        } else {
            crossfade(listOf(binding.financeProviderRecyclerView, binding.loadingSpinner), binding.financeProviderRecyclerView)
        }
    }

    private fun setClearIcon(show: Boolean) {
        binding.navigationBar.run {
            if (show) {
                // Clears the navigation bar's own search text
                setCloseButtonAction { this.binding.navigationbarEdittext.text = null }
            } else {
                hideCloseButton()
            }
        }
    }

    private fun onFinanceProviderSelected(selectedFinanceProvider: AmendmentFinanceProvider) {
        // The result is pushed before navigating up, so it is in the sink when the previous screen
        // resumes.
        financeProviderResultSink.pushResult(selectedFinanceProvider)
        closeKeyboard()
        (activity as? NavigatorById)?.navigateUp()
    }

    private fun setupNavigationBar() {
        binding.navigationBar.apply {
            setTitle(null)
            setBackButtonForActivity(requireActivity())
            // Each text change runs a search; null text is sent as an empty string.
            showSearchField(
                resources.getString(R.string.search_finance_provider_hint),
                { viewModel.searchFinanceProviderList(it?.toString().orEmpty()) }
            )
        }
    }
}
