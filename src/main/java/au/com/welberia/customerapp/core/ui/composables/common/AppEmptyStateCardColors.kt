/*
 * Groups the colours an empty-state card needs for its background, border, icon, text and shadows;
 * only iconTintColor may be null.
 */
package au.com.welberia.customerapp.core.ui.composables.common

import androidx.compose.ui.graphics.Color

data class AppEmptyStateCardColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val iconTintColor: Color?,
    val titleTextColor: Color,
    val descriptionTextColor: Color,
    val spotShadowColor: Color,
    val ambientShadowColor: Color
)
