/*
 * Mutable pair of horizontal and vertical scale factors; the no-argument constructor gives 1 by 1.
 */
package app.animation.keyframe;

public final class ScaleXY {
    public float width;
    public float height;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Prints width, x, then height, e.g. 1.0x1.0.
        return width + "x" + height;
    }
}
