package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.ui.tooling.preview.Preview

/** The claim cards' previews: the card on the theme's background. */
@Preview(name = "General", showBackground = true)
annotation class AppGeneralPreview
