/*
 * Animates state toward 1 when fadeIn is set, otherwise toward 0.8, using animationSpec, and
 * suspends until the animation ends.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun AnimateDimCoroutine(
    state: Animatable<Float, AnimationVector1D>,
    fadeIn: Boolean,
    animationSpec: AnimationSpec<Float>
) {
    state.animateTo(if (fadeIn) 1f else 0.8f, animationSpec)
}
