/*
 * Invokes AlertCarouselActionLambda once for each click kind from 0 to 7, and checks that the
 * handler receives the alert with the expected button exactly once.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import app.ui.compose.AlertHeight
import app.ui.compose.AlertStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each control of an alert card reports the alert and the button that the screen acts on. */
class AlertsCarouselClickTest {

    private val alert = UiAlert(id = "a1", status = AlertStatus.WARNING, height = AlertHeight.DYNAMIC, title = "Payment due")

    private fun pressed(kind: Int): List<Pair<UiAlert, UiAlert.Button>> {
        val presses = mutableListOf<Pair<UiAlert, UiAlert.Button>>()
        val handler: (UiAlert, UiAlert.Button) -> Unit = { a, b -> presses += a to b }
        // The lambda class takes an untyped two-argument function, so the typed handler is cast.
        // The handler still receives UiAlert and UiAlert.Button values.
        @Suppress("UNCHECKED_CAST")
        AlertCarouselActionLambda(handler as Function2<Any?, Any?, Any?>, alert, kind).invoke()
        return presses
    }

    @Test
    fun everyClickKindReportsItsButtonOnce() {
        // The list index is the kind: 0 is Card, 1 is Dismiss, 2 and 5 are Link, 3 and 6 are
        // Tertiary, and 4 and 7 are Primary.
        val expected = listOf(
            UiAlert.Button.Card, UiAlert.Button.Dismiss, UiAlert.Button.Link, UiAlert.Button.Tertiary,
            UiAlert.Button.Primary, UiAlert.Button.Link, UiAlert.Button.Tertiary, UiAlert.Button.Primary,
        )
        expected.forEachIndexed { kind, button ->
            assertEquals("kind $kind", listOf(alert to button), pressed(kind))
        }
    }
}
