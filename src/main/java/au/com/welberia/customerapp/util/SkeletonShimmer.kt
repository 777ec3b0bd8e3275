package au.com.welberia.customerapp.util

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The shimmer that loading placeholders (skeleton rows and cards) run while their data loads,
 * and the call that ends it once the data is bound.
 */
object SkeletonShimmer {

    /** A soft highlight sweeping across the skeleton shapes, started as soon as it is set. */
    val SKELETON: Shimmer = Shimmer.AlphaHighlightBuilder()
        .setBaseAlpha(0.6f)
        .setHighlightAlpha(1f)
        .setAutoStart(true)
        .build()

    /** Stops the sweep and takes the highlight off, so the bound content shows plainly. */
    fun stopLoadingShimmer(layout: ShimmerFrameLayout) {
        layout.stopShimmer()
        layout.hideShimmer()
    }
}
