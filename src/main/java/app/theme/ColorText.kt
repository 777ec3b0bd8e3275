@file:JvmName("ColorText")

package app.theme

import androidx.compose.ui.graphics.Color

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
