/*
 * Shows UiOfferListItem rows (a loading placeholder, offers of three kinds and a disclaimer) in a
 * RecyclerView. Each list given to the ListAdapter is diffed with the DiffUtil callback. For each
 * row, getItemViewType picks a type number, onCreateViewHolder inflates the holder for that
 * number, and onBindViewHolder feeds the row's data to it. Offer clicks go to the callback passed
 * at construction, while disclaimer link clicks use the callback carried by the disclaimer row
 * itself.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.view.recyclerview.EmptyViewHolder
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import au.com.welberia.customerapp.databinding.LayoutEmptyBinding
import au.com.welberia.customerapp.databinding.LayoutRewardsFooterDisclaimerBinding
import au.com.welberia.customerapp.databinding.LayoutOfferListLoadingItemBinding
import au.com.welberia.customerapp.databinding.ChallengeOfferItemBinding
import au.com.welberia.customerapp.databinding.GenericOfferItemBinding
import au.com.welberia.customerapp.databinding.ActivateOfferItemBinding
import nz.co.state.R

class OfferListAdapter(
    private val onClickOfferItem: (OfferListItem) -> Unit,
) : ListAdapter<UiOfferListItem, RecyclerView.ViewHolder>(
    DiffUtil
) {

    /**
     * These type numbers link getItemViewType to onCreateViewHolder, and each must stay unique. A
     * number with no branch in onCreateViewHolder falls through to the empty holder.
     */
    companion object {
        private const val ACTIVATE_OFFER_VIEW_TYPE = 0
        private const val GENERIC_OFFER_VIEW_TYPE = 1
        private const val CHALLENGE_OFFER_VIEW_TYPE = 2
        private const val LOADING_VIEW_TYPE = 3
        private const val DISCLAIMER_VIEW_TYPE = 4
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so a new UiOfferListItem subtype will not compile here until it
        // gets a type. Loading is matched by equality as a single object.
        return when (val item = getItem(position) as UiOfferListItem) {
            UiOfferListItem.Loading -> LOADING_VIEW_TYPE
            is UiOfferListItem.Disclaimer -> DISCLAIMER_VIEW_TYPE
            is UiOfferListItem.Offer -> getViewTypeForOffer(item.offer)
        }
    }

    private fun getViewTypeForOffer(offer: OfferListItem): Int {
        // Offers are split by offerType alone. For example, a CHALLENGE offer gets type 2 and a
        // ChallengeOfferViewHolder whatever its activation status.
        return when (offer.offerType) {
            OfferType.ACTIVATE -> ACTIVATE_OFFER_VIEW_TYPE
            OfferType.CHALLENGE -> CHALLENGE_OFFER_VIEW_TYPE
            OfferType.GENERIC -> GENERIC_OFFER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as UiOfferListItem
        // Sets a one-based position tag, e.g. the third row gets offer3. The offer holders
        // overwrite the same root view's tag with the title, so this tag stays only on loading and
        // disclaimer rows.
        holder.itemView.tag = "offer${position + 1}"
        // The safe casts bind nothing if a row's data does not match its holder's kind, leaving
        // the view as it was. The empty holder has no branch and also gets nothing bound.
        when (holder) {
            is LoadingOfferViewHolder -> {}
            is OffersDisclaimerViewHolder -> {
                (item as? UiOfferListItem.Disclaimer)?.let {
                    holder.bind(it.disclaimer, it.onDisclaimerUrlClick)
                }
            }

            is ActivateOfferViewHolder -> (item as? UiOfferListItem.Offer)?.offer?.let {
                holder.bind(it, onClickOfferItem)
            }

            is ChallengeOfferViewHolder -> (item as? UiOfferListItem.Offer)?.offer?.let {
                holder.bind(it, onClickOfferItem)
            }

            is GenericOfferViewHolder -> (item as? UiOfferListItem.Offer)?.offer?.let {
                holder.bind(it, onClickOfferItem)
            }
        }
    }

    /**
     * Every holder is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ACTIVATE_OFFER_VIEW_TYPE -> ActivateOfferViewHolder(
                ActivateOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CHALLENGE_OFFER_VIEW_TYPE -> ChallengeOfferViewHolder(
                ChallengeOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            GENERIC_OFFER_VIEW_TYPE -> GenericOfferViewHolder(
                GenericOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            LOADING_VIEW_TYPE -> LoadingOfferViewHolder(
                LayoutOfferListLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // This layout is inflated by resource id and then bound, rather than through
            // LayoutRewardsFooterDisclaimerBinding.inflate.
            DISCLAIMER_VIEW_TYPE -> OffersDisclaimerViewHolder(
                LayoutRewardsFooterDisclaimerBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_rewards_footer_disclaimer,
                        parent,
                        false
                    )
                )
            )

            else -> EmptyViewHolder(
                LayoutEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
