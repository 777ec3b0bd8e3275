package au.com.welberia.android.components.navigationtab

import androidx.annotation.AttrRes
import au.com.welberia.android.components.R

/**
 * The badge of a [NavigationTab] tab: [colorAttr] is the theme colour attribute of its dot. [Danger] and [Warning]
 * are the badges of a tab's alert levels (the policy details screen reads them).
 */
data class BadgeStyle(@AttrRes val colorAttr: Int) {
    companion object {
        val Danger = BadgeStyle(R.attr.BrandErrorColor)
        val Warning = BadgeStyle(R.attr.BrandWarningColor)
    }
}
