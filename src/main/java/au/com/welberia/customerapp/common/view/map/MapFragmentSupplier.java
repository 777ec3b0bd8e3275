/*
 * Binds a fragment to one of two value providers, chosen by kind, for deferred retrieval.
 */
package au.com.welberia.customerapp.common.view.map;

import functions.NoArgFunction;

/**
 * Supplies values created by the map fragment.
 */
public final class MapFragmentSupplier implements  NoArgFunction {

    public final MapFragment fragment;
    public final int         kind;

    public MapFragmentSupplier(final MapFragment fragment, final int kind){
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 yields the map value. Every other kind yields the location value.
        switch (kind) {
            case 0:
                return MapFragment.provideMapValue(fragment);
            default:
                return MapFragment.provideLocationValue(fragment);
        }
    }
}
