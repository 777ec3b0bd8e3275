/*
 * Renders a design-time preview of PromotionSection fed by a fixed Success state that holds a
 * heading, one PromotionContent and an empty map.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionContent
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingData
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import theme.LocalDimensions

@Preview
@Composable
internal fun PromotionSectionPreviewContent() {
    val data = PromotionSectionUiState.Success(
        "More than insurance",
        listOf(
            PromotionContent(
                Tracking(
                    TrackingEventType.VIEW,
                    "/dashboard/more-than-insurance-contoso-repairs-card",
                    arrayListOf<TrackingData>()
                ),
                "/dashboard/resources/image/home_hub.png",
                "A one-stop shop for home repair claim.",
                "A one-stop shop for home repair claim.",
                Action(text = "Visit Contoso Repairs")
            )
        ),
        emptyMap()
    )

    // The padding is read from LocalDimensions at composition, so the preview spacing follows the
    // shared theme dimensions rather than a fixed dp value.
    PromotionSection(
        uiState = data,
        modifier = Modifier.padding(LocalDimensions.current.spacingMedium)
    )
}
