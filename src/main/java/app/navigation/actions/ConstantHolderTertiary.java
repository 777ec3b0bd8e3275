package app.navigation.actions;

/**
 * Shared single instance, built once when the class loads.
 */
public abstract class ConstantHolderTertiary {
    public static final IndexedVariant instance = new IndexedVariant(3, 0);
}
