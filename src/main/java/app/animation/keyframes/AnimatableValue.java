package app.animation.keyframes;

import java.util.List;

/**
 * Value that can build an animation and report whether it never changes.
 */
public interface AnimatableValue {
    F5.e_2 createAnimation();

    List getKeyframes();

    boolean isStatic();
}
