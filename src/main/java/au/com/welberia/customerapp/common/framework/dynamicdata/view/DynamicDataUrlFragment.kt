/*
 * Shows content fetched from the URL in the navigation arguments, mapping it into views inside a
 * pull-to-refresh screen with a navigation bar the view model configures. The fragment observes
 * the view model's live data. Loading hides both scroll views and shows the spinner. Success
 * rebuilds the container and crossfades the content in. Error either does nothing or crossfades in
 * an error view. Content is requested when the view is created, on pull-to-refresh, and on resume
 * when sscReturn is set. Actions from mapped views pass through handleAction, which updates
 * refresh flags first.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.databinding.FragmentDynamicDataUrlBinding
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicDataUrlFragment : AppFragment() {

    private val args by navArgs<DynamicDataUrlFragmentArgs>()

    private val viewModel by viewModel<DynamicDataUrlViewModel>()

    private val binding by viewBinding(FragmentDynamicDataUrlBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dynamic_data_url, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before setupUI triggers the first fetch.
        setupLiveData()
        setupUI()
        viewModel.onViewCreated(args.navigationButtonType)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onFragmentStarted(args.url)
    }

    override fun onResume() {
        // When sscReturn is set, the screen is reset and reloaded the same way setupUI does it on
        // first creation.
        if (sscReturn) {
            binding.fragmentDynamicDataScrollView.visibility = View.INVISIBLE
            binding.fragmentDynamicDataErrorScrollView.visibility = View.INVISIBLE
            viewModel.fetchContent(args.url)
        }
        super.onResume()
    }

    override fun handleAction(appAction: AppAction) {
        // The view model sees the action before the base class handles it, so refresh flags are
        // set by the time any navigation happens.
        viewModel.setRefreshFlags(appAction)
        super.handleAction(appAction)
    }

    private fun setupLiveData() {
        observe(viewModel.dynamicDataLiveData) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> handleSuccess(resource.data)
                Resource.Status.LOADING -> handleLoading()
                Resource.Status.ERROR -> handleError(resource.errorType)
                else -> Unit
            }
        }
        observe(viewModel.shouldShowCloseBackButton) {
            binding.fixedNavigationbarView
                .setCloseButtonForFragment(this, null)
        }
        observe(viewModel.shouldShowBackButton) {
            binding.fixedNavigationbarView
                .setBackButtonForFragment(this, null)
        }
        observe(viewModel.shouldShowBothBackAndCloseButtons) {
            // The first callback finishes the whole activity. The second goes through
            // handleBackPressed, so it only finishes the activity when there is nothing to pop.
            binding.fixedNavigationbarView.setBackAndCloseButtons(
                { activity?.finish() },
                { handleBackPressed() }
            )
        }
        observe(viewModel.shouldHideNavigationButtons) {
            binding.fixedNavigationbarView.hideBackButton()
            binding.fixedNavigationbarView.hideCloseButton()
        }
        observe(viewModel.navigateToErrorScreen) { action ->
            navController.navigateUp()
            handleAction(AppAction(action))
        }
    }

    private fun setupUI() {
        binding.fixedNavigationbarView.setTitle(args.title)

        binding.fragmentDynamicSwipeRefreshLayout.apply {
            isRefreshing = false
            setOnRefreshListener {
                // The swipe indicator is cleared at once because the spinner shown by
                // handleLoading reports progress instead.
                isRefreshing = false
                viewModel.fetchContent(args.url)
            }
        }

        binding.fragmentDynamicDataScrollView.visibility = View.INVISIBLE
        binding.fragmentDynamicDataErrorScrollView.visibility = View.INVISIBLE
        viewModel.fetchContent(args.url)
    }

    override fun handleBackPressed() {
        // The activity is finished only when navController.popBackStack() returns false.
        if (!navController.popBackStack())
            activity?.finish()
    }

    private fun handleLoading() {
        binding.fragmentDynamicDataErrorScrollView.visibility = View.GONE
        binding.fragmentDynamicDataScrollView.visibility = View.GONE
        binding.fragmentDynamicDataSpinner.visibility = View.VISIBLE
    }

    private fun handleError(errorType: ServiceErrorType?) {
        binding.fragmentDynamicDataSpinner.visibility = View.GONE

        // A null errorType falls through to the else branch and is passed to setupErrorView
        // unchanged.
        when (errorType) {
            // No error view is shown for these error types
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.OUTAGE,
            ServiceErrorType.NO_CONNECTION -> Unit // noop
            else -> setupErrorView(errorType)
        }
    }

    private fun handleSuccess(dynamicData: DynamicData?) {
        binding.fragmentDynamicDataSpinner.visibility = View.GONE
        binding.fragmentDynamicDataContainer.visibility = View.VISIBLE
        // The container is cleared because success can arrive many times, on refresh or resume.
        // Without this, mapped views would stack up.
        binding.fragmentDynamicDataContainer.removeAllViews()
        // With null data the container stays empty, but the scroll view is still crossfaded in and
        // onViewShown still receives null.
        dynamicData?.let {
            FieldGroupMapper(it, binding.fragmentDynamicDataContainer)
                .map(::handleAction)
        }
        crossfade(
            listOf(binding.fragmentDynamicDataScrollView),
            binding.fragmentDynamicDataScrollView
        )

        viewModel.onViewShown(dynamicData)
    }

    private fun setupErrorView(errorType: ServiceErrorType?) {
        binding.fragmentDynamicDataErrorScrollView.apply {
            setError(errorType, {
                // Dismissing the error hides the error view before leaving, so it doesn't stay
                // visible if popBackStack keeps this fragment's activity alive.
                visibility = View.INVISIBLE
                handleBackPressed()
            })

            // The error view is the crossfade target, so the content scroll view is faded out in
            // its favour.
            crossfade(
                listOf(
                    binding.fragmentDynamicDataScrollView,
                    binding.fragmentDynamicDataErrorScrollView
                ), binding.fragmentDynamicDataErrorScrollView
            )

            scrollToBottom()
        }
    }
}
