/*
 * Placement lambda that positions two measured children: second at the left edge and trailing at
 * the given offsets.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

private class PlaceChildrenBlock(
    private val second: Placeable,
    private val secondY: Int,
    private val trailing: Placeable,
    private val trailingX: Int,
    private val trailingY: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            // placeRelative mirrors x in right-to-left layouts.
            second.placeRelative(x = 0, y = secondY)
            trailing.placeRelative(x = trailingX, y = trailingY)
        }
    }
}
