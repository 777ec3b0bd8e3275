package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import brand.BrandId

/** The design system's sizes; [AppTheme] provides them. */
val LocalDimensions: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { Dimensions() }

/** The brand's colours; [AppTheme] provides them. Outside a theme it reads the NRMA light theme. */
val LocalAppTheme: ProvidableCompositionLocal<AppThemeSpec> =
    staticCompositionLocalOf { AppThemeSpec(BrandId.NRMA, appColors(BrandId.NRMA, darkTheme = false)) }

/**
 * The design system for [brand]: provides its colours and dimensions through [LocalAppTheme] and
 * [LocalDimensions], and wraps [MaterialTheme] with the brand's colour scheme so that material
 * components take the brand's colours too.
 */
@Composable
fun AppTheme(
    brand: BrandId = getAppBrand(),
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val spec = remember(brand, darkTheme) { AppThemeSpec(brand, appColors(brand, darkTheme)) }
    val colors = spec.colors
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = colors.primary,
            secondary = colors.secondary,
            tertiary = colors.tertiary,
            background = colors.background,
            surface = colors.surface,
            onSurface = colors.onSurface,
            error = colors.status.error,
        )
    } else {
        lightColorScheme(
            primary = colors.primary,
            secondary = colors.secondary,
            tertiary = colors.tertiary,
            background = colors.background,
            surface = colors.surface,
            onSurface = colors.onSurface,
            error = colors.status.error,
        )
    }
    CompositionLocalProvider(
        LocalAppTheme provides spec,
        LocalDimensions provides Dimensions(),
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/** What the enclosing [AppTheme] provides, for callers that read the theme as an object. */
object AppTheme {
    val current: AppThemeSpec
        @Composable @ReadOnlyComposable get() = LocalAppTheme.current

    /** The brand's colours of the enclosing theme. */
    @Composable @ReadOnlyComposable
    fun colors(): AppColors = LocalAppTheme.current.colors

    /** The dimensions of the enclosing theme. */
    @Composable @ReadOnlyComposable
    fun dimensions(): Dimensions = LocalDimensions.current
}

/** A preview in the app's theme: the content in a column on the theme's background. */
@Composable
fun PreviewColumn(content: @Composable ColumnScope.() -> Unit) = AppTheme {
    Column(Modifier.background(LocalAppTheme.current.colors.background), content = content)
}
