/*
 * Maps an optional icon name to a drawable resource id, or null.
 */
package au.com.welberia.customerapp.core.ui

import androidx.annotation.DrawableRes

interface IconProvider {
    @DrawableRes
    fun getIcon(iconName: String?): Int?
}
