/*
 * Hosts the Explore tab's views and forwards each event of RewardsDashboardExploreViewModel to a
 * screen, an activity or the parent dashboard. The binding is created in onCreateView. In
 * onViewCreated it receives the view model, the two horizontal lists get their adapters, and each
 * LiveData gets an observer tied to the view's lifecycle. onStart and onRefresh only pass through
 * to the view model.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.feature.feedback.view.FeedbackActivity
import au.com.welberia.customerapp.feature.rewards.base.bindIcon
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardFragmentDirections
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet.HailBottomSheetFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.registerHailAlertsCallbacks
import nz.co.state.R
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.databinding.RewardsDashboardExploreFragmentBinding

/**
 * The rewards dashboard's Explore tab (a child of RewardsDashboardFragment): the offers, the challenge preview, the
 * member's gift cards and the other sections of [RewardsDashboardExploreViewModel]; "view all" opens the offer list
 * or the challenges.
 */
class RewardsDashboardExploreFragment : Fragment() {

    /** The dashboard, told when the Explore tab asks for the Redeem tab. */
    interface Listener {
        fun onShowRedeemTab()
    }

    /**
     * Set by the parent through setListener; while it is null, showRedeemTab events are dropped.
     */
    private var listener: Listener? = null

    /**
     * Created in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RewardsDashboardExploreFragmentBinding

    private val viewModel: RewardsDashboardExploreViewModel by lazy(
        RewardsDashboardExploreViewModelProvider(this, null, ParentFragmentProvider(this), null, null),
    )

    /**
     * Built on first use with the host activity as its Koin parameter, so it must not be touched
     * before the fragment is attached. setFragment is called on it again before every openUrl.
     */
    private val appLinkHandler by lazy(RewardsDashboardExploreFragmentInject(this, null) { parametersOf(requireActivity()) })

    private val offersAdapter by lazy { OffersAdapter(requireContext(), RewardsDashboardExploreFragmentOfferClick(this)) }

    /**
     * Each gift card is sized to the screen width minus margin_large and
     * rewards_offers_card_padding_end, truncated to whole pixels. For example, 1080 - 48.0 - 40.0
     * gives 992.
     */
    private val giftCardsAdapter by lazy {
        GiftCardsAdapter(
            (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.margin_large) - resources.getDimension(R.dimen.rewards_offers_card_padding_end)).toInt(),
            RewardsDashboardExploreFragmentGiftCardClick(this))
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hail tile's invite sheet answers through the activity; onboarding done, the tile loads again.
        registerHailAlertsCallbacks { viewModel.loadHail() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardsDashboardExploreFragmentBinding2(inflater.inflate(R.layout.rewards_dashboard_explore_fragment, container, false))
        // With the view's lifecycle as owner, LiveData used in the layout's expressions updates
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Binding expressions are evaluated again now that viewModel is set, instead of waiting
        // for a later change.
        binding.invalidateAll()
        binding.rewardsExplore.offersRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = offersAdapter
        }
        binding.abstractExplore.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = giftCardsAdapter
        }
        // This button opens the full offer list and is shown only while showViewAllOffers is true.
        binding.rewardsExplore.retryButton.setOnClickListener { findNavController().navigate(R.id.offer_list) }
        binding.checkableRow.root.setOnClickListener { viewModel.onFeedbackTileClicked() }

        // Only a Success replaces the list; any other result keeps the offers already shown.
        observe(viewModel.offers) { result -> if (result is RewardResult.Success) offersAdapter.submitList(result.data) }
        observe(viewModel.showViewAllOffers) { show -> binding.rewardsExplore.retryButton.isVisible = show }
        // The offers' disclaimer under the tab; its links open through the view model (openUrl).
        observe(viewModel.offersDisclaimer) { result ->
            (result as? RewardResult.Success)?.data?.description?.html?.let { html ->
                setTextAsHtml(binding.disclaimer.disclaimerText, html) { url -> viewModel.onDisclaimerUrlClick(url) }
            }
        }
        // Gift cards are mapped to UIGiftCard through toUIModel before the adapter gets them;
        // other results leave the list as it is.
        observe(viewModel.giftCards) { result -> if (result is RewardResult.Success) giftCardsAdapter.submitList(result.data.toUIModel()) }
        observe(viewModel.challenge) { result ->
            if (result is RewardResult.Success) binding.challengePreview.setChallengePreview(result.data.toUIModel(requireContext()))
        }
        observe(viewModel.showAllChallenges) { startActivity(Intent(requireContext(), ChallengeActivity::class.java)) }
        // The challenge's sku is handed to ChallengeActivity under KEY_CHALLENGE_ID;
        // showAllChallenges starts the same activity without it.
        observe(viewModel.showChallengeDetails) { sku ->
            startActivity(Intent(requireContext(), ChallengeActivity::class.java).putExtra(ChallengeActivity.KEY_CHALLENGE_ID, sku))
        }
        observe(viewModel.showAllGiftCards) {
            // Same destination and origin as a gift card tap in onClickGiftCard.
            findNavController().navigate(RewardsDashboardFragmentDirections.navActionGiftCardsActivity(GiftCardsOrigin.REWARDS_DASHBOARD))
        }
        // The tile is set on the included binding and rebound at once; results other than Success
        // leave the tile as it was.
        observe(viewModel.hailDetails) { result ->
            if (result is RewardResult.Success) binding.exploreDashboard.apply { tile = result.data; invalidateAll() }
        }
        observe(viewModel.showPriorityAssist) { RewardsActivity.startPriorityAssist(requireContext()) }
        observe(viewModel.showHailBottomSheet) { HailBottomSheetFragment().show(childFragmentManager, HailBottomSheetFragment::class.java.simpleName) }
        observe(viewModel.showManageHailAlerts) { startActivity(Intent(requireContext(), ManageHailAlertsActivity::class.java)) }
        observe(viewModel.showRedeemTab) { listener?.onShowRedeemTab() }
        observe(viewModel.openUrl) { url -> appLinkHandler.setFragment(this).openUrl(url) }
        // The "other" section: its header and the feedback tile show while both feedback features are on.
        observe(viewModel.showOtherSectionHeader) { show -> binding.headline.isVisible = show; binding.checkableRow.root.isVisible = show }
        // The checkableRow's views are cast by position: thirdView to an image for the icon,
        // fourthView to a TextView for the title, secondView to a TextView for the description.
        // The layout must keep those types or the casts throw.
        observe(viewModel.feedbackDetails) { tile ->
            binding.checkableRow.apply {
                (thirdView as AppCompatImageView).bindIcon(tile.icon)
                (fourthView as TextView).text = tile.title
                (secondView as TextView).text = tile.description
            }
        }
        observe(viewModel.showFeedback) { startActivity(Intent(requireContext(), FeedbackActivity::class.java)) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the view model hears each time the fragment
        // starts again.
        viewModel.onStart()
    }

    /** The dashboard's pull to refresh. */
    fun onRefresh() {
        viewModel.onRefresh()
    }

    fun onClickOfferItem(offerItem: OfferListItem) {
        OfferDetailsActivity.startActivity(requireContext(), offerItem.id)
    }

    fun onClickGiftCard(selectedGiftCard: UIGiftCard) {
        // The model is told first; then the gift cards screen opens with REWARDS_DASHBOARD as its
        // origin.
        viewModel.onClickGiftCard(selectedGiftCard)
        findNavController().navigate(RewardsDashboardFragmentDirections.navActionGiftCardsActivity(GiftCardsOrigin.REWARDS_DASHBOARD))
    }

    private fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        // Observers use the view's lifecycle, so they stop with the view and are not duplicated
        // when the view is recreated. Calling this before onCreateView throws, because
        // viewLifecycleOwner is not yet available.
        liveData.observe(viewLifecycleOwner, RewardsDashboardExploreFragmentObserver(block))
    }
}
