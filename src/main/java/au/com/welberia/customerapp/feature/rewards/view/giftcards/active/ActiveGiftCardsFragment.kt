/*
 * Shows the active gift cards list inside the gift cards screen and turns the view model's events
 * into screen changes. It uses two view models. Its own supplies the list and the events. The
 * activity-scoped GiftCardsViewModel is shared with the parent GiftCardsFragment, so a tab switch
 * goes through the parent's showTab. Each observed value passes through
 * ActiveGiftCardsResultCallback, with an index from 0 to 4 chosen per LiveData.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsFragmentDirections
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsRecyclerItemDecoration
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem
import nz.co.state.R

/** The active gift cards tab: the list, pull to refresh, and a card's details or pending order. */
@GiftCardsRedeemedSuite
class ActiveGiftCardsFragment : Fragment(R.layout.fragment_active_gift_cards), GiftCardsFragment.TabShownListener {

    private val binding by viewBinding(ActiveGiftCardsBindFunction)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActiveGiftCardsViewModelProvider(this, null, FragmentProvider(this), null, null)()
    }

    /**
     * Obtained with the activity as owner, like the view model in GiftCardsFragment, so calling
     * onTabSelected on it reaches the parent's showTab.
     */
    private val giftCardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        GiftCardsViewModelProvider(this, null, FragmentActivityProvider(this), null, null)()
    }

    /**
     * The adapter is created with the fragment, not with its view, so the same adapter is attached
     * again when the view is recreated.
     */
    private val adapter = GiftCardsListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activeGiftCardsRecyclerView.adapter = adapter
        binding.activeGiftCardsRecyclerView.addItemDecoration(GiftCardsRecyclerItemDecoration(requireContext()))
        // Pull to refresh asks the view model to reload. The spinner is cleared in showGiftCards
        // when a list arrives.
        binding.activeGiftCardsSwipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        viewModel.activeGiftCardsUiItems.observe(viewLifecycleOwner, ActiveGiftCardsObserver { ActiveGiftCardsResultCallback(this, 0).invoke(it) })
        viewModel.showArchivedGiftCards.observe(viewLifecycleOwner, ActiveGiftCardsObserver { ActiveGiftCardsResultCallback(this, 1).invoke(it) })
        viewModel.showRedeemTab.observe(viewLifecycleOwner, ActiveGiftCardsObserver { ActiveGiftCardsResultCallback(this, 2).invoke(it) })
        viewModel.showGiftCardPending.observe(viewLifecycleOwner, ActiveGiftCardsObserver { ActiveGiftCardsResultCallback(this, 3).invoke(it) })
        viewModel.showGiftCardDetails.observe(viewLifecycleOwner, ActiveGiftCardsObserver { ActiveGiftCardsResultCallback(this, 4).invoke(it) })
    }

    /**
     * Passes the notice from GiftCardsFragment on to this tab's view model.
     */
    override fun onTabShown() {
        viewModel.onTabShown()
    }

    companion object {
        @JvmStatic
        fun showGiftCards(fragment: ActiveGiftCardsFragment, items: List<UiGiftCardListItem>) {
            // Any delivered list, including an empty one, ends the pull-to-refresh spinner.
            fragment.binding.activeGiftCardsSwipeRefresh.isRefreshing = false
            // submitList compares the lists in the background. trackUiItems runs in the commit
            // callback, so it sees the list the adapter actually shows.
            fragment.adapter.submitList(items) { fragment.viewModel.trackUiItems() }
        }

        @JvmStatic
        fun onFirstEvent(fragment: ActiveGiftCardsFragment, unit: Unit) {
            // Switches to the archived tab by way of the shared view model, which the parent
            // observes through showTab.
            fragment.giftCardsViewModel.onTabSelected(GiftCardsTab.ARCHIVE)
        }

        /** Browse gift cards goes back to the rewards dashboard. */
        @JvmStatic
        fun onSecondEvent(fragment: ActiveGiftCardsFragment, unit: Unit) {
            fragment.requireActivity().finish()
        }

        @JvmStatic
        fun onThirdEvent(fragment: ActiveGiftCardsFragment, unit: Unit) {
            // Uses the parent's directions, because this child fragment is shown inside
            // GiftCardsFragment's destination and findNavController resolves to that graph.
            fragment.findNavController().navigate(GiftCardsFragmentDirections.navActionGiftCardsToGiftCardPending())
        }

        @JvmStatic
        fun onFourthEvent(fragment: ActiveGiftCardsFragment, unit: Unit) {
            // The details screen receives only the origin GIFT_CARDS_LIST as its argument.
            fragment.findNavController().navigate(
                GiftCardsFragmentDirections.navActionGiftCardsToGiftCardDetails(GiftCardsOrigin.GIFT_CARDS_LIST),
            )
        }
    }
}
