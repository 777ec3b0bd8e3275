/*
 * Places one child during layout: run with a placement scope, it packs width and height into a
 * size, lets the owner's alignment turn the stored offset, that size and the scope's layout
 * direction into a position, and places the placeable there.
 */
package app.compose.animation

import layout.LayoutScope
import layout.Placeable
import layout.PlacementScope
import sizes.SizeMath
import kotlin.jvm.internal.Lambda

class PlaceChildLambda(
    val owner: Host,
    val offset: Long,
    val width: Int,
    val height: Int,
    val scope: LayoutScope,
    val placeable: Placeable
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(o: Any?): Any? {
        val placement = o as PlacementScope
        val alignment = owner.alignment
        val size = SizeMath.pack(width, height)
        val layoutDirection = scope.layoutDirection
        val position = alignment.align(offset, size, layoutDirection)
        PlacementScope.place(placement, placeable, position)
        return Unit
    }
}
