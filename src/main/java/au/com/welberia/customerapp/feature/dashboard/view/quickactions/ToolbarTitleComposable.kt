/*
 * Shows the localized quick actions toolbar title as text.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Text
import nz.co.state.R
import androidx.compose.ui.res.stringResource

@Composable
internal fun ToolbarTitleComposable() {
    Text(
        modifier = Modifier
            .semantics {
                // Marking the text as a heading lets screen reader users jump to it when moving
                // between headings.
                heading()
            },
        text = stringResource(R.string.quick_actions_toolbar_title)
    )
}
