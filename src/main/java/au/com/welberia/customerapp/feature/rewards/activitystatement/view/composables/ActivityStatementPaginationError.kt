/*
 * Shows a pagination error message with a "try again" link below it, centered in a full-width
 * padded column. It keeps no state of its own. Each tap simply calls the caller's onTryAgain, so
 * any retry handling belongs to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import theme.LinkButton
import theme.AppTheme
import theme.BodyText

@Composable
public fun ActivityStatementPaginationError(onTryAgain: () -> Unit, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        horizontal = dimensionResource(R.dimen.spacing_4x),
        vertical = dimensionResource(R.dimen.spacing_6x),
      ),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2x)),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    BodyText(text = stringResource(id = R.string.activity_statement_pagination_error))
    // Each click calls onTryAgain once. Repeated taps call it again, because nothing here disables
    // the link while a retry is running.
    LinkButton(
      text = stringResource(id = R.string.try_again),
      onClick = { onTryAgain() },
    )
  }
}

@Preview(
  name = "Phone",
  showBackground = true,
  device = Devices.PHONE,
)
@Composable
public fun ActivityStatementPaginationErrorPreview() {
  // Unlike the other previews shown here, this one wraps the content in AppTheme for the current
  // app brand, so themed text and the link render with brand styling.
  AppTheme(getAppBrand()) {
    ActivityStatementPaginationError(onTryAgain = {})
  }
}
