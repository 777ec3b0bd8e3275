/*
 * Draws a full-width strip of fixed height whose top corners are rounded. Container color is
 * painted inside the clip, over a surface-colored backdrop. The square bottom edge lets it sit
 * flush on whatever follows in container color. It reads all of its sizes and colors from
 * resources or theme locals.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import theme.LocalDimensions
import theme.ThemeLocals

@Composable
public fun ActivityStatementListDecor() {
  // The top corners use radius 10. The bottom corners use radius 0, which keeps the lower edge
  // straight so no gap shows where the strip meets the content below.
  val topRadius = dimensionResource(R.dimen.corner_radius_10)
  val bottomRadius = dimensionResource(R.dimen.corner_radius_0)
  // The height comes from a composition local rather than a dimension resource, so the enclosing
  // theme decides it.
  val decorHeight = LocalDimensions.current.listDecorHeight
  // Surface is the same color the header uses, so the exposed corners blend into the banner above.
  val backgroundColor = ThemeLocals.current.colors.surface
  val containerColor = ThemeLocals.current.colors.container

  // The outer background fills the corners left open by the rounded clip
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(decorHeight)
      .background(color = backgroundColor)
      .clip(
        RoundedCornerShape(
          topStart = topRadius,
          topEnd = topRadius,
          bottomStart = bottomRadius,
          bottomEnd = bottomRadius,
        ),
      )
      .background(color = containerColor),
  )
}

@Preview(
  name = "Phone",
  showBackground = true,
  device = Devices.PHONE,
)
@Composable
public fun ActivityStatementListTopDecorPreview() {
  ActivityStatementListDecor()
}
