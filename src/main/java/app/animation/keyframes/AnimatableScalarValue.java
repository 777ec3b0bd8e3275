/*
 * Forwards its code and value to j_2 and builds an h_2 animation from the list held in field M.
 */
package app.animation.keyframes;

import F5.h_2;

import J1.j_2;

import java.util.List;

public final class AnimatableScalarValue extends j_2 {
    public AnimatableScalarValue(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final F5.e_2 createAnimation() {
        return new h_2((List) this.M);
    }
}
