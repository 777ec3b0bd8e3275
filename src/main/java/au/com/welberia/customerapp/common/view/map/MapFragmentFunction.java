/*
 * Adapts MapFragment's static handlers to a one-argument function bound to a single fragment. The
 * incoming value is cast to the type the selected handler expects.
 */
package au.com.welberia.customerapp.common.view.map;

import com.google.android.gms.maps.model.LatLng;

import core.UnitValue;

import events.Event;

import functions.OneArgFunction;

import java.util.List;

/**
 * Forwards a value to the map fragment handler selected by {@code kind}.
 */
public final class MapFragmentFunction implements OneArgFunction {

    public final MapFragment fragment;
    public final int         kind;

    public MapFragmentFunction(final MapFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {

        Object process;
        // Kinds 0 through 3 are explicit. Any other kind treats the value as a UnitValue, and a
        // wrongly typed value throws ClassCastException.
        switch (kind) {
            case 0:
                process = MapFragment.onItemsLoaded(fragment, (List) o);
                break;
            case 1:
                process = MapFragment.onLatLngSelected(fragment, (LatLng) o);
                break;
            case 2:
                process = MapFragment.onEvent(fragment, (Event) o);
                break;
            case 3:
                process = MapFragment.onLatLngUpdated(fragment, (LatLng) o);
                break;
            default:
                process = MapFragment.onUnitEmitted(fragment, (UnitValue) o);
                break;
        }
        return process;
    }
}
