package app.timing;

import Y6.x_2;

import kotlin.jvm.functions.Function2;

import m0.r_2;

/**
 * Stateless singleton context element; every instance behaves identically, so INSTANCE is the only
 * one needed.
 */
public final class EmptyContext implements r_2 {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final float u() {
        // Always reports zero.
        return 0.0f;
    }

    @Override
    public final Object fold(Object obj, Function2 twoArgFunction) {
        // Fold with a single element applies the function once to the initial value and this.
        return twoArgFunction.invoke(obj, this);
    }

    @Override
    public final Va.i_2 get(Va.j_2 key) {
        return x_2.s(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(Va.j_2 key) {
        return x_2.U(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return x_2.V(this, coroutineContext);
    }
}
