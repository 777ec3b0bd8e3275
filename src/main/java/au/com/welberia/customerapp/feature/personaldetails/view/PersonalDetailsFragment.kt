/*
 * Displays a customer's personal details by reacting to the view model's customerDetailsState,
 * switching between a spinner, the details content and an error panel for each Loading, Success or
 * Error state. onCreate flags a refresh, onViewCreated attaches the observer and then requests the
 * customer if flagged, and onResume requests it again when sscReturn is set. Pull-to-refresh first
 * sets an OAuth token refresh flag.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.PersonalDetailsSuite
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentPersonalDetailsBinding
import au.com.welberia.customerapp.feature.personaldetails.common.view.PersonalDetailsPresenter
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.crossfade
import app.util.ViewVisibility.gone
import app.util.ViewVisibility.show
import au.com.welberia.customerapp.util.TrackingHandler

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment for showing the personal details view.
 */
@PersonalDetailsSuite
class PersonalDetailsFragment : NavigationFragmentBase() {

    /**
     * Resolved by Koin and scoped to the fragment rather than its view, so it outlives view
     * recreation.
     */
    private val viewModel: PersonalDetailsViewModel by viewModel()

    private val binding by viewBinding(FragmentPersonalDetailsBinding::bind)

    private var tracker = TrackingHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Always refresh the data when the fragment is created.
        viewModel.shouldRefresh = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_personal_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupUi()
        // Both tracking calls run on every view creation, not just the first.
        tracker.trackAction(ContactHistoryAction.PERSONAL_DETAILS)
        tracker.trackView(ViewName.PERSONAL_DETAILS)
    }

    override fun onResume() {
        // Reload the customer when returning from SSC
        if (sscReturn) {
            // Runs before super.onResume, so the request starts ahead of the base class's resume
            // work.
            viewModel.getCustomer()
        }
        super.onResume()
    }

    private fun setupData() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so each
        // recreated view registers a fresh observer.
        viewModel.customerDetailsState.observe(viewLifecycleOwner, { uiState ->
            when (uiState) {
                PersonalDetailsScreenState.Loading -> {
                    gone(binding.scrollView)
                    gone(binding.errorScrollView)
                    show(binding.spinner)
                }
                is PersonalDetailsScreenState.Success -> {
                    gone(binding.spinner)
                    gone(binding.errorScrollView)
                    binding.apply {
                        show(container)
                        // A new presenter is built on every Success; actions it raises are
                        // forwarded to the base class's handleAction.
                        PersonalDetailsPresenter(uiState.data, container).present {
                            handleAction(it)
                        }
                        crossfade(listOf(scrollView), scrollView)
                    }
                }
                is PersonalDetailsScreenState.Error -> {
                    gone(binding.spinner)
                    // The details scroll view is not hidden here, because setupErrorView
                    // crossfades from it to the error panel.
                    setupErrorView(uiState.appException)
                }
            }
        })

        // When shouldRefresh is false, no request is made and the view model's last state is
        // redelivered to the new observer.
        if (viewModel.shouldRefresh) {
            viewModel.getCustomer()
        }
    }

    private fun setupUi() {
        binding.swipeRefreshLayout.apply {
            isRefreshing = false

            setOnRefreshListener {
                refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
                // The indicator is cleared at once, so progress during the reload appears only
                // through customerDetailsState.
                isRefreshing = false
                viewModel.onRefresh()
            }
        }

        toolbar.setTitle(R.string.personal_details_fragment_title)
    }

    override fun handleBackPressed() {
        // Finishes the whole hosting activity rather than popping back, and does nothing if the
        // fragment is detached.
        activity?.finish()
    }

    private fun setupErrorView(appException: AppException) {
        binding.errorScrollView.apply {
            show(this)
            // The OK callback records the error event before leaving, because the activity then
            // finishes.
            setError(appException, {
                viewModel.trackErrorViewOkEvent(appException)
                handleBackPressed()
            })
            crossfade(
                listOf(binding.scrollView, binding.errorScrollView),
                binding.errorScrollView
            )
            scrollToBottom()
        }
        tracker.trackView(ViewName.PERSONAL_DETAILS_ERROR)
    }

    override fun isCloseEnabled(): Boolean = false

    override fun isBackEnabled(): Boolean = true
}
