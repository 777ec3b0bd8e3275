/*
 * Checks linear blending between neighbouring samples, and clamping to the end samples for inputs
 * outside 0 to 1.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    private final LookupInterpolator interpolator = new LookupInterpolator(new float[]{0f, 0.8f, 1f}) {
    };

    @Test
    public void blendsNeighbouringSamplesAndClampsOutsideTheRange() {
        // The samples sit at 0, 0.5 and 1, so 0.25 lies halfway between 0 and 0.8.
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-6f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
    }
}
