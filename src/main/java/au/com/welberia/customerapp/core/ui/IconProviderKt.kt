/*
 * Gives composables an IconProviderImpl through a static composition local.
 */
package au.com.welberia.customerapp.core.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import au.com.welberia.customerapp.core.ui.utils.IconProviderImpl

/**
 * Readers get a new IconProviderImpl when no ancestor provides a value.
 */
public val LocalIconProvider: ProvidableCompositionLocal<IconProviderImpl> = staticCompositionLocalOf {
    //Add new modules in the IconProviderImpl
    IconProviderImpl()
}
