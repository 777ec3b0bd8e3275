package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

import androidx.annotation.StringRes

/**
 * Represents the data that's shown on the pin entry screen.
 * @param title The String resource ID that contains the title that appears by the "X" button on the pin entry screen.
 * @param description The String resource ID that contains the description that appears below the title.
 * @param screenType the type of screen to show.
 * @param exitButtonType The type of button to show in the top start position.
 */
data class PinEntryScreen(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val screenType: PinEntryScreenType,
    val animateIn: Boolean,
    val exitButtonType: ExitButtonType,
    val displayBackButton: Boolean,
)
