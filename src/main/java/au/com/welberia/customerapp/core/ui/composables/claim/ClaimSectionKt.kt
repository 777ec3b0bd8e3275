/*
 * Draws the dashboard's claim section from a ClaimSectionUiState, with one body per state: a
 * loading card, an error card, a claim list or a third-party message card. ClaimSection first
 * decides whether anything renders at all. It then places SectionTitleRow above the body, and
 * SectionTitleRow picks the heading from the ClaimSectionTitle that every state carries. Taps are
 * not handled here but forwarded as Action values through two callbacks, one for claims and one
 * for the message card. The private previews render each state inside AppTheme.
 */
@file:JvmName("ClaimSectionKt")

package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.appBrand
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState.Error
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState.Loading
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState.Success
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState.TPAMessage
import theme.HeadingBodyCard
import theme.TitleText
import theme.LocalDimensions
import theme.AppTheme

/**
 * The caller's modifier applies only to the outer Column, so an empty Success, which returns
 * early, leaves no layout node and none of that modifier's padding or spacing.
 */
@Composable
fun ClaimSection(
    uiState: ClaimSectionUiState,
    onClaimClick: (Action) -> Unit,
    onTPAClaimMessageClick: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty claim list renders nothing at all
    if (uiState is ClaimSectionUiState.Success && uiState.uiClaims.isEmpty()) {
        return
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A Success that reaches this point always has claims, because the empty case returned
        // above, so every state draws the title row before its body.
        if (uiState is ClaimSectionUiState.Success) {
            if (uiState.uiClaims.isNotEmpty()) {
                SectionTitleRow(sectionTitle = uiState.sectionTitle)
            }
        } else {
            SectionTitleRow(sectionTitle = uiState.sectionTitle)
        }
        when (uiState) {
            is Loading -> {
                ClaimCardLoading()
            }

            is Error -> {
                // Error shows the CommonError's title and message as a heading and body card; with
                // an Unknown title, as in the preview below, the card appears with no section
                // heading.
                HeadingBodyCard(
                    heading = uiState.error.title,
                    body = uiState.error.message,
                )
            }

            is Success -> {
                // Claim taps go straight through to onClaimClick; the message-card callback plays
                // no part in this branch.
                ClaimListContent(
                    claims = uiState.uiClaims,
                    onClaimClick = onClaimClick,
                )
            }

            is TPAMessage -> {
                ClaimCardTPAMessage(claimTPAMessage = uiState.message, onActionClick = onTPAClaimMessageClick)
            }
        }
    }
}

/**
 * With the Unknown title, this preview shows the error card with no heading row above it.
 */
@Composable
private fun ClaimSectionErrorPreview() {
    AppTheme(appBrand) {
        ClaimSection(
            uiState = Error(
                sectionTitle = ClaimSectionTitle.Unknown,
                error = CommonError(
                    title = "Error",
                    message = "Error message",
                ),
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
        )
    }
}

@Composable
private fun ClaimSectionTPAMessagePreview() {
    AppTheme(appBrand) {
        ClaimSection(
            uiState = TPAMessage(
                message = CommonMessage(title = "Title", text = "Text"),
                sectionTitle = ClaimSectionTitle.TPA("Name"),
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
        )
    }
}

/**
 * With a TPA title, the named heading is drawn above the loading placeholder card.
 */
@Composable
private fun ClaimSectionLoadingPreview() {
    AppTheme(appBrand) {
        ClaimSection(
            uiState = Loading(ClaimSectionTitle.TPA("Name")),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
        )
    }
}

/**
 * Two claims show how the list is laid out; an empty list here would render nothing at all.
 */
@Composable
private fun ClaimSectionContentPreview() {
    AppTheme(appBrand) {
        ClaimSection(
            uiState = Success(
                sectionTitle = ClaimSectionTitle.TPA("Name"),
                uiClaims = listOf(
                    ClaimItem(
                        claimNumber = "111-111-112",
                        asset = "Asset",
                        action = null,
                        riskType = null,
                        status = null,
                        icon = null,
                        claimType = "Claim type",
                    ),
                    ClaimItem(
                        claimNumber = "111-111-112",
                        asset = "Asset",
                        action = null,
                        riskType = null,
                        status = null,
                        icon = null,
                        claimType = "Claim type",
                    ),

                    ),
            ),
            onClaimClick = {},
            onTPAClaimMessageClick = {},
        )
    }
}

/**
 * Unknown emits nothing, so the caller can pass any state's title without checking it first.
 */
@Composable
private fun SectionTitleRow(
    sectionTitle: ClaimSectionTitle,
) {
    return when (sectionTitle) {
        ClaimSectionTitle.Primary -> {
            TitleText(
                text = stringResource(R.string.dashboard_claim_section_fixed_title),
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.sectionSpacing)
                    .semantics(mergeDescendants = false) {
                        // Only this single text is marked as a heading, without merging children,
                        // so screen readers announce the fixed title as a heading.
                        heading()
                    },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        ClaimSectionTitle.Unknown -> {
        }

        is ClaimSectionTitle.TPA -> {
            // For a third-party title, the name and the fixed suffix sit in one Row; for example,
            // TPA("Name") shows "Name" followed by the dynamic title string.
            Row(
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.sectionSpacing)
                    .semantics(mergeDescendants = true) {
                        // Merging descendants makes screen readers treat the two texts as one
                        // heading rather than two items.
                        heading()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1F, fill = false) lets the name take only the width it needs, but it
                // shrinks when space runs out, so a long name is ellipsized on its one line while
                // the suffix after it stays fully visible.
                TitleText(
                    text = sectionTitle.displayName,
                    modifier = Modifier
                        .weight(1F, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                TitleText(
                    text = stringResource(R.string.dashboard_claim_section_dynamic_title),
                )
            }
        }
    }
}
