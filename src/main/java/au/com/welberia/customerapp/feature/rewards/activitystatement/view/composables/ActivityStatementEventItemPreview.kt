/*
 * Previews ActivityStatementEventItem in light and night mode through a two-entry multipreview
 * annotation, stacking two sample items in a Column inside FIATheme.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Marked internal, so other files in this module can reuse the same light and dark preview pair.
 */
@Preview(name = "Statement Day Item - Light", showBackground = true)
@Preview(name = "Statement Day Item - Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
internal annotation class ActivityStatementEventItemPreview

/**
 * The icon is passed by name and the points as a string rather than as an image or a number.
 */
@ActivityStatementEventItemPreview
@Composable
private fun invokeActivityStatementEventItemPreview() {
    FIATheme {
        Column {
            // Two items differ only in icon and isFullDivider, so the divider variants and two
            // icon names can be compared side by side.
            ActivityStatementEventItem(
                title = "Activity Statement Title",
                description = "Activity Statement Description",
                icon = "gift-card",
                points = "100",
                isFullDivider = false
            )
            // This item sets isFullDivider to true, the opposite of the item above, so both
            // divider states appear together.
            ActivityStatementEventItem(
                title = "Activity Statement Title",
                description = "Activity Statement Description",
                icon = "ribbon",
                points = "100",
                isFullDivider = true
            )
        }
    }
}
