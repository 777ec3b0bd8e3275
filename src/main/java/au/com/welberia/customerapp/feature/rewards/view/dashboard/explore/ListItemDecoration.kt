/*
 * Adds horizontal gaps between list items: a lone item gets paddingStart on the left and
 * paddingEnd on the right, the first of several gets only paddingStart, the last gets
 * paddingMiddle plus paddingEnd, and the rest get paddingMiddle alone.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ListItemDecoration(
    private val paddingStart: Int,
    private val paddingMiddle: Int,
    private val paddingEnd: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Falls back to zero items when no adapter is attached.
        val totalItemCount = parent.adapter?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            totalItemCount == 1 -> {
                outRect.set(paddingStart, 0, paddingEnd, 0)
            }

            // Example with three items: position 0 gets (start, 0, 0, 0), position 1 gets (middle,
            // 0, 0, 0) and position 2 gets (middle, 0, end, 0).
            itemPosition == 0 -> {
                outRect.set(paddingStart, 0, 0, 0)
            }

            itemPosition == totalItemCount - 1 -> {
                outRect.set(paddingMiddle, 0, paddingEnd, 0)
            }

            else -> {
                outRect.set(paddingMiddle, 0, 0, 0)
            }
        }
    }
}
