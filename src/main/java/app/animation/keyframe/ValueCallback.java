package app.animation.keyframe;

import C5.K_2;

/**
 * Supplies a value for a frame. By default it returns the value given at construction;
 * subclasses can compute it from the {@link InterpolationFrame} instead.
 */
public class ValueCallback<T> {
    public final Object value;
    /**
     * One frameInfo is reused and refilled on every getValueAt call, so an override must not keep
     * it past the call expecting it to stay unchanged.
     */
    public final InterpolationFrame frameInfo = new InterpolationFrame();

    public ValueCallback() {
        this.value = null;
    }

    public ValueCallback(K_2 value) {
        this.value = value;
    }

    public T getValue(InterpolationFrame frameInfo) {
        return (T) value;
    }

    public final T getValueAt(float startFrame, float endFrame,
                             T startValue, T endValue,
                             float linearKeyframeProgress,
                             float interpolatedKeyframeProgress,
                             float overallProgress) {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        // startProgress receives the linear keyframe progress, endProgress the interpolated
        // progress, and linearProgress the overall progress.
        frameInfo.startProgress = linearKeyframeProgress;
        frameInfo.endProgress = interpolatedKeyframeProgress;
        frameInfo.linearProgress = overallProgress;
        return getValue(frameInfo);
    }

}
