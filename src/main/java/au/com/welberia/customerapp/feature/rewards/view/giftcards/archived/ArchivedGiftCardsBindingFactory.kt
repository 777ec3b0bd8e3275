/*
 * Builds the archived gift cards view binding from an inflated root view by finding its recycler
 * view and then its swipe-refresh layout by id. The lookups run in order, and missingId tracks the
 * pending one, so a failure names the first absent view. The root is cast to ConstraintLayout, so
 * any other root type throws ClassCastException.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.databinding.FragmentArchivedGiftCardsBinding
import nz.co.state.R

internal object ArchivedGiftCardsBindingFactory : (View) -> FragmentArchivedGiftCardsBinding {
    override fun invoke(rootView: View): FragmentArchivedGiftCardsBinding {
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.archived_gift_cards_recycler_view
        val archivedGiftCardsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.archived_gift_cards_recycler_view)
        if (archivedGiftCardsRecyclerView != null) {
            // Advanced only after the recycler view is found, so a missing recycler view still
            // reports its own id.
            missingId = R.id.archived_gift_cards_swipe_refresh
            val archivedGiftCardsSwipeRefresh =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.archived_gift_cards_swipe_refresh)
            if (archivedGiftCardsSwipeRefresh != null) {
                return FragmentArchivedGiftCardsBinding(
                    rootView as ConstraintLayout,
                    archivedGiftCardsRecyclerView,
                    archivedGiftCardsSwipeRefresh
                )
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
