/*
 * Shows the closing message from the activity_statement_end string, with the same layout as the
 * empty-state message: centred, full width, 4x horizontal and 8x vertical spacing. Apart from the
 * modifier it has no inputs, so where it appears in the list is up to the caller.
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
fun ActivityStatementEnd(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before fillMaxWidth and the padding, so whatever the caller
    // adds wraps outside this spacing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_4x),
                vertical = dimensionResource(id = R.dimen.spacing_8x)
            )
    ) {
        BodyText(
            text = stringResource(id = R.string.activity_statement_end),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Preview
@Composable
fun ActivityStatementEndPreview() {
    // This preview has no theme wrapper, like the empty-state preview.
    Column {
        ActivityStatementEnd()
    }
}
