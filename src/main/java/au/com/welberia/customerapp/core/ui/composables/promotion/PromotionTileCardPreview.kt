/*
 * Previews the promotion tile card in its filled state and its loading skeleton, stacked in one
 * column 16 dp apart and aligned to the start, so the two can be compared directly.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.datamodels.action.Action

@Preview
@Composable
private fun PromotionTileCardPreview() {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional, and the last one is an empty lambda, so tapping the card
        // in the preview does nothing.
        PromotionTileCard(
            "Exclusive home repairer",
            "A one-stop shop for home repair claim.",
            Action(text = "Visit Contoso Repairs"),
            {}
        )
        PromotionTileCardSkeleton()
    }
}
