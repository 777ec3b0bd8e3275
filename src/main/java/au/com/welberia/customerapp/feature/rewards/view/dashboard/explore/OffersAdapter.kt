/*
 * Displays offers in a list, choosing one of three item layouts from each offer's type.
 * getItemViewType maps the type to a constant, onCreateViewHolder inflates the matching binding
 * and fixes its card width, and onBindViewHolder hands the item and the click callback to the
 * holder. Card width comes from screen width minus margins: a large margin on each side when one
 * offer is shown, and a large margin plus the card end padding when there are several. Diffing
 * uses the shared DiffUtil object keyed on offer id.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.ActivateOfferViewHolder
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.ChallengeOfferViewHolder
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.GenericOfferViewHolder
import au.com.welberia.customerapp.databinding.ActivateOfferItemBinding
import au.com.welberia.customerapp.databinding.ChallengeOfferItemBinding
import au.com.welberia.customerapp.databinding.GenericOfferItemBinding
import nz.co.state.R

/**
 * [OffersAdapter] is a special type of [RecyclerView.Adapter] it can inflate 3 different types
 * of [RecyclerView.ViewHolder]
 */
internal class OffersAdapter(
    private val context: Context,
    private val onClickOfferItem: (OfferListItem) -> Unit
) :
    ListAdapter<OfferListItem, RecyclerView.ViewHolder>(DiffUtil) {

    /**
     * Single card width is the width required when only one offer is shown
     */
    private val singleCardWidth by lazy {
        (
            context.resources.displayMetrics.widthPixels -
                context.resources.getDimension(R.dimen.margin_large) * 2
            ).toInt()
    }

    /**
     * smaller card width is the width used when more than one offer is shown
     */
    private val smallerCardWidth by lazy {
        (
            context.resources.displayMetrics.widthPixels -
                context.resources.getDimension(R.dimen.margin_large) -
                context.resources.getDimension(R.dimen.rewards_offers_card_padding_end)
            ).toInt()
    }

    /**
     * Width which gets set on all our [RecyclerView.ViewHolder]
     */
    private val itemWidth: Int by lazy {
        // The choice is made once, from itemCount at the first holder creation, and kept for later
        // holders. Example on a 1080 px screen with a 48 px large margin: one offer gives 1080 -
        // 96 = 984 px.
        if (itemCount > 1) {
            smallerCardWidth
        } else {
            singleCardWidth
        }
    }

    /**
     * The when is exhaustive over OfferType, so a new type will not compile until it is mapped
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).offerType) {
            OfferType.ACTIVATE -> ACTIVATE_OFFER_VIEW_TYPE
            OfferType.CHALLENGE -> CHALLENGE_OFFER_VIEW_TYPE
            OfferType.GENERIC -> GENERIC_OFFER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The tag is 1-based, so position 0 is tagged offer1 and position 4 is tagged offer5.
        holder.itemView.tag = "offer${position.plus(1)}"
        // Each holder type binds the item itself; a holder of any other type is left unbound.
        when (holder) {
            is ActivateOfferViewHolder -> holder.bind(item, onClickOfferItem)
            is ChallengeOfferViewHolder -> holder.bind(item, onClickOfferItem)
            is GenericOfferViewHolder -> holder.bind(item, onClickOfferItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch covers GENERIC_OFFER_VIEW_TYPE and any unmapped value, so an unexpected
        // type still gets the generic layout.
        return when (viewType) {
            ACTIVATE_OFFER_VIEW_TYPE -> {
                val binding = ActivateOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each layout names its sized view differently, so the width goes on card here, on
                // cardView for challenges and on cardBottom for generic offers.
                binding.card.layoutParams.width = itemWidth
                ActivateOfferViewHolder(binding)
            }

            CHALLENGE_OFFER_VIEW_TYPE -> {
                val binding = ChallengeOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.cardView.layoutParams.width = itemWidth

                ChallengeOfferViewHolder(binding)
            }

            else -> {
                val binding = GenericOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.cardBottom.layoutParams.width = itemWidth
                GenericOfferViewHolder(binding)
            }
        }
    }

    /**
     * These values only need to be distinct from one another; they key the holder pool and select
     * the layout in onCreateViewHolder.
     */
    companion object {
        private const val ACTIVATE_OFFER_VIEW_TYPE = 0
        private const val GENERIC_OFFER_VIEW_TYPE = 1
        private const val CHALLENGE_OFFER_VIEW_TYPE = 2
    }
}
