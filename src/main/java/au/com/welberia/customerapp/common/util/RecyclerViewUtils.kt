package au.com.welberia.customerapp.common.util

import L6.j_2
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.state.R
import com.google.android.material.divider.MaterialDividerItemDecoration as a_2

fun setupRecyclerViewDividerItemDecoration(
    context: Context,
    recyclerView: RecyclerView,
    excludeLast: Boolean,
) {
    // Falls back to vertical orientation when there is no LinearLayoutManager
    val divider = ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: 1)
        .let { a_2(context, it) }
        .apply {
            // The divider colour comes from the brand tint attribute, so it follows the current
            // theme.
            val dividerColor = j_2.O(context, R.attr.BrandUiTint05Color)
            c = dividerColor
            C1.a_2.g(a, dividerColor)
            // With excludeLast set, no divider is drawn after the final item.
            g = !excludeLast
        }
    recyclerView.addItemDecoration(divider)
}
