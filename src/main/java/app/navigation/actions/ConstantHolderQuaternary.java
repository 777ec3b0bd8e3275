package app.navigation.actions;

import navigation.NavGraphDirections;

public abstract class ConstantHolderQuaternary {
    /**
     * Shared factory of the graph's global actions.
     */
    public static final NavGraphDirections.Companion instance = NavGraphDirections.Companion;
}
