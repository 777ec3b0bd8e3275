package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import C5.k_2;
import K5.c_2;

/**
 * Data class to represent a keyframe in an animation.
 * <p>
 * A keyframe goes from {@link #startValue} at {@link #startFrame} to {@link #endValue} at
 * {@link #endFrame}, using {@link #interpolator} or the separate x and y interpolators.
 * A keyframe without any interpolator is static.
 *
 * @param <T> Value of keyframe
 */
public class Keyframe<T> {
    public final k_2 composition;

    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;
    public Float endFrame;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one. Here it marks progress
     * as not yet computed.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    // Sentinel values mark the caches as not yet filled.
    public float startProgressCache = -3.9876458E06F;
    public float endProgressCache = -3.9876458E06F;
    public int startColorCache = 784923401;
    public int endColorCache = 784923401;

    public PointF startPoint;
    public PointF endPoint;

    public Keyframe(k_2 composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No end frame is set, so getEndProgress gives 1 whenever a composition is present.
     */
    public Keyframe(k_2 composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(k_2 composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        // Unchecked casts: this constructor is only correct when T is PointF.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * With no composition, progress always runs from 0 to 1. With no interpolator, the keyframe is
     * static.
     */
    public Keyframe(final T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(c_2 startValue, c_2 endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The amount of progress through a composition that the value of the keyframe starts at.
     * an animation that starts at a frame 10 for a composition with a duration of 100 frames
     * will have a start progress of 0.1.
     */
    public float getStartProgress() {
        // Without a composition there is nothing to scale by, so the keyframe starts at 0.
        if (this.composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: startFrame 30, l 20, m 120 gives (30 - 20) / 100 = 0.1. If m equals l,
            // float division yields infinity or NaN instead of throwing.
            startProgress =
                    (startFrame - this.composition.l) / (composition.m - composition.l);
        }
        return startProgress;
    }

    /**
     * The amount of progress through a composition that the value of the keyframe ends at.
     * an animation that starts at a frame 10 and ends at fame 20 for a composition with a
     * duration of 100 frames will have an end progress of 0.2.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe lasts until progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();

                // Example: l 20, m 120, startFrame 30, endFrame 50 gives 0.1 + 20 / 100 = 0.3.
                float progressDuration =
                        (endFrame - startFrame) / (composition.m - composition.l);
                endProgress = startProgress + progressDuration;
            }
        }
        return endProgress;
    }

    /**
     * Whether the keyframe has a static value for the whole duration.
     */
    public boolean isStatic() {
        // The keyframe is static only when all three interpolators are null. A lone x or y
        // interpolator makes it animated.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return
                "Keyframe{" +
                        "startValue=" + startValue +
                        ", endValue=" + endValue +
                        ", startFrame=" + startFrame +
                        ", endFrame=" + endFrame +
                        ", interpolator=" + interpolator +
                        '}';
    }
}
