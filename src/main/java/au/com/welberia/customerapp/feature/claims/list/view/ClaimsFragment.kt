/*
 * Shows the claims screen either as one unified list or as Open and Finalised tabs, depending on a
 * flag from a view model shared with the host activity, and crossfades among a fixed set of
 * mutually exclusive views to pick the list, the tabs or a fullscreen error. In onViewCreated the
 * fragment pushes its policy filter into the view model, requests claims, and then reacts to the
 * view model's resource, spinner, deletion-error and redirect streams. Refreshes come from
 * swipe-to-refresh, from onStart when the view model or refresh handler asks for one, and from
 * onResume after a no-connection failure. A redirect hides the toolbar and list and hosts a
 * URL-driven child fragment in its own container.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlFragment
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlFragmentArgs
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentClaimsBinding
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.ClosingIcon
import au.com.welberia.customerapp.ui.error.trackServiceErrorEvent
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

@ClaimsListSuite
class ClaimsFragment : AppFragment() {

    lateinit var closingIcon: ClosingIcon

    /**
     * Set only by the NO_CONNECTION error branch and cleared in onResume, so a failed load is
     * retried once when the screen comes back.
     */
    private var refreshOnResume: Boolean = false
    /**
     * Stays OPEN until onCreate copies it from the navigation arguments; its index picks the first
     * page shown when tabs are used.
     */
    private var claimListType = ClaimListType.OPEN

    private val claimsFragmentArgs by navArgs<ClaimsFragmentArgs>()

    /**
     * Built again on each read; when the arguments carry no filter, the policy number is null.
     */
    private val claimListFilter: ClaimListFilter
        get() = ClaimListFilter(claimsFragmentArgs.claimsListFilter?.policyNumber)

    /**
     * Because the view model is shared with the activity, this filter only takes effect when the
     * instance is first created, which is why onViewCreated also calls updateClaimListFilter.
     */
    private val viewModel: ClaimsListViewModel by sharedViewModel { parametersOf(claimListFilter) }
    override val trackingHandler: TrackingHandler
        get() = tracker
    /**
     * Assigned in onCreate; reading trackingHandler before then throws, as with any unset lateinit
     * property.
     */
    private lateinit var tracker: TrackingHandler
    private val binding: FragmentClaimsBinding by viewBinding(FragmentClaimsBinding::bind)

    /**
     * Every crossfade call uses this list as the set of candidate views, so it must be filled
     * before any observer can fire.
     */
    private lateinit var contentViews: List<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        claimListType = claimsFragmentArgs.claimListType
        tracker = TrackingHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_claims, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentViews =
            listOf(binding.unifiedClaimsList, binding.navigationSegment, binding.viewPager, binding.errorScrollView)

        setupNavigationBar()
        observe(viewModel.isUnifiedViewEnabled) { enabled ->
            if (enabled) setupUnifiedList() else setupTabs()
        }
        // For any status other than ERROR, the layout follows the data's unifiedListView flag;
        // with no data yet, for example while loading, the value falls back to false and the tabs
        // are shown.
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.ERROR -> {
                    showGetClaimsListError(
                        resource.errorType,
                        resource.data?.unifiedListView,
                    )
                }
                else -> {
                    val unified = resource.data?.unifiedListView ?: false
                    if (unified) crossfade(contentViews, binding.unifiedClaimsList)
                    else crossfade(contentViews, binding.navigationSegment, binding.viewPager)
                }
            }
        }
        setupSwipeRefreshLayout(binding.swipeRefreshLayout)
        viewModel.showSpinner.observe(viewLifecycleOwner) { showSpinner ->
            binding.swipeRefreshLayout.isRefreshing = showSpinner
        }

        // A back button is shown only when the screen is hosted inside PolicyDetailsActivity;
        // elsewhere this is a top-level screen.
        binding.toolbar.apply {
            if (activity is PolicyDetailsActivity) {
                setBackButtonForFragment(this@ClaimsFragment, null)
            } else {
                hideBackButton()
            }
        }

        // A deletion failure event with a null error is ignored rather than shown.
        observeNonNull(viewModel.deletionError) { claimsError ->
            claimsError.error?.let { showFullscreenError(it, claimsError.unifiedListView) }
        }

        setupViewPagerListener()
        // Updating the filter before getClaims makes the request use this screen's policy number
        // even if the shared view model already existed with another filter.
        viewModel.updateClaimListFilter(claimListFilter)
        viewModel.getClaims()
        observeNonNull(viewModel.redirectToOtherClaimsAction) { (url, title) ->
            openDynamicLinkFragment(url, title)
        }
    }

    private fun setupNavigationBar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.claims_fragment_title))
        }
    }

    /**
     * The spinner is cleared at once because the showSpinner observer drives it; the OAuth token
     * refresh flag is set before refresh so the reload uses a fresh token.
     */
    private fun setupSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.setOnRefreshListener {
            refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
            swipeRefreshLayout.isRefreshing = false
            viewModel.refresh()
        }
    }

    /**
     * The tab order is Open then Finalised, so claimListType.index only selects the right page if
     * the enum indexes match this order.
     */
    private fun setupTabs() {
        with(binding.navigationSegment) {
            initAdapter(childFragmentManager, lifecycle)
            addTab(ClaimsListFragment.createInstance(ClaimListType.OPEN), getString(R.string.claims_fragment_list_open))
            addTab(
                ClaimsListFragment.createInstance(ClaimListType.FINALISED),
                getString(R.string.claims_fragment_list_finalised),
            )
            attachToPager(binding.viewPager, claimListType.index)
        }
    }

    /**
     * Using replace with a fixed tag keeps a single unified list child if the enabled flag is
     * emitted again.
     */
    private fun setupUnifiedList() {
        crossfade(contentViews, binding.unifiedClaimsList)
        childFragmentManager.commit {
            replace(binding.unifiedClaimsList.id, UnifiedClaimsListFragment(), "UnifiedClaimsListFragment")
        }
    }

    override fun onResume() {
        super.onResume()

        if (refreshOnResume) {
            refreshOnResume = false
            viewModel.getClaims()
        }
    }


    /**
     * Because of short-circuit evaluation, when shouldRefreshOnReturn is true the refresh
     * handler's CLAIMS_LIST flag is not popped and stays pending.
     */
    override fun onStart() {
        super.onStart()

        if (viewModel.shouldRefreshOnReturn ||
            refreshHandler.popRefreshFlag(ClaimsRefreshType.CLAIMS_LIST)
        ) {
            viewModel.refresh()
        }
    }

    private fun setupViewPagerListener() {
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The page position is mapped back to a list type so tracking records which
                    // segment was chosen.
                    val tabSelected = ClaimListType.findTypeByIndex(position)
                    ClaimListTracker(tabSelected).apply {
                        trackClaimsAction(ClaimListTracker.ClaimListAction.CLAIM_LIST_ACTION)
                        trackClaimsEvent(ClaimListTracker.ClaimListEventName.CLAIM_SEGMENT_CLICKED)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Pull-to-refresh is allowed only while the pager is idle, so horizontal drags
                    // between tabs do not start a refresh.
                    toggleRefreshing(state == ViewPager2.SCROLL_STATE_IDLE)
                }
            },
        )
    }

    fun toggleRefreshing(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    private fun showGetClaimsListError(serviceErrorType: ServiceErrorType?, unifiedView: Boolean?) {
        // OUTAGE and SERVICE_CANCELED leave the current view as it is; NO_CONNECTION only
        // schedules a reload; every other type, including null, is tracked and shown full screen.
        when (serviceErrorType) {
            ServiceErrorType.OUTAGE, ServiceErrorType.SERVICE_CANCELED -> {
                // No fullscreen error for these types
            }
            ServiceErrorType.NO_CONNECTION -> {
                // Let's refresh the claims list when we are back in the list
                refreshOnResume = true
            }
            else -> {
                tracker.trackView(ViewName.CLAIMS_ERROR)
                showFullscreenError(serviceErrorType, unifiedView)
            }
        }
    }

    private fun showFullscreenError(
        serviceErrorType: ServiceErrorType?,
        unifiedView: Boolean?,
    ) {
        // The retry lambda captures this error type and layout flag so a retry can restore the
        // matching layout.
        binding.errorScrollView.setError(serviceErrorType, {
            onFullscreenErrorRetry(serviceErrorType, unifiedView)
        })
        crossfade(contentViews, binding.errorScrollView)
        binding.errorScrollView.scrollToBottom()
    }

    private fun onFullscreenErrorRetry(
        serviceErrorType: ServiceErrorType?,
        unifiedView: Boolean?,
    ) {
        trackServiceErrorEvent(tracker, serviceErrorType)
        crossfade(contentViews.toList(), binding.navigationSegment, binding.viewPager)
        // Only true selects the unified list; false or null returns to the tabs before claims are
        // requested again.
        if (unifiedView == true) crossfade(contentViews, binding.unifiedClaimsList)
        else crossfade(contentViews, binding.navigationSegment, binding.viewPager)
        viewModel.getClaims()
    }

    /**
     * The title falls back to an empty string, and the transaction adds no back-stack entry.
     */
    private fun openDynamicLinkFragment(url: String, title: String?) {
        binding.toolbar.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.otherClaimContactsContainer.visibility = View.VISIBLE
        val args = DynamicDataUrlFragmentArgs(
            title.orEmpty(),
            url,
            DynamicDataNavigationButtonType.NONE,
        ).toBundle()

        childFragmentManager.commit {
            replace(
                R.id.other_claim_contacts_container,
                DynamicDataUrlFragment::class.java,
                args,
                null,
            )
        }
    }
}
