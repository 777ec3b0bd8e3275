/*
 * Keeps one composable lambda that draws a RewardsErrorCard with the danger icon and two long
 * strings, wrapped in a padded Box.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.welberia.customerapp.core.ui.R

object ComposableSingletonsRewardsErrorCardKt {
    /**
     * The padding comes from the spacing_4x dimension resource, so it follows that resource's
     * value for the current configuration.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_4x))
        ) {
            RewardsErrorCard(
                icon = R.drawable.ic_system_danger,
                title = "Title with long text goes over here for testing purposes and some more text yes please sir",
                description = "Description with long text goes over here for testing purposes and some more text yes please sir"
            )
        }
    }
}
