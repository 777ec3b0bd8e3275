/*
 * Shows gift cards in a list, using a large layout when the list holds at most one card and a
 * narrower fixed-width layout otherwise. getItemViewType picks the layout from the item count,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sets the card on
 * whichever binding the holder carries. The sealed holder keeps that binding so binding can tell
 * the two layouts apart. Diffing matches cards by itemId and rebinds them when any value differs.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsExploreSuite
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.databinding.RewardsGiftCardListItemBinding
import au.com.welberia.customerapp.databinding.RewardsGiftCardListItemLargeBinding

@GiftCardsExploreSuite
internal class GiftCardsAdapter(
    private val smallerCardWidth: Int,
    private val onClickGiftCard: (UIGiftCard) -> Unit
) : ListAdapter<UIGiftCard, GiftCardsAdapter.GiftCardViewHolderParent>(diffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolderParent {
        return if (viewType == SMALL_SIZE_CARD) {
            GiftCardViewHolderParent.GiftCardViewHolderSmall(
                RewardsGiftCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .also {
                        // Only small cards get the caller's width, so every card in a multi-card
                        // row is the same size; the large card keeps its layout's own width.
                        it.cardView.layoutParams.width = smallerCardWidth
                    }
            )
        } else {
            GiftCardViewHolderParent.GiftCardViewHolderLarge(
                RewardsGiftCardListItemLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: GiftCardViewHolderParent, position: Int) {
        // The two bindings each declare giftCard separately, so the binding's concrete type
        // decides which setter is called; a holder with any other binding is left unbound.
        when (holder.binding) {
            is RewardsGiftCardListItemBinding -> holder.binding.giftCard = getItem(position)
            is RewardsGiftCardListItemLargeBinding -> holder.binding.giftCard = getItem(position)
        }
        // The listener reads the holder's current position at click time, so it stays correct
        // after moves.
        holder.binding.root.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an adapter item, for example while it
            // is being removed, so the click is dropped rather than reading a bad index.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickGiftCard(
                getItem(
                    currentPosition
                )
            )
        }
    }

    /**
     * The type depends on the total count, not the position: with one card it is FULL_SIZE_CARD,
     * with three cards all three are SMALL_SIZE_CARD.
     */
    override fun getItemViewType(position: Int) =
        if (itemCount <= 1) FULL_SIZE_CARD else SMALL_SIZE_CARD

    internal companion object {
        private const val FULL_SIZE_CARD = 0
        private const val SMALL_SIZE_CARD = 1
    }

    /**
     * Cards are treated as the same entry by itemId, so a card whose fields change is updated in
     * place rather than removed and re-added.
     */
    internal object diffUtil : DiffUtil.ItemCallback<UIGiftCard>() {
        override fun areItemsTheSame(
            oldItem: UIGiftCard,
            newItem: UIGiftCard
        ) = oldItem.itemId == newItem.itemId


        override fun areContentsTheSame(
            oldItem: UIGiftCard,
            newItem: UIGiftCard
        ) = oldItem == newItem
    }

    /**
     * Carries the binding so onBindViewHolder and the click listener can reach the root view and
     * the typed binding without knowing which subclass they hold.
     */
    internal sealed class GiftCardViewHolderParent(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal class GiftCardViewHolderSmall(binding: RewardsGiftCardListItemBinding) :
            GiftCardViewHolderParent(binding)

        internal class GiftCardViewHolderLarge(binding: RewardsGiftCardListItemLargeBinding) :
            GiftCardViewHolderParent(binding)
    }
}
