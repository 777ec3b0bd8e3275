/*
 * Shows the pre-login header card at a fixed aspect ratio, with a skeleton while loading and the
 * filled card once loaded. An optional user name becomes a greeting line, while title, subtitle
 * and image JSON go to the card unchanged. The preview stacks both states to compare them.
 */
package au.com.welberia.customerapp.feature.prelogin.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.HeaderCard
import au.com.welberia.customerapp.core.ui.HeaderCardSkeleton
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import nz.co.state.R
import theme.AppTheme

@Composable
fun PreLoginHeader(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    userName: String? = null,
    title: String? = null,
    subtitle: String? = null,
    imageJson: String? = null
) {
    if (isLoading) {
        HeaderCardSkeleton(
            modifier =
            modifier.aspectRatio(HEADER_RATIO)
        )
    } else {
        HeaderCard(
            modifier =
            modifier.aspectRatio(HEADER_RATIO),
            greetingText = userName?.let { stringResource(id = R.string.dashboard_greeting_text, userName) } ?: "",
            titleText = title,
            subtitleText = subtitle,
            headerJsonData = imageJson
        )
    }
}

@Preview
@Composable
private fun PreLoginHeaderPreview() {
    AppTheme(brand = getAppBrand()) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PreLoginHeader(
                isLoading = true,
                modifier = Modifier.aspectRatio(HEADER_RATIO)
            )

            PreLoginHeader(
                isLoading = false,
                modifier = Modifier.aspectRatio(HEADER_RATIO),
                userName = "Kia Ora",
                title = "Cherry Berry",
                subtitle = "{}"
            )
        }
    }
}

/**
 * 30f / 16 evaluates to 1.875, so a header 320 dp wide is about 170.7 dp tall.
 */
private const val HEADER_RATIO = 30f / 16
