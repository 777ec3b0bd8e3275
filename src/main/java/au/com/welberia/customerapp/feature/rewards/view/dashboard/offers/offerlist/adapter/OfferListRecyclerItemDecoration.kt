/*
 * Spaces the offer list. Offer and loading rows get side margins and a bottom gap. The disclaimer
 * gets no side or bottom offset, plus a top offset that pushes it toward the bottom of a list
 * shorter than the RecyclerView, when it is the last row and the row before it is laid out.
 * Holders of other kinds get no offsets set here.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.state.R

class OfferListRecyclerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Both margins read the same dimension, so the side and bottom gaps are equal.
     */
    private val horizontalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_6x)
    private val verticalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_6x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        when (parent.getChildViewHolder(view)) {
            is LoadingOfferViewHolder,
            is ChallengeOfferViewHolder,
            is ActivateOfferViewHolder,
            is GenericOfferViewHolder -> {
                outRect.top = 0
                outRect.left = horizontalMargin
                outRect.right = horizontalMargin
                outRect.bottom = verticalMargin
            }

            is OffersDisclaimerViewHolder -> {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 0
                outRect.top = setOfferDisclaimerTopMargin(outRect, view, parent)
            }
        }
    }

    /**
     * Adds the row's current y, its height and both vertical margins. Because y includes any
     * translation, a moving row reports where it is drawn.
     */
    private fun calculateViewBottom(view: View): Int {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return view.y.toInt() + view.height + layoutParams.topMargin + layoutParams.bottomMargin
    }

    /**
     * We use this logic to set the margin for the disclaimer conditionally.
     * If the list is shorter than the RecyclerView height, we position the disclaimer
     * at the bottom of the RecyclerView.
     */
    private fun setOfferDisclaimerTopMargin(
        outRect: Rect,
        offerDisclaimerView: View,
        parent: RecyclerView,
    ): Int {
        var topMargin = 0
        // Only the last adapter position gets a top offset, and only while the row before it
        // (itemCount - 2) is laid out. Otherwise the margin stays 0.
        if (parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(
                offerDisclaimerView
            )
        ) {
            val lastItemView = parent.layoutManager?.findViewByPosition(
                parent.adapter!!.itemCount - 2
            )
            if (lastItemView != null) {
                val lastItemViewBottom =
                    calculateViewBottom(lastItemView)
                // Measures the disclaimer at the full parent width, capped at the parent height,
                // to learn its height before it is placed.
                offerDisclaimerView.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
                )
                val offerDisclaimerTextHeight =
                    offerDisclaimerView.measuredHeight
                // This is the space left over. For example, height 2000, last row bottom 1200,
                // disclaimer 300 and verticalMargin 48 give 452. A list taller than the parent
                // goes negative and is clamped to 0.
                topMargin = (parent.height
                        - lastItemViewBottom
                        - offerDisclaimerTextHeight
                        - verticalMargin)
                topMargin = if (topMargin < 0) 0 else topMargin
            }
        }
        outRect.set(0, topMargin, 0, 0)
        return topMargin
    }
}
