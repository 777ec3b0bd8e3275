/*
 * Builds the banner at the top of the activity statement, showing the title and description from a
 * UiActivityStatementHeader in white on the theme's surface color. The column fills the width and
 * wraps its height, so its height comes from the two texts and their paddings. The preview stacks
 * a filled banner above an empty one.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import theme.TitleText
import theme.ThemeLocals
import theme.HeadingText

@Composable
public fun ActivityStatementHeader(
  uiActivityStatementHeader: UiActivityStatementHeader,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first, so its constraints apply before these. Background is set
  // before padding, so the surface color also covers the horizontal inset.
  Column(
    modifier = modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .background(ThemeLocals.current.colors.surface)
      .padding(horizontal = dimensionResource(id = R.dimen.spacing_5x)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The column pads only horizontally. Vertical space comes from this 5x top gap, the 4x gap
    // above the description and the 6x gap below it.
    HeadingText(
      text = uiActivityStatementHeader.title,
      modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_5x)),
      color = Color.White,
    )

    // The color is fixed to white here instead of being read from the theme, so it does not follow
    // theme color changes.
    TitleText(
      text = uiActivityStatementHeader.description,
      modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.spacing_4x),
        bottom = dimensionResource(id = R.dimen.spacing_6x),
      ),
      color = Color.White,
    )
  }
}

@Preview(
  name = "Phone",
  showBackground = true,
  device = Devices.PHONE,
)
@Composable
public fun ActivityStatementHeaderPreview() {
  Column {
    ActivityStatementHeader(
      uiActivityStatementHeader = UiActivityStatementHeader(
        title = "100 000 Help Points",
        description = "Each Help Point is valued at \$1. Redeem them for benefits in Help Hub.",
      ),
    )

    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_4x)))

    // Passing empty strings shows that the banner keeps its paddings, and so some height, when
    // there is no text.
    ActivityStatementHeader(
      UiActivityStatementHeader(
        title = "",
        description = ""
      )
    )
  }
}
