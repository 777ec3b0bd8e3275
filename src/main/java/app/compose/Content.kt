@file:JvmName("Content")

package app.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material's Icon and Text with their default styles, for the Java content lambdas, which can't name their JVM forms
 * (they carry a hash).
 */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)

@Composable
fun text(text: String, modifier: Modifier) = Text(text, modifier)
