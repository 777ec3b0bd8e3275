/*
 * Shows one policy as a collapsing summary card above a tabbed pager of details, with both driven
 * by a view model shared through Koin. onCreate hands the navigation arguments to the view model,
 * and onViewCreated wires up the app bar, pull-to-refresh, pager callbacks and LiveData observers.
 * From then on the observers decide what is shown: a loading spinner, a full-screen error, the
 * summary card, or the pager and tabs. Tabs are rebuilt from the stored policySummary whenever
 * details arrive or the summary changes in a way that matters. currentTabIndex is shared by the
 * pager callback, tab tracking and tab rebuilding, so a rebuild keeps the user's position.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import au.com.welberia.customerapp.util.isNotNull
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.show
import au.com.welberia.android.components.navigationtab.BadgeStyle
import au.com.welberia.android.components.navigationsegment.NavigationSegmentPagerAdapter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.isThirdParty
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.databinding.FragmentPolicyDetailsBinding
import au.com.welberia.customerapp.feature.policy.details.tab.view.PolicyDetailsTabFragment
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.TrackingHandler

import com.google.android.material.appbar.AppBarLayout

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import kotlin.math.abs

/**
 * This is the fragment with all of the top-level policy stuff, and the tabs at the top.
 * Each of the tabs will be loading a PolicyDetailsTabFragment.
 */
@PolicySuite
class PolicyDetailsFragment : AppFragment() {

    /**
     * tracker is a lateinit assigned in onCreate, so reading this getter before onCreate throws.
     */
    override val trackingHandler: TrackingHandler
        get() = tracker

    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the host activity rather
     * than to this fragment.
     */
    private val viewModel: PolicyDetailsViewModel by sharedViewModel()

    internal val binding: FragmentPolicyDetailsBinding by viewBinding(FragmentPolicyDetailsBinding::bind)

    private val navArgs: PolicyDetailsFragmentArgs by navArgs()

    /**
     * Tab index taken from the navigation arguments in onCreate and used only as the starting
     * value of currentTabIndex.
     */
    private var landingTab = 0

    /**
     * Index of the tab the pager is on. It is updated in onPageSelected and passed to setupTabs,
     * so a rebuilt pager reopens the same tab.
     */
    private var currentTabIndex = 0
    /**
     * The four views that crossfade switches between. Set in onViewCreated before any observer is
     * registered, because every crossfade call reads it.
     */
    private lateinit var views: List<View>
    /**
     * Latest summary from policySummaryUplift. It supplies the collapsed toolbar title and is the
     * only source that setupTabs builds tabs from.
     */
    private var policySummary: Policy? = null

    private lateinit var tracker: TrackingHandler

    /**
     * The view model sees the action before the base class handles it.
     */
    override fun handleAction(appAction: AppAction) {
        viewModel.onHandleAction(appAction)
        super.handleAction(appAction)
    }

    /**
     * Closes the whole activity when this fragment is hosted by PolicyDetailsActivity; otherwise
     * pops one navigation destination.
     */
    override fun handleBackPressed() {
        if (activity is PolicyDetailsActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is not recreated on configuration changes, so onCreate does not run
        // again and currentTabIndex is not reset to landingTab.
        retainInstance = true
        navArgs.run {
            viewModel.onFragmentCreate(origin, policyId, effectiveDate, paymentId, isPaid, changeNumber)
        }
        landingTab = navArgs.landingTab
        tracker = PolicyDetailsTracker(viewModel)
        currentTabIndex = landingTab
    }

    override fun onStart() {
        super.onStart()
        navArgs.run {
            // The same arguments are passed again on every start, not only on creation.
            viewModel.onStart(origin, policyId, effectiveDate, paymentId, isPaid, changeNumber)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewMemberVariables()
        // Needs the view model to have received the navigation arguments in onCreate, since
        // gravity depends on isLoadedByPolicyId.
        setupSpinner()
        binding.run {
            appbar.apply {
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                    handleAppBarOffsetChange(appBarLayout, i)
                })
                // no outline, so the app bar draws no elevation shadow
                outlineProvider = null
            }
            setupNavigationBar()
            // The card and the tabs stay hidden until data arrives: onPolicySummaryObserved shows
            // the card and setupTabs shows the tab container.
            imageAndCardContainer.gone()
            tabContainer.gone()
            // Observers are registered only after views is set and the panels are hidden.
            setupData()
            swipeRefreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener {
                    // The swipe indicator is cleared at once, so any loading display after this
                    // comes from the view model's showLoading event.
                    refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
                    isRefreshing = false
                    viewModel.refresh()
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // pull-to-refresh only while the pager is idle
                    toggleRefreshing(state == ViewPager2.SCROLL_STATE_IDLE)
                }

                override fun onPageSelected(position: Int) {
                    // Tracks the tab when the user moves to a different one, or when the view
                    // model has flagged a pending tab view. A rebuild that lands on the same
                    // position with the flag unset is not tracked.
                    if (position != currentTabIndex || viewModel.shouldTrackNextTabView) {
                        trackTab(position)
                    }
                    currentTabIndex = position
                }
            })
        }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            action?.let {
                handleAction(it)
                // Posting null after handling means a re-attached observer does not replay the
                // same action; the let skips the null.
                viewModel.action.postValue(null)
            }
        }
    }

    private fun setupViewMemberVariables() {
        binding.run {
            views = listOf(viewPager, spinner, errorView, tabLayout)
        }
    }

    private fun setupSpinner() {
        (binding.spinner.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Centred when the policy is loaded by id; otherwise pinned to the top and centred
            // horizontally.
            gravity = if (viewModel.isLoadedByPolicyId) Gravity.CENTER else Gravity.TOP or Gravity.CENTER_HORIZONTAL
            binding.spinner.layoutParams = this
        }
    }

    private fun setupNavigationBar() {
        binding.toolbar.setBackButtonForFragment(this, null)
    }

    private fun setupData() {
        viewModel.showLoading.observe(viewLifecycleOwner, {
            showLoading()
        })

        observe(viewModel.appException) { appException ->
            displayFullScreenError(appException)
            trackError(appException)
        }

        viewModel.policySummaryUplift.observe(viewLifecycleOwner) { policy ->
            onPolicySummaryObserved(policy)
        }

        viewModel.policyDetails.observe(viewLifecycleOwner) {
            onPolicyDetailsObserved()
        }
    }

    /**
     * Turns the app bar offset into a collapse percentage. It clears or sets the toolbar title and
     * fades the tab divider in over the last part of the collapse.
     */
    private fun handleAppBarOffsetChange(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        binding.run {
            // Determine the percentage the toolbar is collapsed. 0 = fully expanded.
            val percentage =
                abs(verticalOffset * 100 / if (appBarLayout.totalScrollRange == 0) 1 else appBarLayout.totalScrollRange)

            // A blank title means the toolbar is in its expanded state, so the title only needs to
            // change when crossing the 85 threshold.
            val shouldSnapTitleToCollapsedState =
                toolbar.title.isNullOrBlank()

            when (percentage in 0..85) {
                true -> {
                    // Mostly expanded: no toolbar title and a hidden tab divider.
                    if (!shouldSnapTitleToCollapsedState) {
                        toolbar.title = ""
                    }
                    tabDivider.alpha = 0.0f
                }
                false -> {
                    if (shouldSnapTitleToCollapsedState) {
                        tabDivider.alpha = 0.0f
                        toolbar.title = policySummary?.policyType
                    }

                    // Example: 85 gives (15-15)/15 = 0, 90 gives 0.33 and 100 gives 1, so the
                    // divider fades in over the last 15 percent.
                    tabDivider.alpha = (CARD_ALPHA_FADE_PERCENTAGE - (MAX_PERCENTAGE - percentage)) / CARD_ALPHA_FADE_PERCENTAGE
                }
            }
        }
    }

    private fun onPolicyDetailsObserved() {
        binding.run {
            // Switches from the spinner or error view to the pager and its tabs.
            views.crossfade(viewPager, tabLayout)
            // Tracks a pending tab view for the current tab. trackTab reads the details directly,
            // so this does not wait for the tabs to be built.
            if (viewModel.shouldTrackNextTabView) {
                trackTab(currentTabIndex)
            }
            // Does nothing while no summary has arrived; the summary observer then builds the
            // tabs, because shouldRefreshPolicyTabs returns true when there is no old summary.
            setupTabs(policySummary)
        }
    }

    private fun onPolicySummaryObserved(policy: Policy) {
        binding.imageAndCardContainer.show()
        // The previous summary is kept so the new one can be compared with it before deciding
        // whether to rebuild the tabs.
        val oldPolicySummary = policySummary
        this.policySummary = policy
        setupPolicyCard(policy)
        if (shouldRefreshPolicyTabs(oldPolicySummary)) {
            setupTabs(policySummary)
        }
    }

    private fun setupPolicyCard(policySummary: Policy?) {
        // A null summary leaves the card unchanged.
        policySummary ?: return

        val cardBinding = binding.policyDetailsCardView

        cardBinding.policyImage.setImageResource(getIcon(policySummary.icon))

        if (policySummary.policyType.isNotNull()) {
            cardBinding.policyTitle.run {
                text = policySummary.policyType
                show()
            }
        } else {
            cardBinding.policyTitle.invisible()
        }

        // The title separator is hidden when there is a description or the policy is third party.
        if (policySummary.description.isNotNull() || policySummary.isThirdParty()) {
            cardBinding.policyTitleSeparator.gone()
        }

        if (policySummary.registrationNumber.isNotNull()) {
            cardBinding.policyRego.run {
                text = policySummary.registrationNumber
                show()
            }
        } else {
            cardBinding.policyRego.gone()
        }

        if (policySummary.description.isNotNull()) {
            cardBinding.policyDescription.run {
                text = policySummary.description
                show()
            }
        } else {
            cardBinding.policyDescription.gone()
        }

        // The third-party separator is hidden only when the policy has neither a description nor
        // third-party access.
        if (policySummary.description.isNotNull().not() && policySummary.isThirdParty().not()) {
            cardBinding.policyTpaSeparator.gone()
        }

        if (policySummary.isThirdParty()) {
            cardBinding.policyTpaAccess.run {
                show()
                cardBinding.policyTpaAccess.setTitle(policySummary.accessLevelLabel.orEmpty())
                cardBinding.policyTpaAccess.setIcon(getIcon(policySummary.accessLevelIcon))
            }
        } else {
            cardBinding.policyTpaAccess.gone()
        }
        // Before the next draw, the collapsing toolbar takes the measured height of the card
        // container, so the area that collapses matches the card.
        binding.collapsingToolbar.doOnPreDraw {
            it.layoutParams.apply {
                height = binding.imageAndCardContainer.height
                it.layoutParams = this
            }
        }
    }

    private fun setupTabs(policySummary: Policy?) {
        policySummary ?: return
        binding.run {
            // A single tab, or a non-empty payment id, hides the tab strip and its divider;
            // otherwise the tab container is shown.
            if (policySummary.tabs.size == 1 ||
                !policySummary.paymentId.isNullOrEmpty()
            ) {
                tabLayout.gone()
                tabDivider.gone()
            } else {
                tabContainer.show()
            }
        }

        // The old pager binding is detached before a new adapter is attached for the rebuilt tabs.
        binding.tabLayout.detach()
        // We have to use childFragmentManager here inorder to handle fragment transactions
        // for fragments that are already on the back stack.
        binding.tabLayout.pagerAdapter = NavigationSegmentPagerAdapter(childFragmentManager, lifecycle)
        policySummary.tabs.forEachIndexed { index, tab ->
            val tabBadge = tab.alertBadge?.run {
                // A Danger alert gives a Danger badge and any other level gives Warning; no badge
                // or no level gives no badge.
                alertLevel?.let { if (it == AlertLevel.Danger) BadgeStyle.Danger else BadgeStyle.Warning }
            }

            // Each tab fragment receives its index, the current details value and the tab's
            // display name.
            val tabFragment = PolicyDetailsTabFragment.createInstance(
                index, viewModel.policyDetails.value, tab.displayName
            )

            binding.tabLayout.titles.add(tab.displayName to tabFragment)
            // Badge styles are added in the same order as the titles, so both lists stay aligned
            // by index.
            binding.tabLayout.badgeStyles.add(tabBadge)
        }

        // Bind the view pager, starting at the current tab
        binding.viewPager.run {
            binding.tabLayout.setupWithViewPager(this, currentTabIndex)
        }
    }

    /**
     * Records a view of the tab at position, then each of its alerts and group fields as actions.
     */
    private fun trackTab(position: Int) {
        if (null == viewModel.policyDetails.value) {
            return
        }
        // The pending flag is cleared before the tab lookup, so a position outside the tab list
        // still uses up the flag.
        viewModel.shouldTrackNextTabView = false
        val tab = viewModel.policyDetails.value?.tabs?.getOrNull(position) ?: return
        tracker.handleView(tab)
        tab.legacySafeAlerts?.forEach { alert -> tracker.handleAction(alert) }
        tab.groups?.forEach { group ->
            group.fields.forEach { field -> tracker.handleAction(field) }
        }
    }

    /**
     * Decides whether a new summary requires rebuilding the tabs. Example: old badges [none,
     * Warning] and new [none, Danger] differ in level, so the result is true.
     */
    private fun shouldRefreshPolicyTabs(oldPolicySummary: Policy?): Boolean {
        // only if we have a policySummary and policy details...
        if (policySummary == null || viewModel.policyDetails.value == null) {
            return false
            // always when there is no old summary or the number of tabs changed...
        } else if (oldPolicySummary == null || oldPolicySummary.tabs.size != policySummary?.tabs?.size) {
            return true
            // otherwise only if the old and new tab alert badges don't match in some way...
        } else {
            var tabsChanged = false
            policySummary?.let { newPolicy ->
                oldPolicySummary.tabs.let { tabs ->
                    tabs.forEachIndexed { index, tabSummary ->
                        val newTab = newPolicy.tabs[index]
                        // The first two checks catch a badge appearing or disappearing even when
                        // its alert level is null, which the level comparison alone would miss.
                        if (tabSummary.alertBadge == null && newTab.alertBadge != null) {
                            tabsChanged = true
                        } else if (tabSummary.alertBadge != null && newTab.alertBadge == null) {
                            tabsChanged = true
                        } else if (tabSummary.alertBadge?.alertLevel != newTab.alertBadge?.alertLevel) {
                            tabsChanged = true
                        }
                    }
                }
            }
            return tabsChanged
        }
    }

    private fun showLoading() {
        // Only the spinner stays visible; the pager, tab layout and error view fade out.
        views.crossfade(binding.spinner)
    }

    private fun displayFullScreenError(appException: AppException) {
        when (appException) {
            is AppException.NotFoundException -> {
                // Only a not-found error is reported to the view model; other errors go straight
                // to the error view.
                viewModel.onNotFoundErrorDisplayed()
            }

            else -> {
            }
        }

        // The error view's action is handled as a back press.
        binding.errorView.setError(appException, { handleBackPressed() })
        views.crossfade(binding.errorView)
    }

    /**
     * Called by the pager callback, so refreshing is disabled while a page is being dragged or
     * settling.
     */
    fun toggleRefreshing(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    private fun trackError(appException: AppException) {
        when (appException) {
            is AppException.TimeoutException -> {
                // Only timeout and generic errors are tracked as views; other exceptions are not
                // tracked.
                tracker.trackView(ViewName.POLICY_DETAILS_ERROR_TIMEOUT)
            }
            is AppException.GenericException -> {
                tracker.trackView(ViewName.POLICY_DETAILS_ERROR_BUSINESS)
            }
            else -> {}
        }
    }

    private companion object {
        /**
         * Percentage of a full collapse, used in the divider alpha formula.
         */
        const val MAX_PERCENTAGE = 100.0f

        /**
         * Width of the final band of collapse, in percent, over which the tab divider fades from 0
         * to 1.
         */
        const val CARD_ALPHA_FADE_PERCENTAGE = 15.0f
    }
}
