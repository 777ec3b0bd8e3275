/*
 * Fills one vertical list from OfferListViewModel's three streams: offers, offersDisclaimer and
 * uiErrorCard. The toolbar, list and pull to refresh are wired first, then the observers, and only
 * then onInitialise, so whatever the model publishes on start finds an observer. Links in the
 * disclaimer go through the model and come back as openUrl for the app link handler.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.OfferListAdapter
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.UiOfferListItem
import au.com.welberia.customerapp.databinding.LayoutRewardsErrorCardBinding
import nz.co.state.R
import org.koin.core.parameter.parametersOf

/**
 * Every offer (the dashboard's "view all" offers, a destination of the app graph): loading rows, then the offers and
 * their disclaimer (the disclaimer alone when there are none, an error card when they fail); an offer opens its details.
 */
class OfferListFragment : Fragment(R.layout.rewards_offer_list_fragment) {

    private val viewModel: OfferListViewModel by lazy(
        OfferListViewModelResolver(this, null, OfferListViewModelOwnerProvider(this), null, null),
    )

    private val appLinkHandler by lazy(OfferListAppLinkHandlerFactory(this, null) { parametersOf(requireActivity()) })

    /**
     * Made with the fragment rather than its view, so the same adapter is reused if the view is
     * recreated.
     */
    private val offersAdapter = OfferListAdapter(OfferListItemClickReference(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<NavigationBar>(R.id.toolbar).apply {
            setTitle(R.string.rewards_offer_list_title)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        view.requireViewById<RecyclerView>(R.id.offers_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = offersAdapter
        }
        // Only asks the model to refresh; the spinner is stopped in handleRewardResult when the
        // next offers result arrives.
        view.requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { viewModel.onRefresh() }
        viewModel.offers.observe(viewLifecycleOwner, OfferListChangedObserver(::handleRewardResult))
        // No offers: the list shows the offers' disclaimer, whose links the model opens. A failure: the error card.
        viewModel.offersDisclaimer.observe(viewLifecycleOwner, OfferListChangedObserver { disclaimer ->
            offersAdapter.submitList(listOf(UiOfferListItem.Disclaimer(disclaimer) { url -> viewModel.onDisclaimerUrlClick(url, disclaimer.navigationAction?.analyticsAction) }))
        })
        // The included card is bound again on each emission, and only its title and description
        // change; handleRewardResult decides whether the card shows.
        viewModel.uiErrorCard.observe(viewLifecycleOwner, OfferListChangedObserver { card ->
            LayoutRewardsErrorCardBinding.bind(view.requireViewById(R.id.error_card)).apply {
                titleView.text = card.title
                descriptionView.text = card.description
            }
        })
        // setFragment is called before each openUrl so the handler acts for this fragment.
        viewModel.openUrl.observe(viewLifecycleOwner, OfferListChangedObserver { url -> appLinkHandler.setFragment(this).openUrl(url) })
        viewModel.onInitialise(savedInstanceState)
    }

    private fun handleRewardResult(result: RewardResult<List<UiOfferListItem>>) {
        // The refresh spinner stops on every result, Loading included.
        requireView().requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        // Example: an Error shows the card and clears the list. A Success hides the card and shows
        // its items. Loading hides the card and clears the list.
        requireView().requireViewById<View>(R.id.error_card).isVisible = result is RewardResult.Error
        // An empty result keeps the disclaimer that the model gives before it.
        if (result !is RewardResult.Empty) offersAdapter.submitList(if (result is RewardResult.Success) result.data else emptyList())
    }

    fun onClickOfferItem(offerItem: OfferListItem) {
        OfferDetailsActivity.startActivity(requireContext(), offerItem.id)
    }
}
