/*
 * Draws a skeleton placeholder for a quick action box: an icon-sized circle with a shimmer effect,
 * centred in the enclosing box.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import theme.ThemeLocals

/**
 * The BoxScope receiver lets the placeholder call align on the caller's Box; with(ThemeLocals)
 * brings dimensions into scope and returns the inner lambda.
 */
internal val quickActionBoxSkeletonContent: @Composable BoxScope.() -> Unit =
    with(ThemeLocals) {
        {
            // Read inside the lambda, so dimensions come from the composition that calls it.
            val dimensions = dimensions.current
            // Padding precedes size, so the circle is exactly iconSize; clip precedes
            // shimmerEffect, keeping the shimmer inside the circle.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(dimensions.spacing)
                    .size(dimensions.iconSize)
                    .clip(CircleShape)
                    .shimmerEffect()
            )
        }
    }
