/*
 * Shows the support contact categories and lets the user act on them. The view model's uiState
 * drives the screen: Loading crossfades to the spinner, Success fills the list and crossfades to
 * it, and Error crossfades to a full-screen error. Taps on contacts go to the view model, which
 * answers through its branch finder and dialer events. The view model also decides whether the
 * toolbar shows a back or close button. Going back finishes the host activity.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.BranchFinderDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.databinding.FragmentCallUsBinding
import au.com.welberia.customerapp.feature.branch.common.view.BranchFinderHelper
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.invisible

class CallUsFragment : BaseFragment() {

    private val args: CallUsActivityArgs by navArgs()
    /**
     * The navigation argument showBackButton is passed into the view model through Koin's
     * parametersOf when the view model is created, so the fragment's arguments must be present by
     * then.
     */
    private val viewModel by viewModel<CallUsViewModel> { parametersOf(args.showBackButton) }
    private val navigationBarViewModel: NavigationBarViewModel by sharedViewModel()
    private val binding by viewBinding<FragmentCallUsBinding>(FragmentCallUsBinding::bind)
    /**
     * Created lazily on first use; each tap is routed through onContactSelected to the view model.
     */
    private val adapter by lazy {
        CallUsAdapter { contact ->
            onContactSelected(contact)
        }
    }

    private val applicationManager by inject<ApplicationManager>()
    private val errorLogger by inject<ErrorLogger>()
    /**
     * Built lazily on the first branch finder event; the cast means the host activity must
     * implement GrantPermissionView or a ClassCastException is thrown at that point.
     */
    private val branchFinder by lazy {
        BranchFinderHelper(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            ProgressBarDialog(requireContext()),
            applicationManager,
            LinkHandler(requireContext()),
            errorLogger
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view binding delegate binds FragmentCallUsBinding to this inflated layout.
        return inflater.inflate(R.layout.fragment_call_us, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
        // Runs on every resume, so the navigation bar is hidden again after returning from another
        // screen.
        navigationBarViewModel.setNavigationBarHidden(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewReady()
        binding.toolbar.setTitle(R.string.call_us_pre_login_title)
        // Both content areas start invisible so that the first uiState chooses which one is faded
        // in.
        binding.scrollView.invisible()
        binding.errorScrollView.invisible()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is cleared at once; only the Loading state's full-screen spinner
            // shows progress for the refresh.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.onRefreshRequested()
        }
        setupViewModelObservers()

        // Turns off the navigation bar's contact entry while this screen is open.
        navigationBarViewModel.setContactEnabled(false)
    }

    private fun observeContactCategories() {
        observe(viewModel.uiState) { state ->
            when (state) {
                is CallUsScreenState.Loading -> {
                    crossfade(
                        listOf(binding.scrollView, binding.errorScrollView, binding.spinner),
                        binding.spinner
                    )
                }
                is CallUsScreenState.Success -> {
                    // The adapter is attached again on every Success before the new category list
                    // is submitted.
                    binding.recyclerView.adapter = adapter
                    adapter.submitList(state.data.contactCategories)
                    crossfade(
                        listOf(binding.scrollView, binding.errorScrollView, binding.spinner),
                        binding.scrollView
                    )
                }
                is CallUsScreenState.Error -> {
                    // The spinner is hidden directly here, and showFullscreenError then fades the
                    // error view in.
                    binding.spinner.visibility = View.GONE
                    showFullscreenError(state.appException)
                }
            }
        }
    }

    private fun showFullscreenError(appException: AppException) {
        binding.errorScrollView.apply {
            // An UnknownApiException is replaced by a generic server-error message built from
            // string resources. Every other exception is passed to setError as is. In both cases
            // the error action calls handleBackPressed, which closes the activity.
            when (appException) {
                is AppException.UnknownApiException -> {
                    setError(
                        UIError(
                            resources.getString(R.string.server_error_title),
                            context.getString(R.string.server_error_message_try_again),
                            context.getString(R.string.generic_service_error_try_again)
                        ),
                        { handleBackPressed() }
                    )
                }
                else -> {
                    setError(appException, { handleBackPressed() })
                }
            }
        }
        crossfade(
            listOf(binding.scrollView, binding.errorScrollView, binding.spinner),
            binding.errorScrollView
        )
        // The exception is reported to the view model for tracking after the error view is shown.
        viewModel.onTrackAppException(appException)
        // Scrolls the error view to its bottom after it is shown.
        binding.errorScrollView.scrollToBottom()
    }

    internal fun onContactSelected(contact: Contact) {
        viewModel.onContactSelected(contact)
    }

    private fun openBranchFinder(branchFinderDetails: BranchFinderDetails) {
        branchFinder.openBranchFinder(branchFinderDetails)
    }

    private fun setupViewModelObservers() {
        // true shows a back arrow; false shows a close button.
        viewModel.isBackButtonEnabled.observe(viewLifecycleOwner) { isBackButtonEnabled ->
            if (isBackButtonEnabled) {
                binding.toolbar.setBackButtonForFragment(this, null)
            } else {
                binding.toolbar.setCloseButtonForFragment(this, null)
            }
        }

        // Each event passes its BranchFinderDetails to the lazily created BranchFinderHelper.
        viewModel.branchFinderEvent.observe(viewLifecycleOwner, ::openBranchFinder)

        viewModel.dialerEvent.observe(viewLifecycleOwner) { phoneNumber ->
            makeCall(requireActivity(), phoneNumber)
        }

        observeContactCategories()
    }

    override fun handleBackPressed() {
        // Finishes the whole host activity rather than popping back within it; this does nothing
        // if the fragment is detached.
        activity?.finish()
    }
}
