package app.ui

class PlaceOffsetLambda private constructor(
    val mode: Int,
    val size: Int,
    val placeable: I0.f0_2
) : (I0.e0_2) -> Unit {

    /**
     * Defaults mode to 1, so placeables built this way are centered.
     */
    constructor(size: Int, placeable: I0.f0_2) : this(1, size, placeable)

    constructor(placeable: I0.f0_2, size: Int, mode: Int) : this(mode, size, placeable)

    override fun invoke(p1: I0.e0_2) {
        // Mode 1 centers the placeable within size; every other mode shifts it up by size.
        when (mode) {
            // Example: size 100 and M 40 give (100 - 40) / 2 = 30; integer division drops an odd
            // remainder.
            1 -> I0.e0_2.f(p1, placeable, 0, (size - placeable.M) / 2)
            else -> I0.e0_2.d(p1, placeable, 0, -size)
        }
    }
}
