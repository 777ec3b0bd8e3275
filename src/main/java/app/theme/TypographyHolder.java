/*
 * Holds one shared DarkThemeTokens instance, created on first class load.
 */
package app.theme;

public abstract class TypographyHolder {
    public static final DarkThemeTokens typography = new DarkThemeTokens();
}
