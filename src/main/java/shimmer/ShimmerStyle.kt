package shimmer

import au.com.welberia.customerapp.util.SkeletonShimmer
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/** The shimmer that the policy and payment cards' skeletons run while they load. */
object ShimmerStyle {
    val DEFAULT: Shimmer = SkeletonShimmer.SKELETON
}

/** Runs [shimmer] on the frame's skeleton, or with null stops it and takes the highlight off. */
fun ShimmerFrameLayout.runShimmer(shimmer: Shimmer?) {
    if (shimmer == null) {
        SkeletonShimmer.stopLoadingShimmer(this)
    } else {
        setShimmer(shimmer)
        startShimmer()
    }
}
