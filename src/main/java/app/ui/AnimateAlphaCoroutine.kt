/*
 * Animates state to full opacity when fadeIn is set, otherwise to zero, then calls onFinished.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun AnimateAlphaCoroutine(
    state: Animatable<Float, AnimationVector1D>,
    fadeIn: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    state.animateTo(if (fadeIn) 1f else 0f, animationSpec)
    // Runs only after animateTo returns normally, so a cancelled animation skips it.
    onFinished()
}
