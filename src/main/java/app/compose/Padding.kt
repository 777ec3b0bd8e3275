@file:JvmName("Padding")

package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme.Dimensions

/**
 * Compose's padding (per side or all round) and the theme's spacings for the Java modifier lambdas, which can't name the Dp forms
 * themselves (their JVM names carry a hash); the sizes are Dp values.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

fun spacing(dimensions: Dimensions): Float = dimensions.spacing.value

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun contentPadding(dimensions: Dimensions): Float = dimensions.contentPadding.value

fun borderWidth(dimensions: Dimensions): Float = dimensions.borderWidth.value
