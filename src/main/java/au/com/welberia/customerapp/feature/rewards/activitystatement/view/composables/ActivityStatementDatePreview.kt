/*
 * Renders ActivityStatementDate in light and night mode by stacking two @Preview entries on one
 * custom annotation, which is then applied to a sample composable.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Activity Statement Date - Light", showBackground = true)
@Preview(name = "Activity Statement Date - Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
annotation class ActivityStatementDatePreview

/**
 * Private and without parameters, so only the preview tooling calls it; the date arrives already
 * formatted as text.
 */
@ActivityStatementDatePreview
@Composable
private fun invokeActivityStatementDatePreview() {
    FIATheme {
        Column {
            ActivityStatementDate(
                date = "06 July 2022"
            )
        }
    }
}
