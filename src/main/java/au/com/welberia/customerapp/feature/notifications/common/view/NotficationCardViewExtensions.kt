/*
 * Narrows the horizontal padding of two notification card buttons when their labels would not fit
 * together. The check runs after layout, because view widths are zero before measurement.
 */
package au.com.welberia.customerapp.feature.notifications.common.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import kotlin.math.roundToInt
import nz.co.state.R

fun adjustButtonsPadding(
    layout: View,
    primaryButton: TextView,
    secondaryButton: TextView
) {
    layout.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the check run only once. Otherwise every later
                // layout pass, including the one that setPadding triggers, would run it again.
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // This is the combined width left for text: both button widths minus all four
                // horizontal paddings.
                val buttonTotalWidth =
                    primaryButton.width + secondaryButton.width - primaryButton.paddingLeft -
                        primaryButton.paddingRight - secondaryButton.paddingLeft -
                        secondaryButton.paddingRight

                val primaryButtonTextWidth = primaryButton.paint.measureText(
                    primaryButton.text.toString()
                )

                val secondaryButtonWidth = secondaryButton.paint.measureText(
                    secondaryButton.text.toString()
                )

                val textKeyLineWidth =
                    (primaryButtonTextWidth + secondaryButtonWidth).roundToInt()

                // Shrink the horizontal padding when both labels don't fit, down to the minimum
                if (textKeyLineWidth > buttonTotalWidth) {
                    // The leftover width is split over four padding sides. For example, buttons
                    // 200 and 180 px wide with labels measuring 300 px give (380−300)/4 = 20 px
                    // per side, raised to the minimum dimension if smaller. Integer division
                    // truncates the result.
                    val horizontalPadding =
                        ((primaryButton.width + secondaryButton.width - textKeyLineWidth) / 4).coerceAtLeast(
                            primaryButton.resources.getDimensionPixelSize(R.dimen.notification_buttons_min_padding)
                        )
                    primaryButton.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    secondaryButton.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                }
            }
        }
    )
}
