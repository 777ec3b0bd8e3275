/*
 * Runs the rewards dashboard screen: a header with points and member number, and two tabs whose
 * child fragments stay added to one container and are swapped by hiding one and showing the other.
 * Taps on tabs flow through onTabSelectedListener into showTabFragment and on to the view model,
 * while view-model events handled in setupData select tabs, update the header, open other screens
 * and show the member-number dialog. The view model keeps the selected tab position, which
 * onSaveInstanceState stores and setupTabs reads back after recreation. setupUI must run before
 * setupData so the tabs, child fragments and listener exist before the observers start reacting.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.RewardsDashboardSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.ui.rewards.tablayout.generateCustomTabView
import au.com.welberia.customerapp.core.ui.rewards.tablayout.setTabSelected
import au.com.welberia.customerapp.core.ui.rewards.tablayout.setTabUnselected
import au.com.welberia.customerapp.core.ui.rewards.tablayout.updateSelectedTabState
import au.com.welberia.customerapp.core.ui.utils.postDelayedSafe
import au.com.welberia.customerapp.feature.rewards.base.BaseBindingFragment
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreFragment
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemFragment
import au.com.welberia.customerapp.feature.rewards.view.reconsent.ReConsentActivity
import au.com.welberia.customerapp.util.copyToClipboard
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import au.com.welberia.customerapp.databinding.RewardsDashboardFragmentBinding
import au.com.welberia.customerapp.databinding.LayoutRewardDashboardHeaderBinding
import au.com.welberia.customerapp.databinding.LayoutRewardsNavigationSegmentBinding
import app.drawable.IconDrawable
import kotlinx.coroutines.launch
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.animateSlideUp
import au.com.welberia.customerapp.util.hide

@RewardsDashboardSuite
class RewardsDashboardFragment :
        BaseBindingFragment<RewardsDashboardFragmentBinding, RewardsDashboardViewModel>(),
        RewardsDashboardExploreFragment.Listener {

    companion object {
        /**
         * Key under which the tab position is read from both the fragment arguments and the saved
         * state.
         */
        const val TAB_POSITION = "tabPosition"

        const val TAB_POSITION_EXPLORE = 0
        const val TAB_POSITION_REDEEM = 1
    }

    override val viewModel: RewardsDashboardViewModel by viewModel()

    @LayoutRes
    override val layoutId = R.layout.rewards_dashboard_fragment

    /**
     * Looked up by tag first so that after recreation the instance restored by
     * childFragmentManager is reused instead of adding a duplicate; the tag must match the one
     * used in setupTabs.
     */
    private val redeemTabFragment by lazy {
        (childFragmentManager.findFragmentByTag("Redeem") as? RewardsDashboardRedeemFragment)
                ?: RewardsDashboardRedeemFragment()
    }

    private val benefitsTabFragment by lazy {
        (childFragmentManager.findFragmentByTag("Benefits") as? RewardsDashboardExploreFragment)
                ?: RewardsDashboardExploreFragment()
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Reselecting only restyles the tab; the shown fragment and the view model are left alone.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab.setTabSelected()
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab.setTabSelected()
            // Only a tab with a position swaps fragments and reports the position, which is what
            // onSaveInstanceState later stores.
            tab?.position?.let { position ->
                showTabFragment(position)
                viewModel.setSelectedTabPosition(position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab.setTabUnselected()
        }
    }

    private fun showTabFragment(tab: Tabs) {
        // Any tab other than Tabs.Benefits shows the redeem fragment, so the pair holds (fragment
        // to show, fragment to hide).
        val showingRedeem = tab != Tabs.Benefits
        (if (showingRedeem) redeemTabFragment to benefitsTabFragment else benefitsTabFragment to redeemTabFragment).apply {
            childFragmentManager.beginTransaction().apply {
                // Redeem slides in from the right and benefits from the left, so the motion
                // matches the tab order.
                if (first == redeemTabFragment) setCustomAnimations(
                        R.anim.lib_slide_in_right_fade,
                        R.anim.lib_slide_out_left_fade
                ) else setCustomAnimations(R.anim.lib_slide_in_left_fade, R.anim.lib_slide_out_right_fade)
                hide(second)
                show(first)
            }.commit()
            viewModel.onTabShow(tab)
        }
    }

    private fun showTabFragment(position: Int) {
        return showTabFragment(Tabs.fromPosition(position))
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created; a cancelled
     * re-consent sends the user to dashboard_destination, and any other result leaves them here.
     */
    private val openReconsentActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            findNavController().navigate(R.id.dashboard_destination)
        }
    }

    private fun setupData() {
        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so the header only updates while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profile.collect { result -> handleProfileState(result) }
            }
        }
        observe(viewModel.showExplore) { binding.navigationSegmentView.tabs.getTabAt(Tabs.Benefits.ordinal)?.select() }
        observe(viewModel.activityStatementEnabled) { enabled ->
            binding.headerView.tagView.apply {
                setEnabled(enabled)
                setDrawableEnd(R.drawable.rewards_points_chevron)
            }
        }
        // The listener is taken off while the tab strip is updated so that this selection change
        // does not reach onTabSelectedListener and run showTabFragment and setSelectedTabPosition
        // a second time.
        observe(viewModel.showTab) { (tab, position) ->
            showTabFragment(tab)
            binding.navigationSegmentView.tabs.apply {
                removeOnTabSelectedListener(onTabSelectedListener)
                updateSelectedTabState(position)
                addOnTabSelectedListener(onTabSelectedListener)
            }
        }
        observe(viewModel.showOfferDetails) { offerId -> OfferDetailsActivity.startActivity(requireContext(), offerId) }
        observe(viewModel.showReconsent) {
            Intent(requireContext(), ReConsentActivity::class.java).apply {
                openReconsentActivity.launch(this)
            }
        }
        observe(viewModel.uiState) { uiState ->
            when (uiState) {
                is RewardResult.Loading -> {
                    showLoading()
                }
                is RewardResult.Success -> {
                    showRewardsContent(uiState.data)
                }
                is RewardResult.Error -> {
                    showError()
                }
                else -> {}
            }
        }
        observe(viewModel.showRewardsNumberInfoPrompt) { rewardsMemberNumber ->
            showRewardsNumberInfoPrompt(rewardsMemberNumber)
        }
    }

    /**
     * Error and Success both stop the refresh spinner; any other result, such as Loading, leaves
     * it running. On Success the points are shown as text and the member number as the subtitle.
     */
    fun handleProfileState(result: RewardResult<ProfileState>) {
        when (result) {
            is RewardResult.Error -> binding.setRefreshing(false)
            is RewardResult.Success -> {
                binding.apply {
                    setRefreshing(false)
                    headerTitle = result.data.points.toString()
                    headerSubtitle = result.data.memberNumber
                }
            }
            else -> {}
        }
    }

    private fun setRewardsNumberInfoIcon(isSelected: Boolean) {
        // The reversed icon marks the member-number dialog as open; both dialog buttons switch it
        // back.
        val icon = if (isSelected) R.drawable.ic_information_reversed else R.drawable.ic_information
        binding.headerView.rewardsNumberInfoIcon.apply {
            try {
                setImageDrawable(IconDrawable(icon, requireContext()))
            } catch (e: Exception) {
                Log.e("view_utils", e.message ?: "")
            }
        }
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onSwipeToRefresh()
            benefitsTabFragment.onRefresh()
            // The redeem tab is refreshed only when gift cards and points are enabled; the view
            // model and the benefits tab always refresh.
            if (viewModel.isGiftCardsAndPointsEnabled()) {
                redeemTabFragment.onSwipeRefresh()
            }
        }

        binding.headerView.apply {
            rewardsNumberInfoIcon.setOnClickListener {
                viewModel.onSelectRewardsNumber()
            }
            subtitleText.setOnClickListener {
                viewModel.onSelectRewardsNumber()
            }
            tagView.setOnClickListener {
                viewModel.onSelectRewardsPoints()
                findNavController().navigate(RewardsDashboardFragmentDirections.navActionActivityStatement())
            }
        }

        setupToolbar()
        setupTabs(savedInstanceState)
    }

    private fun setupToolbar() {
        binding.navigationBarView.apply {
            setTitle(getString(R.string.rewards_title))
            attachAnimationTo(this@RewardsDashboardFragment.binding.nestedScrollView)
        }
    }

    private fun setupTabs(savedInstanceState: Bundle?) {
        binding.navigationSegmentView.tabs.apply {
            // Adds Benefits and then Redeem; tabCount == 0 is only true for the first, so Benefits
            // starts selected. This runs before the listener is attached at the end, so no
            // fragment swap happens yet.
            newTab().let { tab ->
                tab.customView = generateCustomTabView(
                        tabLayout = binding.navigationSegmentView.tabs,
                        layoutInflater = layoutInflater,
                        title = getString(R.string.rewards_dashboard_benefits_tab_title)
                )
                addTab(tab, tabCount == 0)
            }
            newTab().let { tab ->
                tab.customView = generateCustomTabView(
                        tabLayout = binding.navigationSegmentView.tabs,
                        layoutInflater = layoutInflater,
                        title = getString(R.string.rewards_dashboard_redeem_tab_title)
                )
                addTab(tab, tabCount == 0)
            }
            // On a fresh start both children are added under their tags and hidden, so nothing
            // shows until a tab is chosen. After recreation the child manager restores them, and
            // the lazy lookups find them by tag.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().apply {
                    remove(benefitsTabFragment)
                    remove(redeemTabFragment)
                    add(R.id.tabs_container, benefitsTabFragment, "Benefits")
                    add(R.id.tabs_container, redeemTabFragment, "Redeem")
                    hide(benefitsTabFragment)
                    hide(redeemTabFragment)
                }.commit()
            }
            // the saved state takes precedence over the fragment arguments
            val targetTabPosition = if (savedInstanceState == null) arguments?.getInt(TAB_POSITION) else savedInstanceState.getInt(TAB_POSITION)
            // With arguments but no TAB_POSITION, getInt gives 0, the explore position; with no
            // arguments at all the view model receives null.
            viewModel.handleTargetTabPosition(targetTabPosition)
        }

        // Lets the benefits fragment ask for the redeem tab through onShowRedeemTab.
        benefitsTabFragment.setListener(this)
        binding.navigationSegmentView.tabs.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Loading and error are handled the same way: the header and tab strip are hidden until
     * content arrives.
     */
    private fun showLoading() {
        binding.navigationSegmentView.root.hide()
        binding.headerView.root.hide()
    }

    private fun showError() {
        binding.navigationSegmentView.root.hide()
        binding.headerView.root.hide()
    }

    private fun showRewardsContent(hasPendingScreenRedirect: Boolean) {
        // With a pending redirect the slide-up runs 100 ms later; otherwise it is posted with no
        // delay.
        val delay = if (hasPendingScreenRedirect) 100L else 0L
        binding.root.postDelayedSafe(delay) {
            binding.navigationSegmentView.root.animateSlideUp()
            binding.headerView.root.animateSlideUp()
        }
    }

    private fun showRewardsNumberInfoPrompt(rewardsMemberNumber: String) {
        setRewardsNumberInfoIcon(true)
        // The dialog cannot be cancelled, so it closes only through one of its two buttons, each
        // of which resets the icon and reports to the view model.
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.rewards_number))
                .setMessage(getString(R.string.rewards_number_info))
                .setPositiveButton(R.string.copy) { _, _ ->
                    setRewardsNumberInfoIcon(false)
                    viewModel.onCopyRewardsNumberPrompt()
                    requireContext().copyToClipboard(rewardsMemberNumber)
                    // The snackbar length comes from the snackbar_display_time integer resource,
                    // not from a Snackbar length constant.
                    Snackbar.make(binding.root, getString(R.string.rewards_number_code_copied), resources.getInteger(R.integer.snackbar_display_time)).show()
                }
                .setNegativeButton(R.string.dismiss) { dialogInterface, _ ->
                    setRewardsNumberInfoIcon(false)
                    viewModel.onDismissRewardsNumberPrompt()
                    dialogInterface?.dismiss()
                }.setCancelable(false)
                .create()
                .show()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including when coming back from re-consent
        // or offer details.
        viewModel.handleOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the view model's selected position, which setupTabs prefers over the arguments
        // after recreation.
        outState.putInt(TAB_POSITION, viewModel.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI and tab fragments are set up before the observers in setupData are registered.
        setupUI(savedInstanceState)
        setupData()
    }

    override fun onShowRedeemTab() {
        // Selecting the tab fires onTabSelectedListener, which swaps the fragments; the scroll
        // view then returns to the top.
        binding.navigationSegmentView.tabs.getTabAt(TAB_POSITION_REDEEM)?.select()
        binding.nestedScrollView.fullScroll(View.FOCUS_UP)
    }
}

// The binding's parts under the names this screen uses for them: the header, the tab strip, the refresh layout and
// the toolbar; the view model, title and subtitle are the binding's variables.
private val RewardsDashboardFragmentBinding.headerView get() = includedHeader
private val RewardsDashboardFragmentBinding.navigationSegmentView get() = segmentControl
private val RewardsDashboardFragmentBinding.refreshLayout get() = swipeRefresh
private val RewardsDashboardFragmentBinding.navigationBarView get() = toolbar
private val LayoutRewardDashboardHeaderBinding.rewardsNumberInfoIcon get() = iconView
private val LayoutRewardsNavigationSegmentBinding.tabs get() = tabLayout
/**
 * Each setter stores the value and calls invalidateAll, so every binding expression is evaluated
 * again.
 */
private var RewardsDashboardFragmentBinding.viewModel: RewardsDashboardViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; invalidateAll() }
private var RewardsDashboardFragmentBinding.headerTitle: String?
    get() = mTitle
    set(value) { mTitle = value; invalidateAll() }
private var RewardsDashboardFragmentBinding.headerSubtitle: String?
    get() = mSubtitle
    set(value) { mSubtitle = value; invalidateAll() }
