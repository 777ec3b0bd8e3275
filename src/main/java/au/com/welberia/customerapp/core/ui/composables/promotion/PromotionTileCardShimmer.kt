/*
 * Draws a box that fills all the space its parent allows and paints it with the shared
 * shimmerEffect modifier as a placeholder fill.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect

@Composable
internal fun PromotionTileCardShimmer() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmerEffect()
    )
}
