package app.theme;

/**
 * Holds one shared ColorsAMI instance, created when the class is first loaded.
 */
public abstract class ThemeDefaults3 {
    public static final ColorsAMI shapes = new ColorsAMI();
}
