package au.com.welberia.customerapp.core.ui.composables.quickaction

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** A preview in light and in dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class NightModePreviews
