/*
 * Maps an input fraction to an output by linear interpolation over evenly spaced samples; inputs
 * at or past either end clamp to exactly 0 or 1. For example, with 5 samples (step 0.25) an input
 * of 0.6 gives index 2 and fraction 0.4 between samples 2 and 3.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupInterpolator(float[] samples) {
        this.values = samples;
        this.stepSize = 1.0f / (samples.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] samples = this.values;
        int position = (int) ((samples.length - 1) * input);
        // Caps the index at length minus 2 so that index + 1 always stays inside the array.
        int index = Math.min(position, samples.length - 2);
        float step = this.stepSize;
        float segmentStart = index * step;
        float startValue = samples[index];
        // Blend between the two neighbouring samples
        return startValue + (samples[index + 1] - startValue) * ((input - segmentStart) / step);
    }
}
