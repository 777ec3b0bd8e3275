package app.navigation.actions;

public abstract class ConstantHolderSecondary {
    /**
     * Shared single instance, built once when the class loads.
     */
    public static final IndexedVariant instance = new IndexedVariant(6, 0);
}
