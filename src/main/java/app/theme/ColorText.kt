@file:JvmName("ColorText")

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The text of a packed Compose [Color] for the Java colour holders' toString, which can't name
 * Color's value-class members themselves.
 */
fun colorToString(color: Long): String = Color(color.toULong()).toString()
