/*
 * Shows the empty-state message from the activity_statement_empty string, centred in a full-width
 * box with 4x horizontal and 8x vertical spacing. It takes no data, so the caller decides when the
 * statement has nothing to show.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import theme.BodyText

@Composable
fun ActivityStatementEmpty(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_4x),
                vertical = dimensionResource(id = R.dimen.spacing_8x)
            )
    ) {
        // The alignment comes from the Box scope, so the text stays centred across the full width
        // whatever the length of the translated string.
        BodyText(
            text = stringResource(id = R.string.activity_statement_empty),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Preview
@Composable
fun ActivityStatementEmptyPreview() {
    // Unlike the date and event item previews, this preview sets up no AppTheme.
    Column {
        ActivityStatementEmpty()
    }
}
