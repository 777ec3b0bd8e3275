/*
 * Each of the four lambdas calls ClaimSection with one fixed ClaimSectionUiState, empty
 * onClaimClick and onTPAClaimMessageClick lambdas, and the same padding from Dimensions.current.
 * Because the handlers are empty, taps in these samples do nothing. Apart from the state variant,
 * only the section title changes: three lambdas use Primary, and the error case uses TPA with the
 * display name "Taylor". This way both title kinds are exercised.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import au.com.welberia.customerapp.core.ui.R
import theme.Dimensions

/**
 * Preview content for [ClaimSection] in its loading, error, success and TPA message states.
 */
internal object ComposableSingletonsClaimSection {
    /**
     * Loading is given only a section title. No claims, error or message are supplied for this
     * state.
     */
    val lambda1: @Composable() () -> Unit = {
        ClaimSection(
            uiState = ClaimSectionUiState.Loading(
                sectionTitle = ClaimSectionTitle.Primary
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
    /**
     * Both error strings are read with stringResource, which is itself composable and must be
     * called during composition. That is why the CommonError is built inside this lambda rather
     * than held as a plain value. This is the only sample that uses the TPA title.
     */
    val lambda2: @Composable() () -> Unit = {
        ClaimSection(
            uiState = ClaimSectionUiState.Error(
                sectionTitle = ClaimSectionTitle.TPA(displayName = "Taylor"),
                error = CommonError(
                    title = stringResource(R.string.claims_error_heading_text),
                    message = stringResource(
                        R.string.generic_error_message_with_pull_down_suggest
                    )
                )
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
    /**
     * Success receives two claims. The first is at step 3 of 6 with nextActionDueAction set to
     * null. The second is at step 1 of 6 with a "Provide Location" action. Together they show a
     * list item without a next-action button and one with it. Both items set trackerAvailable to
     * false and use an empty Action() for their own action and their tracker's action.
     */
    val lambda3: @Composable() () -> Unit = {
        ClaimSection(
            uiState = ClaimSectionUiState.Success(
                sectionTitle = ClaimSectionTitle.Primary,
                uiClaims = listOf(
                    ClaimItem(
                        claimNumber = "NRP230000353",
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
                )
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
    /**
     * This TPAMessage leaves the CommonMessage action unset, so it takes its default. This differs
     * from the TPA card sample, which supplies "Call us". The section title here is Primary, not
     * TPA.
     */
    val lambda4: @Composable() () -> Unit = {
        ClaimSection(
            uiState = ClaimSectionUiState.TPAMessage(
                sectionTitle = ClaimSectionTitle.Primary,
                message = CommonMessage(
                    title = "No access to claims",
                    text = "You don't have access to manage or make a claim for Jordan",
                    icon = "ICON_CLAIMS_FILE"
                )
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
            modifier = Modifier.padding(Dimensions.current.padding)
        )
    }
}
