package app.theme;

import W.B_2;

public abstract class ThemeDefaults2 {
    /**
     * B_2.e builds the scheme from palette entries with one explicit 0L slot and the literal
     * -173604. The brand colors come from ThemeHolder.palette.brand.
     */
    public static final ThemeTokenProvider defaultTheme = new ThemeTokenProvider(
            B_2.e(
                    ThemeHolder.palette.obsidian,
                    ThemeHolder.palette.primaryDark,
                    ThemeHolder.palette.primary,
                    0L,
                    ThemeHolder.palette.neutralWhite,
                    ThemeHolder.palette.textWhite,
                    ThemeHolder.palette.brandPrimaryInactive,
                    ThemeHolder.palette.brandPrimaryInactive,
                    ThemeHolder.palette.notificationGlass,
                    -173604),
            ThemeHolder.palette.brand);

    /**
     * Refers to the same instance as defaultTheme, so both names always yield identical tokens.
     */
    public static final ThemeTokenProvider fallbackTheme = defaultTheme;
}
