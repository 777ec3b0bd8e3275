/*
 * Supplies one shared MotionDurationScale coroutine context element whose scale factor is a
 * constant zero. fold runs the supplied function once on the initial value and this element. get,
 * minusKey and plus defer to the interface's default implementations, so the element acts as a
 * one-element context that holds no state.
 */
package app.timing;


import kotlin.jvm.functions.Function2;

import androidx.compose.ui.MotionDurationScale;

public final class EmptyContext implements MotionDurationScale {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final float getScaleFactor() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object obj, Function2 twoArgFunction) {
        return twoArgFunction.invoke(obj, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }
}
