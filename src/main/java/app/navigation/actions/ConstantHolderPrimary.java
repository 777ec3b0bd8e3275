package app.navigation.actions;

/**
 * Shared single instance, built once when the class loads.
 */
public abstract class ConstantHolderPrimary {
    public static final NavActionFactory2 instance = new NavActionFactory2(2, 0);
}
