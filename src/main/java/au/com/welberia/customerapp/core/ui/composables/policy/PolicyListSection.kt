/*
 * Draws a dashboard's policy section from a PolicySectionUiState: a title row chosen by the
 * state's section title, then the body for whichever of Loading, Error, NoPolicy or Success the
 * state is. A Success with a null or empty policy list returns before anything is drawn, the title
 * included. The previews wrap each state in AppTheme with the brand from getAppBrand and share the
 * private content helpers. The negative error preview also adds a test tag and uses
 * PolicyListLoadedError's simple name as the error title.
 */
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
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
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.previewUiPolicyCardList
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.previewUiPolicyNoData
import kotlin.reflect.KClass
import theme.AppTheme
import theme.GuidanceExamplePreviewSuccess
import theme.NegativeExamplePreviewError
import theme.PositiveExamplePreviewError
import theme.PositiveExamplePreviewLoading
import theme.PositiveExamplePreviewNoDataState
import theme.PositiveExamplePreviewSuccess
import theme.ThemeLocals.localDimensions
import theme.TitleText

/**
 * Shows the same success content twice, once in the positive wrapper and once in the guidance
 * wrapper, so both appear in one preview.
 */
@Composable
@PreviewLightDark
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
@PreviewLightDark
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
@PreviewLightDark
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
@PreviewLightDark
private fun PolicyListErrorStatePreview(
) {
    AppTheme(getAppBrand()) {
        PositiveExamplePreviewError(
            className = "PolicyListErrorStatePreview"
        ) {
            errorStatePreviewContent()
        }
        // Passes the error class and test tag, so the card's title becomes "PolicyListLoadedError"
        // instead of the generic text and the section carries the error view tag.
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

/**
 * onPolicyClick reaches only the Success body and onCardClick only the NoPolicy card, so each is
 * ignored in every other state, and null leaves that body without a handler. The caller's modifier
 * comes first and fillMaxWidth is appended after it.
 */
@Composable
fun PolicyListSection(
    uiState: PolicySectionUiState,
    modifier: Modifier = Modifier,
    onPolicyClick: ((Int, UiPolicyCardItem.Button) -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    // A successful load without any policies renders nothing
    if (uiState is Success && uiState.uiPolicies.isNullOrEmpty()) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(1F)
    ) {
        // The title row is drawn for Loading, Error, NoPolicy and non-empty Success alike, so an
        // error or placeholder still sits under its heading.
        SectionTitleRow(sectionTitle = uiState.sectionTitle)
        // Separate ifs rather than a when, but a state is only one of these types, so at most one
        // body is drawn.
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
            // Reaching this line means the list holds at least one item, since a null or empty
            // list returned earlier.
            PolicyListContent(items = uiState.uiPolicies, onButtonClick = onPolicyClick)
        }
    }
}

@Composable
private fun SectionTitleRow(
    sectionTitle: PolicySectionTitle
) {
    // Each title case sets its own bottom spacing, so a title that draws nothing also adds no gap
    // above the body.
    when (sectionTitle) {
        Primary -> {
            // The fixed title is limited to one line with an ellipsis and marked as a heading for
            // accessibility services.
            TitleText(
                text = stringResource(R.string.dashboard_policy_section_fixed_title),
                modifier = Modifier
                    .padding(bottom = localDimensions.current.sectionSpacing)
                    .semantics {
                        heading()
                    },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        is PolicySectionTitle.TPA -> {
            // mergeDescendants makes screen readers announce the name and the suffix together as
            // one heading, not as two texts.
            Row(
                modifier = Modifier
                    .padding(bottom = localDimensions.current.sectionSpacing)
                    .semantics(mergeDescendants = true) {
                        heading()
                    }
            ) {
                // weight(1f) gives the name only the width the unweighted suffix leaves over, so a
                // long name is cut with an ellipsis while the suffix stays whole.
                TitleText(
                    text = sectionTitle.displayName,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Having no weight, this text is measured first and always gets its full width.
                TitleText(text = stringResource(R.string.dashboard_policy_section_dynamic_title))
            }
        }

        // An unknown title draws nothing and adds no spacing.
        Unknown -> {}
    }

}

/** Preview content: the section with the preview policies. */
@Composable
private fun successStatePreviewContent() {
    PolicyListSection(uiState = Success(Primary, previewUiPolicyCardList))
}

/** Preview content: the section while its policies load. */
@Composable
private fun loadingStatePreviewContent() {
    PolicyListSection(uiState = Loading(Primary))
}

/** Preview content: the section with no policies to show. */
@Composable
private fun noPolicyStatePreviewContent() {
    PolicyListSection(uiState = NoPolicy(Primary, previewUiPolicyNoData))
}

/**
 * Preview content: the section's error, tagged [errorTag] for tests; [errorState] is the error that
 * the card names, the generic one when none is given.
 */
@Composable
private fun errorStatePreviewContent(errorTag: String? = null, errorState: KClass<out Throwable>? = null) {
    // errorState's simpleName is null for anonymous classes, which also falls back to the generic
    // title; the test tag is added only when errorTag is given.
    PolicyListSection(
        uiState = Error(
            Primary,
            CommonError(
                title = errorState?.simpleName ?: "Couldn\u2019t retrieve policies",
                message = "We\u2019ve encountered a technical error on our side. Pull down to refresh or try again later.",
            ),
        ),
        modifier = errorTag?.let { Modifier.testTag(it) } ?: Modifier,
    )
}

/** The policy list's test tags. */
internal object TestTags {
    /**
     * POLICY_LIST_ERROR_VIEW is the tag the negative error preview puts on the whole section,
     * which tests can use to find the error view.
     */
    object Policy {
        const val POLICY_LIST_ERROR_VIEW = "policy_list_error_view"
    }
}

/** The error of a policy list that loaded and then failed, which the negative preview names. */
internal class PolicyListLoadedError : Exception()
