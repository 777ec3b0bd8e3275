/*
 * Keeps four composable lambdas: two empty ones, one plain and one with a RowScope receiver, plus
 * a close icon and a back arrow.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsRewardsNavigationBarKt {
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Its RowScope receiver lets this empty content fill a slot that expects row content.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close Icon"
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Navigate Back"
        )
    }
}
