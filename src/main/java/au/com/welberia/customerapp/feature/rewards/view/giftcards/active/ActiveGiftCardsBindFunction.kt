/*
 * Turns an inflated active gift-card layout into its view-binding object. It looks up the recycler
 * view and the swipe-refresh layout by ID, then wraps them with the root view.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.databinding.FragmentActiveGiftCardsBinding
import nz.co.state.R

object ActiveGiftCardsBindFunction : (View) -> FragmentActiveGiftCardsBinding {
    override fun invoke(p1: View): FragmentActiveGiftCardsBinding {
        val activeGiftCardsRecyclerView: RecyclerView =
            p1.findViewById(R.id.active_gift_cards_recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    p1.resources.getResourceName(
                        R.id.active_gift_cards_recycler_view
                    )
                )
            )
        // Both lookups run before the binding is built. A missing view throws NullPointerException
        // naming the resource, so the binding never holds a null field.
        val activeGiftCardsSwipeRefresh: SwipeRefreshLayout =
            p1.findViewById(R.id.active_gift_cards_swipe_refresh)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        p1.resources.getResourceName(
                            R.id.active_gift_cards_swipe_refresh
                        )
                    )
                )

        // Throws ClassCastException if the root passed in is not a ConstraintLayout.
        return FragmentActiveGiftCardsBinding(
            p1 as ConstraintLayout,
            activeGiftCardsRecyclerView,
            activeGiftCardsSwipeRefresh
        )
    }
}
