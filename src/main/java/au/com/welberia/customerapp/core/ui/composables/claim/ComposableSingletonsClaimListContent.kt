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
     * Two claims are listed so spacing between items shows; their next-action buttons differ, null
     * in the first and Action(text = "Provide Location") in the second, so the list previews one
     * item without that action and one with it.
     */
    val lambda1: @Composable() () -> Unit = {
        ClaimListContent(
            claims = listOf(
                ClaimItem(
                    claimNumber = "NRP2300003532016",
                    asset = "2016 HONDA CIVIC NOREG1",
                    riskType = "motor",
                    status = ClaimStatus(
                        text = "Accepted",
                        level = AlertLevel.Info
                    ),
                    action = Action(),

                    icon = "ICON_PRODUCT_CAR_V2",
                    claimType = "Comprehensive car insurance claim",
                    claimTrackerDetails = ClaimTrackerDetails(
                        claimNumber = "NRP230000353",
                        currentStep = 3,
                        totalSteps = 6,
                        title = "Next action due:",
                        nextActionDue = "Go to garage",
                        nextActionDueAction = null,
                        trackerAvailable = false,
                        action = Action()
                    )

                ),
                ClaimItem(
                    claimNumber = "NRP230000353",
                    asset = "2016 HONDA CIVIC NOREG1",
                    riskType = "motor",
                    status = ClaimStatus(
                        text = "Open",
                        level = AlertLevel.Success
                    ),
                    action = Action(),
                    icon = "ICON_PRODUCT_CAR_V2",
                    claimType = "Home Type",
                    claimTrackerDetails = ClaimTrackerDetails(
                        claimNumber = "NRP230000353",
                        currentStep = 1,
                        totalSteps = 6,
                        title = "Next action due:",
                        nextActionDue = "Provide location of vehicle",
                        nextActionDueAction = Action(text = "Provide Location"),
                        trackerAvailable = false,
                        action = Action()
                    )
                )
            ),
            onClaimClick = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
}
