/*
 * Adds a divider decoration colored from the theme to a RecyclerView. It follows the orientation
 * of the view's LinearLayoutManager and can leave the last item without a divider.
 */
package au.com.welberia.customerapp.common.util

import theming.resolveColor
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.state.R
import com.google.android.material.divider.MaterialDividerItemDecoration

fun setupRecyclerViewDividerItemDecoration(
    context: Context,
    recyclerView: RecyclerView,
    excludeLast: Boolean,
) {
    // Falls back to vertical orientation when there is no LinearLayoutManager
    val divider = ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: 1)
        .let { MaterialDividerItemDecoration(context, it) }
        .apply {
            // The color comes from the theme of the context that is passed in.
            val dividerColor = context.resolveColor(R.attr.BrandUiTint05Color)
            setDividerColor(dividerColor)
            isLastItemDecorated = !excludeLast
        }
    // Each call adds another decoration, so calling this twice on the same RecyclerView draws two
    // dividers.
    recyclerView.addItemDecoration(divider)
}
