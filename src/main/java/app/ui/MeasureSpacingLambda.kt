package app.ui

class MeasureSpacingLambda(val spacing: Float) : Function3<I0.T, I0.P_2, k1.a_2, Any> {

    override fun invoke(marqueeModifier: I0.T, measurable: I0.P_2, constraints: k1.a_2): Any {
        val contentConstraints = constraints.a
        val spacingDisplacement = marqueeModifier.n0(spacing)
        // The spacing is applied on both sides, so a displacement of 8 adds 16 to the measuring
        // constraints.
        val fullSpacingByPassParent = spacingDisplacement * 2
        // Measure with the spacing added twice, then report the size without it.
        val placeable = measurable.C(M7.a_2.D(0, fullSpacingByPassParent, contentConstraints))
        val contentWidth = placeable.M
        val contentHeight = placeable.L
        // Mode 0 places at -spacingDisplacement, cancelling the leading spacing added during
        // measurement.
        val placeOffsetScope = PlaceOffsetLambda(placeable, spacingDisplacement, 0)
        return marqueeModifier.j0(
            contentHeight,
            contentWidth - fullSpacingByPassParent,
            emptyMap(),
            placeOffsetScope
        )
    }

}
