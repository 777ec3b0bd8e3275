/*
 * Builds a single ThemeFactory once, when the class loads. It pairs a ThemeData scheme from
 * ColorSchemes with the brand colors of the dark palette, and both static fields point to that
 * same instance.
 */
package app.theme;

import material.ColorSchemes;
import material.ThemeData;

public abstract class DarkThemeDefaults {
    public static final ThemeFactory defaultSpec;
    public static final ThemeFactory defaultSpecAlias;

    static {
        DarkBrandPalette palette = DarkThemePalettes.palette;
        long brandPrimary = palette.brandPrimary;
        long neutralBackground = palette.neutralBackground;
        long brandPrimaryInactive = palette.brandPrimaryInactive;
        long textWhite = palette.textWhite;
        long brandSecondary = palette.brandSecondary;
        // Unlike ThemeDefaults, the eighth argument is neutralBackground rather than neutralWhite.
        ThemeData colorScheme = ColorSchemes.createColorScheme(brandPrimary, textWhite, brandSecondary, brandSecondary, 0L, 0L, palette.neutralWhite, neutralBackground, brandPrimaryInactive, -172132);
        BrandColors brandColors = palette.brandColors;
        defaultSpec = new ThemeFactory(colorScheme, brandColors);
        defaultSpecAlias = defaultSpec;
    }
}
