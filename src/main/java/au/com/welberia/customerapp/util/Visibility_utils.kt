package au.com.welberia.customerapp.util

import android.view.View

/**
 * Shows [visibleViews] and hides (GONE) every other view of [views], at once (no animation, unlike crossfade).
 */
fun switchVisibility(views: List<View>, vararg visibleViews: View) {
    views.forEach { view -> view.visibility = if (view in visibleViews) View.VISIBLE else View.GONE }
}

@JvmName("switchVisibilityOf")
fun List<View>.switchVisibility(vararg visibleViews: View) = switchVisibility(this, *visibleViews)
