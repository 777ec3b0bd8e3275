/*
 * Feeds location or Boolean results into MapFragment handlers together with the bound fragment and
 * map, with kind selecting the handler.
 */
package au.com.welberia.customerapp.common.view.map;

import android.location.Location;

import functions.OneArgFunction;

/**
 * Forwards a location or flag result to the map fragment handler selected by {@code kind}.
 */
public final class MapLocationHandler implements OneArgFunction {

    public final int kind;
    public final MapFragment fragment;
    public final InteractiveMap map;

    public MapLocationHandler(final MapFragment fragment, final InteractiveMap map , final int kind){
        this.kind = kind;
        this.fragment = fragment;
        this.map = map;
    }

    /**
     * This constructor fixes kind at 2, which the switch handles in the default branch
     * (onLocationSettingResult). Its parameter order is map first, the reverse of the
     * three-argument constructor.
     */
    public MapLocationHandler(final InteractiveMap map, final MapFragment fragment){
        this.kind = 2;
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0:
                return MapFragment.onLocationReceived(fragment, map, (Location)o);
            case 1:
                // Kinds 1 and 2 pass the map before the fragment, unlike kind 0. The value must be
                // a Boolean.
                return MapFragment.onPermissionResult(map, fragment, (Boolean)o);

            default:
                return MapFragment.onLocationSettingResult(map, fragment, (Boolean)o);
        }
    }
}
