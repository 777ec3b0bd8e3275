package au.com.welberia.android.components.navigationtab

import androidx.annotation.AttrRes

/** The badge of a [NavigationTab] tab: [colorAttr] is the theme colour attribute of its dot. */
data class BadgeStyle(@AttrRes val colorAttr: Int)
