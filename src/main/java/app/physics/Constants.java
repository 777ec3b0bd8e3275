/*
 * Holds two float constants, assigned once in a static initializer.
 */
package app.physics;

public abstract class Constants {
    public static final float initialSpeed;
    public static final float launchAngle;

    static {
        initialSpeed = 80;
        launchAngle = 56;
    }
}
