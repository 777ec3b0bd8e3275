package app.navigation.actions;

import navigation.NavGraphDirections;

/**
 * Shared factory of the graph's global actions.
 */
public abstract class ConstantHolderPrimary {
    public static final NavGraphDirections.Companion instance = NavGraphDirections.Companion;
}
