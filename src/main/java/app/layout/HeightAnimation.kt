package app.layout

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's height: [mode] 0 shrinks it from [targetHeight] to 0 (collapse), any other
 * mode grows it from 0 to [targetHeight] (expand).
 */
class HeightAnimation(
    private val view: View,
    private val targetHeight: Int,
    private val mode: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val height = if (mode == 0) {
            targetHeight - (targetHeight * interpolatedTime).toInt()
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        // A view at 0 px would be measured as "no height set" by some parents, so it keeps 1 px.
        view.layoutParams.height = height.coerceAtLeast(1)
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
