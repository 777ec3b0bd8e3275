/*
 * A singleton coroutine context element that serves as its own key, so one instance both marks and
 * identifies itself in a context. Lookup, removal and combining are delegated to AnnotationUtils
 * helpers.
 */
package app.testing;

import utils.AnnotationUtils;

import context.ContextElement;
import context.ContextKey;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class BackgroundWorkContext implements ContextKey, ContextElement {
    public static final BackgroundWorkContext INSTANCE = new BackgroundWorkContext();

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // instance.
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return AnnotationUtils.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        // Returning this makes the instance its own key, so lookups and removals pass the same
        // object they test for.
        return this;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return AnnotationUtils.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return AnnotationUtils.plusContext(this, context);

    }

    @Override
    public String toString() {
        return "BackgroundWork";
    }
}
