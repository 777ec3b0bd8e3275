package au.com.welberia.customerapp.common.view.map;

/**
 * Holds a reference to the map fragment.
 */
public final class MapFragmentHolder {

    /**
     * The reference is final, so the holder always points at the fragment it was built with.
     */
    public final MapFragment fragment;

    public MapFragmentHolder(final MapFragment fragment){
        this.fragment = fragment;
    }
}
