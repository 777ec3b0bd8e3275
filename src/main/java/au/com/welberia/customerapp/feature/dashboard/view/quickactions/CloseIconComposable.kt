/*
 * Shows the close icon, drawn from a drawable resource, with a localized content description so
 * screen readers can announce it.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nz.co.state.R
import androidx.compose.ui.res.stringResource

@Composable
internal fun CloseIconComposable() {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close)
    )
}
