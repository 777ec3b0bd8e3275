/*
 * Shows a gift card rewards list in a RecyclerView, where each UiGiftCardListItem subtype has its
 * own integer view type, layout binding and view holder. getItemViewType maps an item's sealed
 * subtype to a code, onCreateViewHolder inflates the binding for that code, and onBindViewHolder
 * casts the item back to its subtype and fills in the views and click handlers. The Diff callback
 * lets submitted lists animate by matching gift cards on order reference number and all other rows
 * by class. Item subtypes, view type codes and holder classes must stay in step, because binding
 * casts the item according to the holder type.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter.GiftCardViewHolder
import au.com.welberia.customerapp.databinding.GiftCardListItemBinding
import au.com.welberia.customerapp.databinding.GiftCardsListSpaceBinding
import au.com.welberia.customerapp.databinding.LayoutGiftCardLoadingBinding
import au.com.welberia.customerapp.databinding.LayoutGiftCardsListAlertErrorBinding
import au.com.welberia.customerapp.databinding.LayoutGiftCardsListAlertSuccessBinding
import au.com.welberia.customerapp.databinding.LayoutGiftCardsListEmptyBinding
import au.com.welberia.customerapp.databinding.LayoutHeroButtonBinding
import au.com.welberia.customerapp.databinding.LayoutRewardsErrorCardBinding
import nz.co.state.R

@GiftCardsRedeemedSuite
class GiftCardsListAdapter : ListAdapter<UiGiftCardListItem, GiftCardViewHolder>(Diff) {

    /**
     * RecyclerView pools holders by these codes, so each must be unique, and getItemViewType and
     * onCreateViewHolder must use the same code for a given row kind.
     */
    companion object {
        private const val ALERT_SUCCESS = 1
        private const val ALERT_ERROR = 2
        private const val ACTIVE_GIFT_CARD = 3
        private const val ARCHIVE_GIFT_CARD = 4
        private const val LOADING_GIFT_CARD = 5
        private const val EMPTY_GIFT_CARDS = 6
        private const val ERROR_GIFT_CARDS = 7
        private const val HERO_BUTTON = 8
        private const val SPACE = 9
    }

    /**
     * areItemsTheSame sets identity, which decides whether a row is moved or changed or is removed
     * and inserted. areContentsTheSame then decides whether a matched row must be rebound.
     */
    object Diff : DiffUtil.ItemCallback<UiGiftCardListItem>() {
        // Gift cards are matched by their order reference, other items by their type.
        override fun areItemsTheSame(oldItem: UiGiftCardListItem, newItem: UiGiftCardListItem): Boolean =
            if (oldItem is UiGiftCardListItem.ActiveGiftCard && newItem is UiGiftCardListItem.ActiveGiftCard) {
                // An active card and an archived card with the same reference fall through to the
                // class-name check, which fails, so the row is removed and inserted rather than
                // changed.
                oldItem.giftCard.orderReferenceNumber == newItem.giftCard.orderReferenceNumber
            } else if (oldItem is UiGiftCardListItem.ArchivedGiftCard && newItem is UiGiftCardListItem.ArchivedGiftCard) {
                oldItem.giftCard.orderReferenceNumber == newItem.giftCard.orderReferenceNumber
            } else oldItem::class.java.simpleName == newItem::class.java.simpleName

        /**
         * Uses the subtypes' equals, and when it returns false the matched row is bound again with
         * the new item.
         */
        override fun areContentsTheSame(oldItem: UiGiftCardListItem, newItem: UiGiftCardListItem): Boolean =
            oldItem == newItem
    }

    /**
     * Every branch inflates with attachToRoot false so that RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder = when (viewType) {
        ACTIVE_GIFT_CARD -> {
            // Active and archived rows share one layout. Only the holder class differs, which
            // tells onBindViewHolder which item subtype to cast to.
            DataBindingUtil.inflate<GiftCardListItemBinding>(LayoutInflater.from(parent.context), R.layout.gift_card_list_item, parent, false)
                .let(GiftCardViewHolder::ActiveGiftCardViewHolder)
        }
        ARCHIVE_GIFT_CARD -> {
            DataBindingUtil.inflate<GiftCardListItemBinding>(LayoutInflater.from(parent.context), R.layout.gift_card_list_item, parent, false)
                .let(GiftCardViewHolder::ArchiveGiftCardViewHolder)
        }
        LOADING_GIFT_CARD -> {
            LayoutGiftCardLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::LoadingGiftCardViewHolder)
        }
        EMPTY_GIFT_CARDS -> {
            LayoutGiftCardsListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::EmptyGiftCardsViewHolder)
        }
        ERROR_GIFT_CARDS -> {
            LayoutRewardsErrorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::ErrorGiftCardsViewHolder)
        }
        ALERT_SUCCESS -> {
            LayoutGiftCardsListAlertSuccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::AlertSuccessViewHolder)
        }
        ALERT_ERROR -> {
            LayoutGiftCardsListAlertErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::AlertErrorViewHolder)
        }
        HERO_BUTTON -> {
            LayoutHeroButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::HeroButton)
        }
        else -> {
            GiftCardsListSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(GiftCardViewHolder::SpaceViewHolder)
        }
    }

    /**
     * Dispatches on the holder type and casts the item to match. The casts hold only while
     * getItemViewType and onCreateViewHolder agree, and a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        when (holder) {
            is GiftCardViewHolder.ActiveGiftCardViewHolder -> {
                item as UiGiftCardListItem.ActiveGiftCard

                holder.binding.apply {
                    giftCard = item.giftCard
                    // The listener is replaced on every bind, so a recycled row reports its
                    // current gift card and not the one it last showed.
                    root.setOnClickListener { item.onGiftCardClick(item.giftCard) }
                }
            }
            is GiftCardViewHolder.ArchiveGiftCardViewHolder -> {
                item as UiGiftCardListItem.ArchivedGiftCard

                holder.binding.apply {
                    giftCard = item.giftCard
                    root.setOnClickListener { item.onGiftCardClick(item.giftCard) }
                }
            }
            is GiftCardViewHolder.LoadingGiftCardViewHolder -> return
            is GiftCardViewHolder.EmptyGiftCardsViewHolder -> {
                item as UiGiftCardListItem.EmptyGiftCards

                holder.binding.apply {
                    // The title is resolved once and used both as text and in the icon's content
                    // description, so a title "No cards" gives "No cards icon".
                    val title = context.getString(item.title)
                    icon.contentDescription = "$title icon"
                    this.title.text = title
                    description.setText(item.description)
                }
            }
            is GiftCardViewHolder.ErrorGiftCardsViewHolder -> {
                item as UiGiftCardListItem.ErrorGiftCards

                holder.binding.apply {
                    val title = item.uiErrorCard.title
                    val description = item.uiErrorCard.description

                    this.titleView.setText(title)
                    this.descriptionView.setText(description)
                }
            }
            is GiftCardViewHolder.AlertSuccessViewHolder -> {
                item as UiGiftCardListItem.AlertSuccess

                // The link text and the action listener are set together, and tapping the action
                // calls the item's onLinkClick.
                holder.binding.alertBottom.apply {
                    setTitle(item.title)
                    setDescription(item.description)
                    setLink(item.link)

                    setActionListener {
                        item.onLinkClick()
                    }
                }
            }
            is GiftCardViewHolder.AlertErrorViewHolder -> {
                item as UiGiftCardListItem.AlertError

                // The error alert sets only title and description, with no link or action.
                holder.binding.alertBottom.apply {
                    setTitle(item.title)
                    setDescription(item.description)
                }
            }
            is GiftCardViewHolder.HeroButton -> {
                item as UiGiftCardListItem.HeroButton

                // The title and click handler are reset on each bind, so a recycled button calls
                // the current item's onClick.
                holder.binding.secondaryButton.apply {
                    setText(item.title)
                    setOnClickListener { item.onClick() }
                }
            }
            is GiftCardViewHolder.SpaceViewHolder -> {
                // as? gives null instead of throwing when the item is not a Space, and the height
                // then defaults to spacing_6x.
                val spaceCard = (item as? UiGiftCardListItem.Space)
                val size = spaceCard?.size ?: R.dimen.spacing_6x
                holder.binding.space.apply {
                    // The params are reassigned rather than only changed in place, because setting
                    // layoutParams requests a new layout. getDimension returns float pixels that
                    // toInt truncates, so 24.75 becomes 24.
                    layoutParams = layoutParams.apply {
                        height = context.resources.getDimension(size).toInt()
                    }
                }
            }
        }
    }

    /**
     * The when has no else branch because the sealed item type makes it exhaustive, so a new item
     * subtype will not compile until it is mapped to a code here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is UiGiftCardListItem.AlertSuccess -> ALERT_SUCCESS
        is UiGiftCardListItem.AlertError -> ALERT_ERROR
        is UiGiftCardListItem.ActiveGiftCard -> ACTIVE_GIFT_CARD
        is UiGiftCardListItem.ArchivedGiftCard -> ARCHIVE_GIFT_CARD
        is UiGiftCardListItem.LoadingGiftCard -> LOADING_GIFT_CARD
        is UiGiftCardListItem.EmptyGiftCards -> EMPTY_GIFT_CARDS
        is UiGiftCardListItem.ErrorGiftCards -> ERROR_GIFT_CARDS
        is UiGiftCardListItem.HeroButton -> HERO_BUTTON
        is UiGiftCardListItem.Space -> SPACE
    }

    /**
     * Sealing the holders keeps the when in onBindViewHolder exhaustive. Each subclass exposes its
     * typed binding so bind code can reach views without lookups.
     */
    sealed class GiftCardViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        class AlertSuccessViewHolder(val binding: LayoutGiftCardsListAlertSuccessBinding) : GiftCardViewHolder(
            binding.root
        )

        class AlertErrorViewHolder(val binding: LayoutGiftCardsListAlertErrorBinding) : GiftCardViewHolder(
            binding.root
        )

        class ActiveGiftCardViewHolder(val binding: GiftCardListItemBinding) : GiftCardViewHolder(binding.root)
        class ArchiveGiftCardViewHolder(val binding: GiftCardListItemBinding) : GiftCardViewHolder(binding.root)
        class LoadingGiftCardViewHolder(val binding: LayoutGiftCardLoadingBinding) : GiftCardViewHolder(binding.root)
        class EmptyGiftCardsViewHolder(val binding: LayoutGiftCardsListEmptyBinding) : GiftCardViewHolder(binding.root)
        class ErrorGiftCardsViewHolder(val binding: LayoutRewardsErrorCardBinding) : GiftCardViewHolder(
            binding.root
        )

        /**
         * This holder shares the name HeroButton with an item subtype, so each is referenced
         * through its qualifying parent.
         */
        class HeroButton(val binding: LayoutHeroButtonBinding) : GiftCardViewHolder(binding.root)
        class SpaceViewHolder(val binding: GiftCardsListSpaceBinding) : GiftCardViewHolder(binding.root)
    }
}
