/*
 * Shows the policy documents list, driven by the view-model's screen state, and crossfades between
 * a loading spinner, the pull-to-refresh list and a full-screen error view. onViewCreated builds
 * the toolbar, refresh and call-us handlers, then starts observing screenState before telling the
 * view-model that the view exists. Each state handler chooses which of the three views is visible
 * and resubmits the adapter's list, with an empty list for loading and error. A loaded state also
 * stores local and overseas phone numbers, which the call-us button uses later. That button starts
 * a country lookup, and its listener callbacks choose which number to dial.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.isBrandLocal
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentDocumentsPoliciesListBinding
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentPolicy
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@PolicySuite
class DocumentsPoliciesListFragment : AppFragment(), CountryServiceListener {
    private val viewModel: DocumentsPoliciesListViewModel by viewModel()
    private val binding by viewBinding(FragmentDocumentsPoliciesListBinding::bind)

    /**
     * Set only in showSuccess, so these numbers stay null until a Loaded state has arrived, and in
     * that case makeCall receives null.
     */
    private var localContact: String? = null
    private var overseasContact: String? = null

    private val errorLogger: ErrorLogger by inject()
    /**
     * Built lazily on the first call-us tap, when the activity is attached. The cast requires the
     * hosting activity to implement GrantPermissionView, and the fragment itself receives the
     * country results.
     */
    private val countryService by lazy {
        CountryService(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            this,
            errorLogger
        )
    }

    /**
     * This adapter outlives each view, so requireAdapterInitialized must reattach it to every
     * newly inflated RecyclerView.
     */
    private val policiesListAdapter by lazy {
        DocumentsPoliciesListAdapter { action -> handlePolicyAction(action) }
    }

    /**
     * Reports the policy tap to the view-model before passing the action to the shared
     * handleAction.
     */
    private fun handlePolicyAction(action: AppAction) {
        viewModel.onClickPolicy()
        handleAction(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_documents_policies_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupData()

        viewModel.onViewCreated()
    }

    private fun setupUI() {
        binding.toolbar.apply {
            setTitle(R.string.policy_documents_nav_bar_title)
            setBackButtonForFragment(this@DocumentsPoliciesListFragment, null)
        }

        binding.refreshLayout.apply {
            // The swipe indicator is cleared at once and again after each pull, so it is never
            // left spinning. Reload progress is shown only through whatever states getPolicies
            // emits.
            isRefreshing = false
            setOnRefreshListener {
                isRefreshing = false
                viewModel.getPolicies()
            }
        }

        binding.callUsButton.setOnClickListener { onClickCallUsButton() }
    }

    private fun setupData() {
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is DocumentsPoliciesListScreenState.Loading -> showLoading()
                is DocumentsPoliciesListScreenState.Loaded -> showSuccess(screenState.wrapper)
                is DocumentsPoliciesListScreenState.Error -> displayFullScreenError(screenState.e)
            }
        }
    }

    private fun showSuccess(wrapper: DocumentsPoliciesListWrapper) {
        // Set the contact information
        localContact = wrapper.contactAction.contacts?.localPhoneNumber?.contact
        overseasContact = wrapper.contactAction.contacts?.overseasPhoneNumber?.contact

        binding.apply {
            crossfade(
                listOf(refreshLayout, errorScrollView, loadingSpinner),
                refreshLayout
            )
        }

        // Submitting the policies replaces whatever list was shown before.
        loadPoliciesList(wrapper.policies)
    }

    private fun showLoading() {
        binding.apply {
            crossfade(
                listOf(refreshLayout, errorScrollView, loadingSpinner),
                loadingSpinner
            )
        }

        // An empty list clears the rows from the previous load so they do not sit behind the
        // spinner.
        loadPoliciesList()
    }

    private fun displayFullScreenError(appException: AppException) {
        binding.apply {
            crossfade(
                views = listOf(refreshLayout, errorScrollView, loadingSpinner),
                errorScrollView
            )
        }
        loadPoliciesList()

        // A not-found error gets its own message with an OK button. Every other exception is
        // handed to setError as it is. Both versions dismiss through handleBackPressed.
        if (appException is AppException.NotFoundException) {
            binding.errorScrollView.setError(
                UIError(
                    resources.getString(R.string.generic_service_error_title),
                    resources.getString(R.string.document_policies_not_found_error_message),
                    resources.getString(R.string.ok)
                ),
                { handleBackPressed() }
            )
        } else {
            binding.errorScrollView.setError(appException, { handleBackPressed() })
        }

        binding.loadingSpinner.isGone

        // The view-model decides, for each exception, whether the toolbar is visible.
        binding.toolbar.isVisible = viewModel.isErrorToolbarVisible(appException)
    }

    private fun loadPoliciesList(
        policies: List<DocumentPolicy> = listOf()
    ) {
        requireAdapterInitialized()
        policiesListAdapter.submitList(policies)
    }

    private fun onClickCallUsButton() {
        viewModel.onClickCallUsButton()
        countryService.start()
    }

    private fun requireAdapterInitialized() {
        // After the view is recreated, the new RecyclerView has no adapter, so the kept adapter is
        // attached here before any list is submitted.
        if (binding.currentRecyclerView.adapter != policiesListAdapter) {
            binding.currentRecyclerView.adapter = policiesListAdapter
        }
    }

    override fun handleCountryFound(countryCode: String) {
        // If isBrandLocal accepts the detected country, the local number is dialled; otherwise the
        // overseas number is used.
        if (requireContext().isBrandLocal(countryCode)) {
            makeCall(requireActivity(), localContact)
        } else {
            makeCall(requireActivity(), overseasContact)
        }
    }

    override fun handleCountryNotFound() {
        // When no country is found, the local number is dialled. The nullable activity is passed
        // instead of requireActivity.
        makeCall(activity, localContact)
    }
}
