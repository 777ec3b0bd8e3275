/*
 * Draws two indicator lines in colorArgb over the size derived from drawScope.h(): first with 1f
 * and offset, then with strokeWidth and duration.
 */
package app.ui

class BorderDrawLambda(
    val offset: Long,
    val colorArgb: Int,
    val strokeWidth: Float,
    val duration: Long
) : (v0.g_2) -> Unit {
    override fun invoke(drawScope: v0.g_2) {
        val size = s0.f_2.b(drawScope.h())
        drawIndicatorLine(drawScope, 1f, offset, size, colorArgb)
        drawIndicatorLine(drawScope, strokeWidth, duration, size, colorArgb)
    }
}
