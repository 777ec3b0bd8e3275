/*
 * Sets the spacing around each gift card list row according to its view holder type. Card and
 * loading rows get side margins, with extra space only above position 0 and below the last
 * position. Empty and error rows get top space. The hero button gets fixed margins on three sides.
 * When the hero button is the last item, its top offset is worked out from where the row above it
 * ends and from the button's measured height.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.state.R

class GiftCardsRecyclerItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    private val heroButtonMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_6x)
    private val giftCardHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_5x)
    private val giftCardVerticalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_6x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)
        val adapterPosition = parent.getChildAdapterPosition(view)

        // Holders of any type not matched here leave outRect untouched.
        when (viewHolder) {
            is GiftCardsListAdapter.GiftCardViewHolder.ActiveGiftCardViewHolder,
            is GiftCardsListAdapter.GiftCardViewHolder.ArchiveGiftCardViewHolder,
            is GiftCardsListAdapter.GiftCardViewHolder.LoadingGiftCardViewHolder -> {
                outRect.top = if (adapterPosition == 0) giftCardVerticalMargin else 0
                outRect.right = giftCardHorizontalMargin
                outRect.left = giftCardHorizontalMargin
                // With no adapter set, the right side is null and the test is false, so no bottom
                // space is added; with 5 items, only position 4 gets it.
                outRect.bottom = if (adapterPosition == parent.adapter?.itemCount?.minus(1)) {
                    giftCardVerticalMargin
                } else {
                    0
                }
            }
            is GiftCardsListAdapter.GiftCardViewHolder.EmptyGiftCardsViewHolder -> {
                outRect.top = if (adapterPosition == 0) {
                    // This dimension is read on every call rather than cached like the fields
                    // above.
                    context.resources.getDimensionPixelSize(R.dimen.size_11x)
                } else {
                    giftCardVerticalMargin
                }
            }
            is GiftCardsListAdapter.GiftCardViewHolder.ErrorGiftCardsViewHolder -> {
                outRect.right = giftCardHorizontalMargin
                outRect.left = giftCardHorizontalMargin
                outRect.top = if (adapterPosition == 0) giftCardVerticalMargin else 0
            }
            is GiftCardsListAdapter.GiftCardViewHolder.HeroButton -> {
                outRect.left = heroButtonMargin
                outRect.right = heroButtonMargin
                outRect.bottom = heroButtonMargin
                // setHeroButtonMargins sets all four sides of outRect itself and returns the top
                // value, so this assignment repeats what it already wrote.
                outRect.top = setHeroButtonMargins(outRect, view, parent)
            }
        }
    }

    // When the hero button is the last item, the free space above it becomes its top margin
    // so that it sits at the bottom of the list.
    private fun setHeroButtonMargins(
        outRect: Rect,
        heroButtonView: View,
        parent: RecyclerView
    ): Int {
        var marginTop = heroButtonMargin

        parent.adapter?.let { adapter ->
            val numItems = adapter.itemCount
            val position = parent.getChildLayoutPosition(heroButtonView)

            if (position == numItems - 1) {
                // Returns null when the row above is not laid out, for example scrolled off
                // screen, which keeps the default top margin.
                val viewAboveHeroButton = parent.layoutManager?.findViewByPosition(
                    numItems - 2
                )

                if (viewAboveHeroButton != null) {
                    val viewAboveHeroButtonBottom =
                        calculateViewBottom(viewAboveHeroButton)

                    // The button is measured here so its height is known before relying on its
                    // laid-out size.
                    heroButtonView.measure(parent.width, parent.height)

                    val heroButtonHeight = heroButtonView.measuredHeight

                    // Example: parent height 2000, row above ending at 1200, button height 150 and
                    // margin 48 give 650 available and 602 remaining, which becomes the top
                    // offset.
                    val availableSpace = parent.height - viewAboveHeroButtonBottom - heroButtonHeight
                    val remainingSpace = availableSpace - heroButtonMargin

                    // If the space is negative, the top offset stays at heroButtonMargin.
                    if (remainingSpace >= 0) {
                        marginTop = remainingSpace
                    }
                }
            }
        }

        outRect.set(
            heroButtonMargin,
            marginTop,
            heroButtonMargin,
            heroButtonMargin
        )

        return marginTop
    }

    private fun calculateViewBottom(view: View): Int {
        // The cast throws if the row's layout params are not MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // Sums y, which includes any translation, the height and both vertical margins.
        return view.y.toInt() +
            view.height +
            layoutParams.topMargin +
            layoutParams.bottomMargin
    }
}
