@file:JvmName("Padding")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import theme.Dimensions

/**
 * Compose's padding (per side or all round), height, size, background and click, and the theme's spacings for the Java modifier
 * lambdas, which can't name the Dp and Color forms themselves (their JVM names carry a hash); the sizes are Dp values, the
 * colours packed Colors.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

fun spacing(dimensions: Dimensions): Float = dimensions.spacing.value

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun contentPadding(dimensions: Dimensions): Float = dimensions.contentPadding.value

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun statusBarPadding(dimensions: Dimensions): Float = dimensions.statusBarPadding.value

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun borderWidth(dimensions: Dimensions): Float = dimensions.borderWidth.value
