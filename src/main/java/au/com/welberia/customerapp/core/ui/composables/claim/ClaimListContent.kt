/*
 * Draws a vertical list of claim cards from ClaimItem data and reports taps back to the caller as
 * Action values. ClaimListContent stacks one ClaimCard per item. Each card can show a step
 * progress bar, an icon, a coloured status badge, the claim number, the asset, the claim type and
 * an optional next-action footer. Taps reach onClaimClick from two places: the whole card sends
 * the tracker or claim action, and the footer button sends its own action. Screen-reader
 * descriptions are built from string resources through LocalContext, and the theme colours and
 * dimensions come from composition locals.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.utils.normalizeForContentDescription
import theme.ButtonSize
import theme.CaptionText
import theme.ActionButton
import theme.TitleText
import theme.ShadowTokens
import theme.StepProgressIndicator
import theme.BodyText
import theme.LabelText
import theme.tokenShadow
import theme.AppTheme
import theme.LocalAppTheme
import theme.LocalDimensions

/**
 * Composes every card at once, in list order, inside a plain Column. An empty list gives an empty
 * column. The same onClaimClick is passed to every card.
 */
@Composable
fun ClaimListContent(
    claims: List<ClaimItem>,
    onClaimClick: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy adds the gap only between cards, not before the first card or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingMedium),
    ) {
        claims.forEach { item ->
            ClaimCard(item, onClaimClick)
        }
    }
}

@Composable
private fun ClaimCard(
    claim: ClaimItem,
    onClaimClick: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val iconProvider = LocalIconProvider.current
    val context = LocalContext.current
    // Status text and step progress combined into one accessibility description
    val claimStatusContentDescription =
        remember(claim) {
            // Keyed on claim, so the text is rebuilt only when a different ClaimItem arrives. For
            // example, a status of "Claim in progress" at step 2 of 4 gives the status sentence, a
            // space, then the progress sentence.
            buildString {
                claim.status?.let { status ->
                    val statusText = status.text
                    if (statusText != null) {
                        append(context.getString(R.string.content_description_claim_status, statusText))
                    }
                }
                // The separator is always added, and the trim() below removes it when either part
                // is missing. With no status, the leading space goes; with neither part, the
                // result is an empty string.
                append(" ")
                claim.claimTrackerDetails
                    ?.let {
                        val currentStep = it.currentStep
                        val totalSteps = it.totalSteps
                        // Both numbers are needed. If either is null, no progress sentence is
                        // added.
                        if (currentStep != null && totalSteps != null) {
                            append(
                                context.getString(
                                    R.string.content_description_claim_step_progress,
                                    currentStep,
                                    totalSteps,
                                ),
                            )
                        }
                    }
            }.trim()
        }
    // Order matters here. The shadow is drawn before the background so it sits outside the card.
    // The clip comes before the border and clickable, so the tap ripple stays inside the rounded
    // corners.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .tokenShadow(ShadowTokens.SHADOW200)
                .background(
                    LocalAppTheme.current.colors.card.background,
                    RoundedCornerShape(LocalDimensions.current.cornerRadius),
                )
                .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                .border(
                    BorderStroke(LocalDimensions.current.borderWidth, LocalAppTheme.current.colors.card.border),
                    RoundedCornerShape(LocalDimensions.current.cornerRadius),
                )
                .clickable {
                    // The tracker's action takes precedence over the claim's own action
                    claim.claimTrackerDetails?.action?.let { onClaimClick.invoke(it) } ?: claim.action?.let {
                        // This runs only when the tracker has no action. If claim.action is also
                        // null, tapping the card does nothing.
                        onClaimClick.invoke(it)
                    }
                },
    ) {
        // The progress bar depends only on totalSteps. A missing currentStep becomes 0, so
        // totalSteps 4 with no current step shows 0 of 4.
        val totalSteps = claim.claimTrackerDetails?.totalSteps
        if (totalSteps != null) {
            StepProgressIndicator(
                totalSteps = totalSteps,
                currentStep = claim.claimTrackerDetails?.currentStep ?: 0,
                modifier =
                    Modifier.padding(
                        top = LocalDimensions.current.paddingMedium,
                        start = LocalDimensions.current.paddingMedium,
                        end = LocalDimensions.current.paddingMedium,
                    ),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(LocalDimensions.current.paddingMedium),
        ) {
            // The icon key is resolved through the icon provider. If there is no match, or the
            // icon is null, blank_drawable is drawn so the layout keeps its size. The test tag
            // uses the key, or an empty string when it is null.
            Image(
                painter = painterResource(iconProvider.getIcon(claim.icon) ?: R.drawable.blank_drawable),
                contentDescription = null,
                modifier =
                    Modifier
                        .testTag(claim.icon ?: "")
                        .size(dimensionResource(R.dimen.icon_size_4x)),
            )

            Column(
                modifier = Modifier.padding(start = LocalDimensions.current.paddingMedium),
            ) {
                Row(
                    modifier = Modifier.padding(bottom = LocalDimensions.current.paddingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The badge appears only when the status has text. Its semantics replace the
                    // visible label with the combined status and progress description. Padding is
                    // applied after the background, so the coloured area includes the padding.
                    val statusText = claim.status?.text
                    if (statusText != null) {
                        LabelText(
                            text = statusText,
                            modifier =
                                Modifier
                                    .semantics { contentDescription = claimStatusContentDescription }
                                    .background(
                                        statusBackgroundColor(claim),
                                        RoundedCornerShape(LocalDimensions.current.paddingSmall),
                                    )
                                    .padding(LocalDimensions.current.paddingSmall),
                        )
                    }
                    // The weighted spacer takes all the spare width, pushing the decorative arrow
                    // to the end of the row. The arrow has a null description, so screen readers
                    // skip it.
                    Spacer(Modifier.weight(1f))
                    Icon(
                        painter = painterResource(R.drawable.ic_ui_arrows_right),
                        contentDescription = null,
                        tint = LocalAppTheme.current.colors.iconTint,
                    )
                }

                // The claim number is shown as is, but its spoken description goes through
                // normalizeForContentDescription rather than using the raw text.
                claim.claimNumber?.let { claimNumber ->
                    TitleText(
                        text = claimNumber,
                        modifier =
                            Modifier.semantics {
                                contentDescription = claimNumber.normalizeForContentDescription()
                            },
                    )
                }

                claim.asset?.let { asset ->
                    BodyText(
                        text = asset,
                        maxLines = 2,
                    )
                }

                // Screen readers hear the type inside the claim type string resource, while the
                // screen shows the bare type text.
                claim.claimType?.let { type ->
                    CaptionText(
                        text = type,
                        modifier =
                            Modifier.semantics {
                                contentDescription = context.getString(R.string.content_description_claim_type, type)
                            },
                        maxLines = 2,
                    )
                }
            }
        }

        // Always called. NextActionContent decides for itself whether to draw anything.
        NextActionContent(claim.claimTrackerDetails, onClaimClick)
    }
}

/**
 * Draws nothing unless details, title and nextActionDue are all non-null, because the early
 * returns leave the composable empty. Otherwise it draws a divider, then the title and due text,
 * plus a button when there is a next-action Action.
 */
@Composable
private fun NextActionContent(
    details: ClaimTrackerDetails?,
    onClaimClick: (Action) -> Unit,
) {
    val title = details?.title ?: return
    val nextActionDue = details.nextActionDue ?: return

    HorizontalDivider(
        modifier = Modifier.height(LocalDimensions.current.borderWidth).fillMaxWidth(),
        thickness = LocalDimensions.current.borderWidth,
        color = LocalAppTheme.current.colors.divider,
    )
    Row(
        modifier = Modifier.padding(LocalDimensions.current.paddingMedium),
        verticalAlignment = Alignment.Bottom,
    ) {
        // With weight 1f, the text column fills the width left over after the button, so the
        // button keeps its natural size at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            TitleText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
            )
            CaptionText(
                text = nextActionDue,
                modifier = Modifier.fillMaxWidth().padding(top = LocalDimensions.current.paddingSmall),
                maxLines = 3,
            )
        }
        // The gap between the text and the button reuses the cornerRadius dimension.
        Spacer(Modifier.width(LocalDimensions.current.cornerRadius))
        // The button label falls back to the title when the action has no text. The button handles
        // its own tap and sends nextActionDueAction, not the action the card itself sends.
        details.nextActionDueAction?.let {
            ActionButton(
                text = it.text ?: title,
                size = ButtonSize.SMALL,
                onClick = { onClaimClick.invoke(it) },
            )
        }
    }
}

/**
 * Only AlertLevel.Warning gets the warning colour. Any other level, or a missing status, falls
 * through to neutral.
 */
@Composable
private fun statusBackgroundColor(item: ClaimItem): Color =
    when (item.status?.level) {
        AlertLevel.Warning -> LocalAppTheme.current.colors.status.warning
        else -> LocalAppTheme.current.colors.status.neutral
    }

/**
 * Preview of one Warning-level claim at step 2 of 4. Title and nextActionDue are null, so no
 * footer is drawn. The icon is null, so blank_drawable is shown. Both actions are null, so tapping
 * does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ClaimListContentPreview() {
    AppTheme(getAppBrand()) {
        ClaimListContent(
            claims =
                listOf(
                    ClaimItem(
                        status =
                            ClaimStatus(
                                text = "Claim in progress",
                                level = AlertLevel.Warning,
                            ),
                        claimNumber = "12345678",
                        asset = "Holden VF Commodore",
                        action = null,
                        riskType = null,
                        icon = null,
                        claimType = "Accident",
                        claimTrackerDetails =
                            ClaimTrackerDetails(
                                claimNumber = "12345678",
                                currentStep = 2,
                                totalSteps = 4,
                                title = null,
                                nextActionDue = null,
                                nextActionDueAction = null,
                                trackerAvailable = true,
                                action = null,
                            ),
                    ),
                ),
            onClaimClick = {},
        )
    }
}
