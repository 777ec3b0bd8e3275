/*
 * Contract shared by animatable values: build an animation, expose keyframes, report whether
 * static.
 */
package app.animation.keyframes;

import java.util.List;

public interface AnimatableValue {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
