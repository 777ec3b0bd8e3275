package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import theme.Dimensions
import androidx.compose.foundation.layout.padding

/**
 * Preview content for [ClaimListContent].
 */
internal object ComposableSingletonsClaimListContent {
    /**
     * Two claims are listed so spacing between items shows; the two passed-in positional arguments
     * differ, null in the first and Action(title = "Provide Location") in the second, so the list
     * previews one item without that action and one with it.
     */
    val lambda1: @Composable() () -> Unit = {
        ClaimListContent(
            claimItems = listOf(
                ClaimItem(
                    id = "NRP2300003532016",
                    name = "2016 HONDA CIVIC NOREG1",
                    category = "motor",
                    status = ClaimStatus(
                        status = "Accepted",
                        alertLevel = AlertLevel.Info
                    ),
                    action = Action(),

                    icon = "ICON_PRODUCT_CAR_V2",
                    description = "Comprehensive car insurance claim",
                    claimTrackerDetails = ClaimTrackerDetails(
                        claimNumber = "NRP230000353",
                        items = 3,
                        currentItem = 6,
                        nextActionHeading = "Next action due:",
                        nextActionTitle = "Go to garage",
                        null,
                        false,
                        nextActionTimeDue = Action()
                    )

                ),
                ClaimItem(
                    id = "NRP230000353",
                    name = "2016 HONDA CIVIC NOREG1",
                    category = "motor",
                    status = ClaimStatus(
                        status = "Open",
                        alertLevel = AlertLevel.Success
                    ),
                    action = Action(),
                    icon = "ICON_PRODUCT_CAR_V2",
                    description = "Home Type",
                    claimTrackerDetails = ClaimTrackerDetails(
                        claimNumber = "NRP230000353",
                        items = 1,
                        currentItem = 6,
                        nextActionHeading = "Next action due:",
                        nextActionTitle = "Provide location of vehicle",
                        Action(title = "Provide Location"),
                        false,
                        nextActionTimeDue = Action()
                    )
                )
            ),
            claimActionInput = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
}
