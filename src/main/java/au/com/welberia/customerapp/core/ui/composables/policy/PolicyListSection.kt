package au.com.welberia.customerapp.core.ui.composables.policy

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
import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle.Primary
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle.Unknown
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState.Error
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState.Loading
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState.NoPolicy
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState.Success

@Composable
@AppThemePreviews
private fun PolicyListSuccessStatePreview(
) {
    AppTheme(getAppBrand()) {
        PositiveExamplePreviewSuccess(
            className = "PolicyListSuccessStatePreview"
        ) {
            successStatePreviewContent()
        }
        GuidanceExamplePreviewSuccess(
            className = "PolicyListSuccessStatePreview"
        ) {
            successStatePreviewContent()
        }
    }
}

@Composable
@AppThemePreviews
private fun PolicyListLoadingStatePreview(
) {
    AppTheme(getAppBrand()) {
        PositiveExamplePreviewLoading(
            className = "PolicyListErrorStatePreview"
        ) {
            loadingStatePreviewContent()
        }
    }
}

@Composable
@AppThemePreviews
private fun PolicyListNoPolicyStatePreview(
) {
    AppTheme(getAppBrand()) {
        PositiveExamplePreviewNoDataState(
            className = "PolicyListNoPolicyStatePreview"
        ) {
            noPolicyStatePreviewContent()
        }
    }
}

@Composable
@AppThemePreviews
private fun PolicyListErrorStatePreview(
) {
    AppTheme(getAppBrand()) {
        PositiveExamplePreviewError(
            className = "PolicyListErrorStatePreview"
        ) {
            errorStatePreviewContent()
        }
        NegativeExamplePreviewError(
            className = "PolicyListErrorStatePreview"
        ) {
            errorStatePreviewContent(
                errorTag = TestTags.Policy.POLICY_LIST_ERROR_VIEW,
                errorState = PolicyListLoadedError::class
            )
        }
    }
}

@Composable
fun PolicyListSection(
    uiState: PolicySectionUiState,
    modifier: Modifier = Modifier,
    onPolicyClick: ((PolicySectionUiState.Success, UiPolicy) -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    // A successful load without any policies renders nothing
    if (uiState is Success && uiState.uiPolicies.isNullOrEmpty()) return

    // The early return above means a Success state reaching this point always has at least one
    // policy to show.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(1F)
    ) {
        // The title row is drawn for every state, before the state's body, so loading, error and
        // no-policy views keep the same heading.
        SectionTitleRow(sectionTitle = uiState.sectionTitle)
        if (uiState is Loading) {
            PolicyCardLoading()
        }
        if (uiState is Error) {
            PolicyListError(error = uiState.error)
        }
        if (uiState is NoPolicy) {
            PolicyNoData(
                uiPolicyNoData = uiState.message,
                onClick = onCardClick,
            )
        }
        if (uiState is Success) {
            // uiPolicies is non-empty here because empty or null lists already returned above.
            PolicyListContent(uiPolicies = uiState.uiPolicies, onButtonClick = onPolicyClick)
        }
    }
}

@Composable
private fun SectionTitleRow(
    sectionTitle: PolicySectionTitle
) {
    when (sectionTitle) {
        Primary -> {
            TextWithColor(
                text = stringResource(R.string.dashboard_policy_section_fixed_title),
                modifier = Modifier
                    .padding(bottom = localDimensions.current.sectionTitlePaddingBottom)
                    .semantics {
                        heading()
                    },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        is PolicySectionTitle.TPA -> {
            // Merging descendants makes screen readers announce the name and the fixed suffix as
            // one heading rather than two separate texts.
            Row(
                modifier = Modifier
                    .padding(bottom = localDimensions.current.sectionTitlePaddingBottom)
                    .semantics(mergeDescendants = true) {
                        heading()
                    }
            ) {
                // weight(1f) gives the name only the space left after the suffix, so a long name
                // is ellipsized and the suffix always stays visible.
                TextWithColor(
                    text = sectionTitle.displayName,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                TextWithColor(text = stringResource(R.string.dashboard_policy_section_dynamic_title))
            }
        }

        // No title is drawn, but the state's body below is still shown.
        Unknown -> {}
    }

}
