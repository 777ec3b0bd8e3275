/*
 * Pairs an x and a y scalar value and merges their animations into one o_2; it is static only when
 * both halves are, and getKeyframes always throws because the pair has no single keyframe list.
 */
package app.animation.keyframes;

import F5.h_2;
import F5.o_2;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableScalarValue first;
    public final AnimatableScalarValue second;

    public AnimatableSplitDimensionPathValue(AnimatableScalarValue animatableXDimension, AnimatableScalarValue animatableYDimension) {
        first = animatableXDimension;
        second = animatableYDimension;
    }

    @Override
    public final F5.e_2 createAnimation() {
        // The casts hold because AnimatableScalarValue.createAnimation returns h_2.
        return new o_2(((h_2) first.createAnimation()), ((h_2) second.createAnimation()));
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return first.isStatic() && second.isStatic();
    }
}
