@file:JvmName("IconContent")

package app.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material's Icon with its default modifier and tint, for the Java content lambdas, which can't name Icon's JVM form
 * (it carries a hash).
 */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)
