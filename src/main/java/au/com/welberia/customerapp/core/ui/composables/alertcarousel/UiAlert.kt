/*
 * Immutable model of one alert card, holding its status, height, optional texts and button titles,
 * and flags for clicking, dismissing, dismissed state and full width.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import app.ui.compose.AlertHeight
import app.ui.compose.AlertStatus

data class UiAlert(
    val id: String,
    val identifiers: List<String> = mutableListOf(),
    val status: AlertStatus,
    val height: AlertHeight,
    val cardClickable: Boolean = true,
    val dismissible: Boolean = true,
    val title: String? = null,
    val description: String? = null,
    val primaryButtonTitle: String? = null,
    val tertiaryButtonTitle: String? = null,
    val linkButtonTitle: String? = null,
    val style: UiAlertStyle = UiAlertStyle.Default,
    val dismissed: Boolean = false,
    val isFullWidth: Boolean = false
) {

    enum class Button {
        Dismiss, Card, Primary, Tertiary, Link
    }

    /**
     * Returns null unless style is a Tracker, in which case it returns that tracker's rego.
     */
    val rego: String?
        get() = (style as? UiAlertStyle.Tracker)?.rego

}
