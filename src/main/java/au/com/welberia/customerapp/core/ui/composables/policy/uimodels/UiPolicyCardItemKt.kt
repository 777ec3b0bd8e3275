/*
 * Supplies a fixed list of four sample policy cards, one each for SUCCESS, ERROR, WARNING and
 * INFO, with consecutive policy numbers. The JvmName annotation fixes the Java-facing class name
 * that holds this top-level property.
 */
@file:JvmName("UiPolicyCardItemKt")

package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

import app.ui.compose.AlertStatus

/**
 * Only the first card fills description and action fields, and its action text contains an
 * explicit newline for a multi-line block. All four keep default status Current and set no button
 * labels, so hasButton is false for each.
 */
@Suppress("MaxLineLength")
val previewUiPolicyCardList = listOf(
    UiPolicyCardItem(
        policyNumber = "M0010226527",
        leadingIconName = "ICON_FOLDER_WITH_FILES_V2",
        statusType = AlertStatus.SUCCESS,
        statusText = "Success",
        title = "18 Sunshine St, Auckland",
        highlightedDescription = "Home comprehensive insurance",
        description = "Expires 22 Aug 2023",
        actionTitle = "Next action due:",
        actionDescription = "Action description... \nThis is how it will look if this section is over 3 lines"
    ),
    UiPolicyCardItem(
        policyNumber = "M0010226528",
        leadingIconName = "ICON_FOLDER_WITH_FILES_V2",
        statusType = AlertStatus.ERROR,
        statusText = "Error",
        title = "Policy name error",
    ),
    UiPolicyCardItem(
        policyNumber = "M0010226529",
        leadingIconName = "ICON_FOLDER_WITH_FILES_V2",
        statusType = AlertStatus.WARNING,
        statusText = "Warning",
        title = "Policy name warning",
    ),
    UiPolicyCardItem(
        policyNumber = "M0010226530",
        leadingIconName = "ICON_FOLDER_WITH_FILES_V2",
        statusType = AlertStatus.INFO,
        statusText = "Info",
        title = "Policy name info",
    )
)
