/*
 * Builds a single DefaultThemeSpec once, when the class loads. It pairs a ColorScheme from
 * ColorText.lightColorScheme with the palette's brand colors, and both static fields share that
 * one instance.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;

public abstract class ThemeDefaults {
    public static final DefaultThemeSpec defaultSpec;
    public static final DefaultThemeSpec defaultSpecAlias;

    static {
        ColorsAMI palette = ThemePalettes.palette;
        long brandPrimary = palette.brandPrimary;
        long neutralWhite = palette.neutralWhite;
        long brandPrimaryInactive = palette.brandPrimaryInactive;
        long textWhite = palette.textWhite;
        long brandSecondary = palette.brandSecondary;
        // neutralWhite is passed twice, in the seventh and eighth positions.
        ColorScheme colorScheme = ColorText.lightColorScheme(brandPrimary, textWhite, brandSecondary, brandSecondary, 0L, 0L, neutralWhite, neutralWhite, brandPrimaryInactive, -172132);
        BrandColors brandColors = palette.brandColors;
        defaultSpec = new DefaultThemeSpec(colorScheme, brandColors);
        defaultSpecAlias = defaultSpec;
    }
}
