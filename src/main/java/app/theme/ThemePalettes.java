package app.theme;

/**
 * Holds one shared ColorsAMI instance, created when the class is first loaded.
 */
public abstract class ThemePalettes {
    public static final ColorsAMI palette = new ColorsAMI();
}
