/*
 * Mutable holder for a keyframe segment's frames, end values and three progress fractions.
 */
package app.animation.keyframe;

public final class InterpolationFrame {
    public float startFrame;
    public float endFrame;

    public Object startValue;
    public Object endValue;

    public float startProgress;
    public float endProgress;
    public float linearProgress;
}
