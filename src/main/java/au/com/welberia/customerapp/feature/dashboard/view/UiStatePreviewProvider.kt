/*
 * Supplies Compose previews with five complete dashboard states, each set filling all seven
 * section states at once. The sets come in a fixed order: everything loading, a full success
 * baseline, the baseline with an empty alert list, the baseline with quick actions Empty, and an
 * error case. The third and fourth sets each differ from the baseline in exactly one section, so
 * comparing them with it shows that section's empty rendering alone. The imported fixtures
 * previewUiAlertData, previewUiPolicyCardList and dashboardFooterSuccessUiStatePreview are reused
 * across sets, so changing one of them changes every set that references it.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.previewUiAlertData
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionTitle
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.footer.dashboardFooterSuccessUiStatePreview
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.previewUiPolicyCardList
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem

/**
 * The suppression covers the whole class, so the single values getter, five nested constructor
 * calls long, can keep growing as parameter sets are added without tripping the LongMethod check.
 */
@Suppress("LongMethod")
private class UiStatePreviewProvider : PreviewParameterProvider<DashboardUiStatePreviewParams> {
    /**
     * Display name shared by the header of the four sets whose header is Success; the loading set
     * uses DashboardHeaderState.Loading and takes no name. Every Success header also repeats the
     * same greeting literal, so only the name is changed in one place: editing the greeting means
     * touching all four HeaderResult.Primary calls.
     */
    private val userName = "Jordan"
    /**
     * Title used by the policy section in the loading set and in the three success sets. The error
     * set names PolicySectionTitle.Primary directly instead, so pointing this field at another
     * title leaves the error preview unchanged. The claim section likewise passes
     * ClaimSectionTitle.Primary inline in every set, and the quick action title is the literal
     * "Quick actions" repeated in each set that has a title; QuickActionUiState.Empty in the
     * fourth set takes none.
     */
    private val policySectionTitle = PolicySectionTitle.Primary
    /**
     * A getter, so each read builds the five parameter objects anew and wraps the list with
     * asSequence; the list order is the order in which the sets are yielded. Some things hold
     * across all sets: promotionSectionState is always PromotionSectionUiState.Empty, and every
     * claim section that succeeds has an empty uiClaims list, so no preview here shows claims or
     * promotions with content. The error set keeps the header in Success and switches the footer
     * to DashboardFooterUiState.Empty, while quick actions, alerts, policies and claims each get a
     * CommonError; the claim error passes its title and message positionally, the others by name.
     */
    override val values: Sequence<DashboardUiStatePreviewParams>
        get() = listOf(
            // Loading UI
            DashboardUiStatePreviewParams(
                headerState = DashboardHeaderState.Loading,
                quickActionState = QuickActionUiState.Loading(sectionTitle = "Quick actions"),
                alertCarouselState = AlertCarouselUiState.Loading,
                policySectionState = PolicySectionUiState.Loading(sectionTitle = policySectionTitle),
                footerState = DashboardFooterUiState.Loading,
                claimState = ClaimSectionUiState.Loading(sectionTitle = ClaimSectionTitle.Primary),
                promotionSectionState = PromotionSectionUiState.Empty,
            ),
            // Success UI
            DashboardUiStatePreviewParams(
                headerState = DashboardHeaderState.Success(
                    header = HeaderResult.Primary(
                        greeting = "Good morning",
                        headerImageUrl = "",
                        displayName = userName,
                    ),
                ),
                quickActionState = QuickActionUiState.Success(
                    sectionTitle = "Quick actions",
                    quickActions = listOf(
                        UiQuickActionItem.Default(
                            icon = "ICON_CONTACT",
                            label = "Manage payments",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_ADD_MAKE_CLAIMS",
                            label = "Make a claim",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_POLICY_CHART_PEN",
                            label = "Get new policy",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_RIBBON_POLICY_DOCUMENTS",
                            label = "Policy Documents",
                            action = Action(),
                        ),
                    ),
                ),
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = previewUiAlertData,
                ),
                policySectionState = PolicySectionUiState.Success(
                    sectionTitle = policySectionTitle,
                    uiPolicies = previewUiPolicyCardList,
                ),
                footerState = dashboardFooterSuccessUiStatePreview,
                claimState = ClaimSectionUiState.Success(
                    sectionTitle = ClaimSectionTitle.Primary,
                    uiClaims = emptyList(),
                ),
                promotionSectionState = PromotionSectionUiState.Empty,
            ),
            // Success UI without alerts
            DashboardUiStatePreviewParams(
                headerState = DashboardHeaderState.Success(
                    header = HeaderResult.Primary(
                        greeting = "Good morning",
                        headerImageUrl = "",
                        displayName = userName,
                    ),
                ),
                quickActionState = QuickActionUiState.Success(
                    sectionTitle = "Quick actions",
                    quickActions = listOf(
                        UiQuickActionItem.Default(
                            icon = "ICON_CONTACT",
                            label = "Manage payments",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_ADD_MAKE_CLAIMS",
                            label = "Make a claim",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_POLICY_CHART_PEN",
                            label = "Get new policy",
                            action = Action(),
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_RIBBON_POLICY_DOCUMENTS",
                            label = "Policy Documents",
                            action = Action(),
                        ),
                    ),
                ),
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = emptyList(),
                ),
                policySectionState = PolicySectionUiState.Success(
                    sectionTitle = policySectionTitle,
                    uiPolicies = previewUiPolicyCardList,
                ),
                footerState = dashboardFooterSuccessUiStatePreview,
                claimState = ClaimSectionUiState.Success(
                    sectionTitle = ClaimSectionTitle.Primary,
                    uiClaims = emptyList(),
                ),
                promotionSectionState = PromotionSectionUiState.Empty,
            ),
            // Empty quick actions UI
            DashboardUiStatePreviewParams(
                headerState = DashboardHeaderState.Success(
                    header = HeaderResult.Primary(
                        greeting = "Good morning",
                        headerImageUrl = "",
                        displayName = userName,
                    ),
                ),
                quickActionState = QuickActionUiState.Empty,
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = previewUiAlertData,
                ),
                policySectionState = PolicySectionUiState.Success(
                    sectionTitle = policySectionTitle,
                    uiPolicies = previewUiPolicyCardList,
                ),
                footerState = dashboardFooterSuccessUiStatePreview,
                claimState = ClaimSectionUiState.Success(
                    sectionTitle = ClaimSectionTitle.Primary,
                    uiClaims = emptyList(),
                ),
                promotionSectionState = PromotionSectionUiState.Empty,
            ),
            // Error UI
            DashboardUiStatePreviewParams(
                headerState = DashboardHeaderState.Success(
                    header = HeaderResult.Primary(
                        greeting = "Good morning",
                        headerImageUrl = "",
                        displayName = userName,
                    ),
                ),
                quickActionState = QuickActionUiState.Error(
                    sectionTitle = "Quick actions",
                    error = CommonError(
                        title = "Couldn't retrieve quick actions",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later.",
                    ),
                ),
                alertCarouselState = AlertCarouselUiState.Error(
                    error = CommonError(
                        title = "Couldn't retrieve notifications",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later.",
                    ),
                ),
                policySectionState = PolicySectionUiState.Error(
                    sectionTitle = PolicySectionTitle.Primary,
                    error = CommonError(
                        title = "We can’t find any policies",
                        message = "Head to your Policies tab to see how to access other policies or policy history.",
                    ),
                ),
                footerState = DashboardFooterUiState.Empty,
                claimState = ClaimSectionUiState.Error(
                    sectionTitle = ClaimSectionTitle.Primary,
                    error = CommonError(
                        "Couldn't retrieve claims",
                        "We've encountered a technical error on our side. Pull down to refresh or try again later.",
                    ),
                ),
                promotionSectionState = PromotionSectionUiState.Empty,
            ),
        ).asSequence()
}
