/*
 * Holds two composable lambdas as shared singleton values so each is built once. The first draws a
 * close icon whose content description comes from a string resource. The second lays out a sample
 * notification card above its skeleton loading placeholder in a full-size column.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import nz.co.state.R
import theme.LocalDimensions
import theme.itemSpacing

/** Holds the notification card's singleton composable lambdas. */
internal object ComposableSingletonsNotificationCardViewKt {
  /**
   * Draws the Close icon with the localized close string as its accessibility description, and
   * takes no input from the caller.
   */
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(191891753, false
      ) @Composable {
      Icon(Icons.Default.Close, stringResource(R.string.close))
      }

  /**
   * Builds a fixed sample notification with one primary action and a static title and text. It
   * renders that through NotificationCardView, followed by NotificationCardSkeletonLoading, so the
   * filled card and its loading state appear together.
   */
  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1978949297, false
      ) @Composable {
      // The gap between the two children comes from the current LocalDimensions itemSpacing, so it
      // follows whatever dimensions are provided higher up the tree, and the children align to the
      // start edge.
      Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
          horizontalAlignment = Alignment.Start, content = {
          NotificationCardView(notification = Notification(
              messageActions = listOf(Action(text = "Make a claim", _actionDisplayType = ActionDisplayType.Primary.value)),
              text = "We\u2019re here to help. You can chat to us or lodge a claim online and remember to look after yourselves and follow the advice of emergency services.",
              title = "Have you been affected by the storms?"))
          NotificationCardSkeletonLoading() })
      }
}
