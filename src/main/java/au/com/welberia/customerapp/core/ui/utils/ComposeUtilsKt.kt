/*
 * Compose modifier helpers. Two append a modifier only when a condition holds or a value is
 * present, one sweeps a shimmer gradient across the element, and one decodes Base64 text into an
 * image.
 */
package au.com.welberia.customerapp.core.ui.utils

import android.graphics.BitmapFactory

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import theme.ThemeLocals

fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        // The lambda receives a fresh Modifier, not this chain, and its result is appended after
        // this.
        then(modifier(Modifier))
    } else this
}

@OptIn(ExperimentalEncodingApi::class)
fun String.fromBase64toBitmap(): ImageBitmap {
    val bytes = Base64.decode(this)
    // Base64.decode throws on malformed text, and the !! throws when the bytes are not a decodable
    // image.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!.asImageBitmap()
}

fun <T> Modifier.ifNotNull(obj: T?, modifier: Modifier.(T) -> Modifier): Modifier {
    return if (obj != null) {
        then(Modifier.modifier(obj))
    } else this
}

fun Modifier.shimmerEffect(
    isShow: Boolean = true, shape: Shape = RectangleShape, colors: List<Color>? = null
): Modifier = composed {
    if (isShow) {
        // Holds the measured element size, which is zero until onGloballyPositioned first reports,
        // so the sweep range starts empty.
        var size by remember { mutableStateOf(IntSize.Zero) }
        val transition = rememberInfiniteTransition(label = "ShimmerInfiniteTransition")
        // The offset runs from minus twice the width to twice the width every 1500 ms; with a
        // width of 100 it sweeps from -200 to 200.
        val startOffsetX by transition.animateFloat(
            initialValue = -2f * size.width,
            targetValue = 2f * size.width,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1500
                )
            ),
            label = "ShimmerAnimation"
        )
        // The gradient spans one element width horizontally and the full height, so its band moves
        // with startOffsetX. Without colors it uses the theme's primary, secondary and primary.
        val brush = Brush.linearGradient(
            colors = colors ?: listOf(
                ThemeLocals.LocalTheme.current.colors.primary,
                ThemeLocals.LocalTheme.current.colors.secondary,
                ThemeLocals.LocalTheme.current.colors.primary
            ), start = Offset(startOffsetX, 0f), end = Offset(
                startOffsetX + size.width, size.height.toFloat()
            )
        )
        this.background(brush = brush, shape = shape).onGloballyPositioned {
            size = it.size
        }
    } else this
}
