package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import brand.BrandId

/**
 * The design system's composition locals under the names that the composables read them by, and
 * the theme itself: `ThemeLocals(brand) { ... }` is [AppTheme] for the brand.
 */
object ThemeLocals {
    @JvmField val LocalDimensions: ProvidableCompositionLocal<Dimensions> = theme.LocalDimensions
    @JvmField val dimensions: ProvidableCompositionLocal<Dimensions> = theme.LocalDimensions
    @JvmField val localDimensions: ProvidableCompositionLocal<Dimensions> = theme.LocalDimensions
    @JvmField val DIMENSIONS: ProvidableCompositionLocal<Dimensions> = theme.LocalDimensions

    @JvmField val themeSpec: ProvidableCompositionLocal<AppThemeSpec> = LocalAppTheme
    @JvmField val LocalThemeSpec: ProvidableCompositionLocal<AppThemeSpec> = LocalAppTheme
    @JvmField val LocalTheme: ProvidableCompositionLocal<AppThemeSpec> = LocalAppTheme
    @JvmField val themeLocal: ProvidableCompositionLocal<AppThemeSpec> = LocalAppTheme
    @JvmField val THEME: ProvidableCompositionLocal<AppThemeSpec> = LocalAppTheme

    /** The theme that the enclosing [AppTheme] provides. */
    val current: AppThemeSpec
        @Composable @ReadOnlyComposable get() = LocalAppTheme.current

    /** The brand's colours of the enclosing theme. */
    val brandColors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppTheme.current.colors

    /** [AppTheme] for [brand], the app's own brand unless one is given. */
    @Composable
    operator fun invoke(brand: BrandId = getAppBrand(), darkTheme: Boolean = false, content: @Composable () -> Unit) =
        theme.AppTheme(brand, darkTheme, content)

    @Composable
    fun AppTheme(brand: BrandId = getAppBrand(), darkTheme: Boolean = false, content: @Composable () -> Unit) =
        theme.AppTheme(brand, darkTheme, content)

    /** A preview in the light theme of [brand]. */
    @Composable
    fun Preview(brand: BrandId = getAppBrand(), content: @Composable () -> Unit) =
        theme.AppTheme(brand, false, content)
}
