/*
 * Provides one sample UiPolicyNoData with title, icon and text set, while its action stays null.
 */
@file:JvmName("UiPolicyNoDataKt")

package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

val previewUiPolicyNoData = UiPolicyNoData(
    title = "We can\u2019t find any policies",
    icon = "ICON_FOLDER_WITH_FILES_V2",
    text = "Head to your Policies tab to see how to access other policies or policy history."
)
