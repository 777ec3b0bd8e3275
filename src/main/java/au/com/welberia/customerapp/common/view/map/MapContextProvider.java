/*
 * Lazily produces a context-derived value when invoked, with kind choosing the producer.
 */
package au.com.welberia.customerapp.common.view.map;

import android.content.Context;

import factory.ContextFactory;

import functions.NoArgFunction;

/**
 * Provides a value created from a context, selected by {@code kind}.
 */
public final class MapContextProvider implements NoArgFunction {

    public final Context context;
    public final int     kind;

    public MapContextProvider(final int kind, final Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return MapClusterRenderer.resolveBrandedColor(context);
            case 1:
                return ContextFactory.create(context);
            // Kind 1 and every unlisted kind both call ContextFactory.create. Only kind 0 resolves
            // a branded colour instead.
            default:
                return ContextFactory.create(context);
        }
    }
}
