/*
 * Lays out the pre-login actions as a full-width column, with a primary login button above a
 * tertiary register button. A single isLoading flag drives both buttons: it sets their own loading
 * state and turns on the shimmer modifier. Clicks are passed straight to the caller's callbacks,
 * so the component keeps no state of its own.
 */
package au.com.welberia.customerapp.feature.prelogin.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.util.buttonShimmerEffect
import buttons.PrimaryButtonComposable
import buttons.TertiaryButtonComposable
import nz.co.state.R
import theme.AppTheme
import theme.LocalDimensions

@Composable
fun LoginAndRegisterButtonsComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onLoginButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = LocalDimensions.current.horizontalSpacing,
                vertical = LocalDimensions.current.verticalSpacing
            )
    ) {
        PrimaryButtonComposable(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = LocalDimensions.current.horizontalSpacing)
                .buttonShimmerEffect(isLoading),
            onButtonClick = { onLoginButtonClick() },
            title = stringResource(R.string.pre_login_primary_button_title),
            isLoading = isLoading
        )

        TertiaryButtonComposable(
            modifier =
            Modifier
                .fillMaxWidth()
                .buttonShimmerEffect(isLoading),
            onButtonClick = { onRegisterNowButtonClick() },
            title = stringResource(R.string.pre_login_secondary_button_title),
            isLoading = isLoading
        )
    }
}

@Preview
@Composable
fun LoginAndRegisterButtonsComponentPreview() {
    // The preview passes isLoading as false and no-op lambdas, so it shows only the idle state
    // with plain buttons.
    AppTheme(brand = getAppBrand()) {
        LoginAndRegisterButtonsComponent(
            isLoading = false,
            onLoginButtonClick = {},
            onRegisterNowButtonClick = {}
        )
    }
}
