/*
 * Maps each UiActivityStatementItem to a row composable. A Date goes to ActivityStatementDate and
 * an Event goes to ActivityStatementEventItem, and the caller's modifier is passed to whichever
 * one is chosen. The preview shows one row of each kind in a column.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem

@Composable
public fun ActivityStatementItem(item: UiActivityStatementItem, modifier: Modifier = Modifier) {
  // The Event's id is not passed on. showFullDivider reaches the row as isFullDivider.
  when (item) {
    is UiActivityStatementItem.Date -> ActivityStatementDate(
      date = item.date,
      modifier = modifier,
    )
    is UiActivityStatementItem.Event -> ActivityStatementEventItem(
      title = item.title,
      description = item.description,
      icon = item.icon,
      points = item.points,
      modifier = modifier,
      isFullDivider = item.showFullDivider,
    )
  }
}

@Preview(
  name = "Phone",
  showBackground = true,
  device = Devices.PHONE,
)
@Composable
public fun ActivityStatementItemPreview() {
  Column(
    verticalArrangement = Arrangement.SpaceEvenly,
    horizontalAlignment = Alignment.Start,
  ) {
    ActivityStatementItem(
      UiActivityStatementItem.Date(
        date = "04 July 2023",
      ),
    )

    // With showFullDivider set to false, the preview shows the non-full divider form of an event
    // row.
    ActivityStatementItem(
      UiActivityStatementItem.Event(
        id = "id",
        icon = "iconClock",
        title = "Activity Statement Title",
        description = "Activity Statement Description",
        points = "100",
        showFullDivider = false,
      ),
    )
  }
}
