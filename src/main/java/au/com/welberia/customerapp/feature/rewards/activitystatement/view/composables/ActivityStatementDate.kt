/*
 * Shows one date string as a full-width header label, spaced with dimension resources, plus a
 * preview that renders it inside the branded app theme. The caller formats the date, because the
 * text is shown exactly as passed.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import theme.ThemeLocals
import theme.LabelText

@Composable
fun ActivityStatementDate(
    date: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside this
    // padding. The bottom uses 4x spacing and the other sides use 6x, so the label sits nearer to
    // what follows it than to what comes before.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_6x),
                top = dimensionResource(id = R.dimen.spacing_6x),
                end = dimensionResource(id = R.dimen.spacing_6x),
                bottom = dimensionResource(id = R.dimen.spacing_4x)
            )
    ){
        LabelText(
            text = date
        )
    }
}

@Preview
@Composable
fun ActivityStatementDatePreview() {
    // The preview uses the app theme for the brand that getAppBrand returns.
    ThemeLocals.AppTheme(getAppBrand()) {
        ActivityStatementDate(date = "1 January 2024")
    }
}
