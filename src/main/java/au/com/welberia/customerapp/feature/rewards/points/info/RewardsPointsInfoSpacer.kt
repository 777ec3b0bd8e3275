/*
 * A spacing_6x vertical gap; the LazyItemScope receiver means it can only be called inside lazy
 * list item content, and private keeps it to this file.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.welberia.customerapp.feature.rewards.points.information.R

@Composable
private fun LazyItemScope.RewardsPointsInfoSpacer() {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_6x)))
}
