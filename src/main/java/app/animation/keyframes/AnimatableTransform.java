/*
 * Groups the animatable parts of a transform, each a final field set once by the constructor; the
 * no-argument constructor leaves every part null, so readers must expect null for any part. The
 * dirty flag starts false and nothing here changes it.
 */
package app.animation.keyframes;

import C5.B_2;
import C5.k_2;

public final class AnimatableTransform implements K5.b_2 {

    public final KeyframeList anchorPoint;
    public final AnimatableValue position;
    public final AnimatableKeyframeList scale;
    public final AnimatableScalarValue rotation;
    public final AnimatableKeyframeList opacity;
    public final AnimatableScalarValue skew;
    public final AnimatableScalarValue skewAngle;
    public final AnimatableScalarValue positionX;
    public final AnimatableScalarValue positionY;
    public boolean dirty = false;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The per-axis positions come last in the argument list, though their fields are declared
     * before skew.
     */
    public AnimatableTransform(KeyframeList anchorPoint, AnimatableValue position, AnimatableKeyframeList scale, AnimatableScalarValue rotation, AnimatableKeyframeList opacity, AnimatableScalarValue skew, AnimatableScalarValue skewAngle, AnimatableScalarValue animatableXPosition, AnimatableScalarValue animatableYPosition) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.positionX = animatableXPosition;
        this.positionY = animatableYPosition;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    /**
     * Returns null whatever it is given, so no E5.d_2 content comes from a transform.
     */
    @Override
    public final E5.d_2 a(B_2 lottieDrawable, k_2 baseLayer, L5.b_2 callback) {
        return null;
    }
}
