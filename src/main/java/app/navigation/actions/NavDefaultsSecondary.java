package app.navigation.actions;

import app.service.NavActionFactory;

/**
 * Holds a shared default NavActionFactory built once at class load.
 */
public abstract class NavDefaultsSecondary {
    public static final NavActionFactory defaultSize = new NavActionFactory(28, 0);
}
