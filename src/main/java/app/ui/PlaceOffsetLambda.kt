package app.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceOffsetLambda private constructor(
    val mode: Int,
    val size: Int,
    val placeable: Placeable
) : (PlacementScope) -> Unit {

    /**
     * Defaults mode to 1, so placeables built this way are centered.
     */
    constructor(size: Int, placeable: Placeable) : this(1, size, placeable)

    constructor(placeable: Placeable, size: Int, mode: Int) : this(mode, size, placeable)

    override fun invoke(p1: PlacementScope) {
        // Mode 1 centers the placeable within size; every other mode shifts it up by size.
        when (mode) {
            // Example: size 100 and height 40 give (100 - 40) / 2 = 30; integer division drops an odd
            // remainder.
            1 -> p1.run { placeable.place(0, (size - placeable.height) / 2) }
            else -> p1.run { placeable.place(0, -size) }
        }
    }
}
