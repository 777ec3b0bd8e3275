package au.com.welberia.customerapp.core.ui.utils

/**
 * One shared provider for all calls, created when this file is first used.
 */
private val iconProvider = IconProviderImpl()

/**
 * Get the [DrawableRes] int for a specific product icon name
 */
fun getIcon(iconName: String?): Int = iconProvider.getIcon(iconName) ?: 0
