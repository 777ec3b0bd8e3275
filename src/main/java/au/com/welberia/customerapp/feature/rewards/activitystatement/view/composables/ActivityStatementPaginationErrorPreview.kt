/*
 * Previews ActivityStatementPaginationError inside FIATheme in light and night mode, using a
 * multipreview annotation that holds two @Preview entries.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Activity Statement Pagination - Light", showBackground = true)
@Preview(
    name = "Activity Statement Pagination - Dark",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
annotation class ActivityStatementPaginationErrorPreview

@ActivityStatementPaginationErrorPreview
@Composable
private fun invokeActivityStatementPaginationErrorPreview() {
    // The retry callback is an empty lambda, so the try-again action does nothing in interactive
    // preview.
    FIATheme {
        ActivityStatementPaginationError(
            onTryAgain = { }
        )
    }
}
