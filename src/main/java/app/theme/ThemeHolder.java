package app.theme;

/**
 * Single shared ColorsSTATE instance that ThemeTokenProvider reads on every call. It is
 * created when the class is first loaded and the reference is never replaced.
 */
public abstract class ThemeHolder {
    public static final ColorsSTATE theme = new ColorsSTATE();
}
