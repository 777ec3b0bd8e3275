@file:JvmName("ColorText")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import theme.IconColors
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The text of a packed Compose [Color] for the Java colour holders' toString, which can't name
 * Color's value-class members themselves.
 */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** Compose's Color.Unspecified, packed: the colour the Java holders give a colour that is not set. */
@JvmField
val unspecified: Long = Color.Unspecified.value.toLong()

/** The text of a Dp value (a stroke width) as Dp's toString gives it. */
fun dpToString(dp: Float): String = androidx.compose.ui.unit.Dp(dp).toString()

/** The text of a packed TextUnit (a size, letter spacing or line height: sp or em in the upper bits) as TextUnit's toString gives it. */
fun textUnitToString(value: Long): String = when (value and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(value.toInt()).sp
    0x200000000L -> Float.fromBits(value.toInt()).em
    else -> TextUnit.Unspecified
}.toString()

/**
 * Compose's resource Font for the Java font families (its JVM name carries a hash): [style] is
 * FontStyle's value, a null [weight] is the normal one; [defaults] is R8's mask of the arguments
 * left at their defaults, which the null weight and the 0 style already give.
 */
@Suppress("UNUSED_PARAMETER")
fun font(resId: Int, weight: FontWeight?, style: Int, defaults: Int): Font =
    Font(resId, weight ?: FontWeight.Normal, FontStyle(style))

/** Compose's Color.Transparent, packed. */
@JvmField
val transparent: Long = Color.Transparent.value.toLong()

/** The packed [color] with its alpha set to [alpha]. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The design system's icon colours from the Java themes' three packed progress colours. */
fun iconColors(primary: Long, inactive: Long, skeleton: Long): IconColors =
    IconColors(Color(primary.toULong()), Color(inactive.toULong()), Color(skeleton.toULong()))

/**
 * material3's lightColorScheme as the Java themes call it (R8's default-argument form): the colours
 * that are not 0 go, in order, to the scheme's slots (primary, onPrimary, primaryContainer, ...,
 * surfaceVariant) whose bit in [defaults] is clear; the other slots keep lightColorScheme's colours.
 */
fun lightColorScheme(
    c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, defaults: Int,
): ColorScheme {
    val given = longArrayOf(c1, c2, c3, c4, c5, c6, c7, c8, c9).filter { it != 0L }.iterator()
    var s = androidx.compose.material3.lightColorScheme()
    for (slot in 0..17) {
        if (defaults and (1 shl slot) != 0 || !given.hasNext()) continue
        val c = Color(given.next().toULong())
        s = when (slot) {
            0 -> s.copy(primary = c); 1 -> s.copy(onPrimary = c); 2 -> s.copy(primaryContainer = c)
            3 -> s.copy(onPrimaryContainer = c); 4 -> s.copy(inversePrimary = c); 5 -> s.copy(secondary = c)
            6 -> s.copy(onSecondary = c); 7 -> s.copy(secondaryContainer = c); 8 -> s.copy(onSecondaryContainer = c)
            9 -> s.copy(tertiary = c); 10 -> s.copy(onTertiary = c); 11 -> s.copy(tertiaryContainer = c)
            12 -> s.copy(onTertiaryContainer = c); 13 -> s.copy(background = c); 14 -> s.copy(onBackground = c)
            15 -> s.copy(surface = c); 16 -> s.copy(onSurface = c); else -> s.copy(surfaceVariant = c)
        }
    }
    return s
}
