/*
 * Shows the customer's communications details, choosing what to display from the view model's
 * screen state. onViewCreated collects the four state views, wires the toolbar, pull-to-refresh
 * and buttons, subscribes to the state and action streams, and only then asks the view model to
 * load details. onResume reloads only when sscReturn is set. Each state picks which of the four
 * views crossfade brings forward. Success hands the details to PersonalDetailsPresenter, whose
 * callbacks go through the same handleAction as the view model's action stream. Back, OK and error
 * dismissal all end in handleBackPressed.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.CommunicationsSuite
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.databinding.FragmentCommunicationsBinding
import au.com.welberia.customerapp.feature.personaldetails.common.view.PersonalDetailsPresenter
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsScreenState
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsViewModel
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.crossfade
import navigation.NavGraphDirections
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@CommunicationsSuite
class CommunicationsFragment : NavigationFragmentBase() {

    private val viewModel: CommunicationsViewModel by viewModel()
    private val binding: FragmentCommunicationsBinding by viewBinding(FragmentCommunicationsBinding::bind)
    /**
     * Holds every view that crossfade switches between. It is assigned in onViewCreated before the
     * observers that read it are registered, because reading it earlier would throw.
     */
    private lateinit var views: List<View>

    override fun isBackEnabled() = true
    override fun isCloseEnabled() = false

    /**
     * When the fragment has no activity, the elvis operator returns Unit, so back does nothing
     * instead of failing.
     */
    override fun handleBackPressed() = activity?.finish() ?: Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_communications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned first because the observers set up in subscribeToLiveData pass this list to
        // crossfade.
        views = listOf(binding.scrollView, binding.errorView, binding.emptyView, binding.spinner)
        setupUi()
        subscribeToLiveData()
        viewModel.getCommunicationsDetails()
    }

    override fun onResume() {
        // Reloads before super.onResume, and only when sscReturn is set. The first load comes from
        // onViewCreated.
        if (sscReturn) viewModel.getCommunicationsDetails()
        super.onResume()
    }

    private fun setupUi() {
        toolbar.setTitle(R.string.communications_title)
        with(binding.swipeRefreshLayout) {
            isRefreshing = false
            setOnRefreshListener {
                // Sets the OAUTH_TOKEN refresh flag before reloading. The swipe indicator is
                // cleared at once because the Loading state shows binding.spinner instead.
                refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
                isRefreshing = false
                viewModel.getCommunicationsDetails()
            }
        }
        binding.callUsButton.setOnClickListener {
            navController.navigate(NavGraphDirections.navActionCallUs(true))
        }
        binding.okButton.setOnClickListener {
            handleBackPressed()
        }
    }

    private fun subscribeToLiveData() {
        observe(viewModel.screenState) { screenState ->
            when (screenState) {
                is CommunicationsScreenState.Loading -> crossfade(views, binding.spinner)
                is CommunicationsScreenState.Success -> setupCustomerDetails(screenState.data)
                // Empty is matched by equality, not with is, so it has no payload to read.
                CommunicationsScreenState.Empty -> setupEmptyView()
                is CommunicationsScreenState.Error -> setupErrorView(screenState.appException)
            }
        }

        observe(viewModel.communicationsAction) {
            handleAction(it)
        }
    }

    private fun setupEmptyView() {
        crossfade(views, binding.emptyView)
        with(binding.emptyAnimationView) {
            // Resets progress to 0 so the empty animation restarts from its beginning each time
            // this state arrives.
            progress = 0f
            playAnimation()
        }
    }

    private fun setupErrorView(appException: AppException) {
        with(binding.errorView) {
            // Dismissing the error takes the same path as back, leaving the screen instead of
            // retrying.
            setError(appException, {
                handleBackPressed()
            })
            crossfade(views, binding.errorView)
            scrollToBottom()
        }
    }

    private fun setupCustomerDetails(data: CustomerDetails) {
        crossfade(views, binding.scrollView)
        // A new presenter renders into binding.container on each Success. It is given
        // handleAction, so presenter-triggered actions and view-model actions share one handler.
        PersonalDetailsPresenter(data, binding.container).present(::handleAction)
    }
}
