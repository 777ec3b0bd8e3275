/*
 * Supplies Compose previews with seven combinations of alert carousel state and quick action
 * state, so each look of the pre-login sections can be drawn without live data. The values getter
 * builds every sample afresh on each read and returns them as a sequence. A preview that uses this
 * provider is rendered once per element. The samples cover the loading, populated, empty and error
 * states of both sections. They reuse the same alert and quick-action fixtures, so neighbouring
 * entries differ mainly in the state under test.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import app.ui.compose.AlertHeight
import app.ui.compose.AlertStatus
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem

/**
 * Private at top level, so only previews declared in this same file can name it in a
 * PreviewParameter annotation.
 */
private class UiStatePreviewProvider : PreviewParameterProvider<PreLoginUiStatePreviewParams> {
    /**
     * This is a getter, not a stored value, so every access to values constructs new instances and
     * the provider caches nothing.
     */
    override val values: Sequence<PreLoginUiStatePreviewParams>
        get() {
            // Both sections are loading. QuickActionUiState.Loading still receives the section
            // title even though it has no items yet.
            val params1 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Loading,
                quickActionState = QuickActionUiState.Loading(sectionTitle = "Quick actions"),
            )

            // The fully populated case has two informational, non-dismissible alerts of dynamic
            // height; only the second has a description, so both layouts appear. It pairs them
            // with two default quick actions, each built with a default-constructed Action.
            val params2 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = listOf(
                        UiAlert(
                            id = "1",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "You are logged out",
                        ),
                        UiAlert(
                            id = "2",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "Alert 2",
                            description = "Description 2"
                        )
                    ),
                ),
                quickActionState = QuickActionUiState.Success(
                    sectionTitle = "Quick actions",
                    quickActions = listOf(
                        UiQuickActionItem.Default(
                            icon = "ICON_CONTACT",
                            label = "Contact us",
                            action = Action()
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_BREAKDOWN_ASSISTANCE",
                            label = "Breakdown service",
                            action = Action()
                        )
                    ),
                ),
            )

            // The alerts fail while the quick actions succeed. The carousel Error takes only a
            // CommonError with a title and message, whereas the quick action Error also takes the
            // section title.
            val params3 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Error(
                    CommonError(
                        title = "Couldn't retrieve notifications",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later."
                    )
                ),
                quickActionState = QuickActionUiState.Success(
                    sectionTitle = "Quick actions",
                    quickActions = listOf(
                        UiQuickActionItem.Default(
                            icon = "ICON_CONTACT",
                            label = "Contact us",
                            action = Action()
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_BREAKDOWN_ASSISTANCE",
                            label = "Breakdown service",
                            action = Action()
                        )
                    ),
                ),
            )

            // The alert fetch succeeds but returns an empty list. This differs from the dedicated
            // Empty state that the sixth sample uses for quick actions, so it shows how the
            // carousel renders zero alerts while the quick actions render normally.
            val params4 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = listOf(),
                ),
                quickActionState = QuickActionUiState.Success(
                    sectionTitle = "Quick actions",
                    quickActions = listOf(
                        UiQuickActionItem.Default(
                            icon = "ICON_CONTACT",
                            label = "Contact us",
                            action = Action()
                        ),
                        UiQuickActionItem.Default(
                            icon = "ICON_BREAKDOWN_ASSISTANCE",
                            label = "Breakdown service",
                            action = Action()
                        )
                    ),
                ),
            )

            // Test quick actions error with alerts loaded
            val params5 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = listOf(
                        UiAlert(
                            id = "1",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "You are logged out",
                        ),
                        UiAlert(
                            id = "2",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "Alert 2",
                            description = "Description 2"
                        )
                    ),
                ),
                quickActionState = QuickActionUiState.Error(
                    sectionTitle = "Quick actions",
                    error = CommonError(
                        title = "Couldn't retrieve quick actions",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later."
                    )
                ),
            )

            // Test empty quick actions
            val params6 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Success(
                    uiAlerts = listOf(
                        UiAlert(
                            id = "1",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "You are logged out",
                        ),
                        UiAlert(
                            id = "2",
                            status = AlertStatus.INFO,
                            height = AlertHeight.DYNAMIC,
                            dismissible = false,
                            title = "Alert 2",
                            description = "Description 2"
                        )
                    ),
                ),
                quickActionState = QuickActionUiState.Empty,
            )

            // Test both errors
            val params7 = PreLoginUiStatePreviewParams(
                alertCarouselState = AlertCarouselUiState.Error(
                    CommonError(
                        title = "Couldn't retrieve notifications",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later."
                    )
                ),
                quickActionState = QuickActionUiState.Error(
                    sectionTitle = "Quick actions",
                    error = CommonError(
                        title = "Couldn't retrieve quick actions",
                        message = "We've encountered a technical error on our side. Pull down to refresh or try again later."
                    )
                ),
            )

            // The list order sets the order in which the samples reach the preview, params1
            // through params7 at indices 0 to 6. asSequence adapts the list to the Sequence type
            // that PreviewParameterProvider declares.
            return listOf(params1, params2, params3, params4, params5, params6, params7).asSequence()
        }
}
