package app.navigation.actions;

/**
 * Holds a shared default CountPair built once at class load.
 */
public abstract class NavDefaults {
    public static final CountPair defaultSpec = new CountPair(3, 0);
}
