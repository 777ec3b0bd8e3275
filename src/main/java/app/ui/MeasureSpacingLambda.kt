/*
 * A layout measure step that measures the child with extra vertical room, then reports a smaller
 * size.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class MeasureSpacingLambda(val spacing: Float) : Function3<MeasureScope, Measurable, Constraints, Any> {

    override fun invoke(marqueeModifier: MeasureScope, measurable: Measurable, constraints: Constraints): Any {
        val contentConstraints = constraints
        // The spacing is converted from Dp to whole pixels.
        val spacingDisplacement = marqueeModifier.run { Dp(spacing).roundToPx() }
        val fullSpacingByPassParent = spacingDisplacement * 2
        // Measure with the spacing added twice, then report the size without it.
        val placeable = measurable.measure(contentConstraints.offset(0, fullSpacingByPassParent))
        // Note the swap: contentWidth holds the placeable's height and contentHeight its width.
        val contentWidth = placeable.height
        val contentHeight = placeable.width
        val placeOffsetScope = PlaceOffsetLambda(placeable, spacingDisplacement, 0)
        // With a child height of 100, the reported height is 100 - 32 = 68, and PlaceOffsetLambda
        // places the child 16 px up.
        return marqueeModifier.layout(
            contentHeight,
            contentWidth - fullSpacingByPassParent,
            emptyMap(),
            placeOffsetScope
        )
    }

}
