package app.theme;

public abstract class StateThemeDefaults {
    /**
     * ColorText.lightColorScheme builds the scheme from palette entries with one explicit 0L slot and the literal
     * -173604. The brand colors come from ThemeHolder.theme.brandColors.
     */
    public static final ThemeTokenProvider defaultTheme = new ThemeTokenProvider(
            ColorText.lightColorScheme(
                    ThemeHolder.theme.brandPrimary,
                    ThemeHolder.theme.textDark,
                    ThemeHolder.theme.brandSecondary,
                    0L,
                    ThemeHolder.theme.neutralWhite,
                    ThemeHolder.theme.textWhite,
                    ThemeHolder.theme.brandPrimaryInactive,
                    ThemeHolder.theme.brandPrimaryInactive,
                    ThemeHolder.theme.brandTertiary1,
                    -173604),
            ThemeHolder.theme.brandColors);

    /**
     * Refers to the same instance as defaultTheme, so both names always yield identical tokens.
     */
    public static final ThemeTokenProvider fallbackTheme = defaultTheme;
}
