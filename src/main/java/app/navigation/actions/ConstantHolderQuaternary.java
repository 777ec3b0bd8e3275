package app.navigation.actions;

import app.service.NavActionFactory;

public abstract class ConstantHolderQuaternary {
    /**
     * Shared single instance, built once when the class loads.
     */
    public static final NavActionFactory instance = new NavActionFactory(26, 0);
}
