/*
 * Adapts two one-argument RoadsideAssistLocationFragment handlers to the OneArgFunction interface,
 * choosing by the construction-time type and returning the handler's result.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import com.google.android.gms.maps.model.LatLng;

import functions.OneArgFunction;

import java.util.List;

public final class RoadsideAssistLocationCallback implements OneArgFunction {

    // Selects which fragment handler is invoked.
    public final int type;

    public final RoadsideAssistLocationFragment fragment;

    public RoadsideAssistLocationCallback(RoadsideAssistLocationFragment roadsideAssistLocationFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to a raw List and runs configureMap$lambda$7; any other value
        // casts it to a LatLng and runs onLocationPermissionDenied$lambda$9.
        switch (this.type) {
            case 0:
                return RoadsideAssistLocationFragment.configureMap$lambda$7(this.fragment, (List) obj);
            default:
                return RoadsideAssistLocationFragment.onLocationPermissionDenied$lambda$9(this.fragment, (LatLng) obj);
        }
    }
}
