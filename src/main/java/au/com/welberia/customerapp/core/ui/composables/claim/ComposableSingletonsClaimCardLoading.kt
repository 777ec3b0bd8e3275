/*
 * Hosts ClaimCardLoading in a white box that fills the width and takes the theme's standard
 * padding, with the card pinned to the top-start corner, so the loading card shows on a plain
 * background.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.Dimensions

/**
 * Preview content for [ClaimCardLoading].
 */
internal object ComposableSingletonsClaimCardLoading {
    /**
     * Background comes before padding, so the white fill also covers the padded border. Swapping
     * the two would leave that border unpainted.
     */
    val lambda1: @Composable() () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .background(Color.White)
                .padding(Dimensions.current.padding),
            contentAlignment = Alignment.TopStart
        ) { ClaimCardLoading() }
    }
}
