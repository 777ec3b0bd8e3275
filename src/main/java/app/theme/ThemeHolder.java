package app.theme;

/**
 * Single shared ThemeColorTokens instance that ThemeTokenProvider reads on every call. It is
 * created when the class is first loaded and the reference is never replaced.
 */
public abstract class ThemeHolder {
    public static final ThemeColorTokens theme = new ThemeColorTokens();
}
