/*
 * Keeps two composable lambdas: one draws the rewards ribbon icon, sized and tinted from the
 * theme, and one shows the fixed body text "Test".
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import au.com.welberia.customerapp.core.ui.R
import theme.ThemeLocals
import theme.BodyText

object ComposableSingletonsRewardsInfoLabelKt {
    /**
     * The empty contentDescription gives the icon no spoken label. Size and tint are read from
     * composition locals, so they follow whatever theme is provided where this runs.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_rewards_ribbon),
            contentDescription = "",
            modifier = Modifier.size(ThemeLocals.LocalDimensions.current.iconSize),
            colorFilter = ColorFilter.tint(ThemeLocals.current.colors.iconTint)
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        BodyText("Test")
    }
}
