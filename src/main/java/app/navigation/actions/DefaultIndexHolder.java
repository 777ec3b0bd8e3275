/*
 * Holds one compile-time constant, a zero default index.
 */
package app.navigation.actions;

public abstract class DefaultIndexHolder {
    public static final int defaultIndex = 0;
}
