package app.theme;

/**
 * Holds one shared AlternateColorTokens instance, created when the class is first loaded.
 */
public abstract class ThemeDefaults3 {
    public static final AlternateColorTokens shapes = new AlternateColorTokens();
}
