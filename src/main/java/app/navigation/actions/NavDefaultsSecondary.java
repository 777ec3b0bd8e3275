package app.navigation.actions;

import navigation.NavGraphDirections;

/**
 * Holds the shared factory of the graph's global actions.
 */
public abstract class NavDefaultsSecondary {
    public static final NavGraphDirections.Companion defaultSize = NavGraphDirections.Companion;
}
