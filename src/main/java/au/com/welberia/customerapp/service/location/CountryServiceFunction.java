/*
 * Routes one Function1 callback to one of two CountryService handlers. The mode fixed at
 * construction picks the handler, and the handler gets the stored service and the argument cast to
 * the type it expects.
 */
package au.com.welberia.customerapp.service.location;

import android.location.Location;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CountryServiceFunction
        implements Function1 {

    public final int mode;

    public final CountryService countryService;

    public CountryServiceFunction(final CountryService countryService,
                                  final int mode) {
        this.mode = mode;
        this.countryService = countryService;
    }

    @Override
    public final Object invoke(final Object o) {
        // Mode 0 casts the argument to List for onPermissionsDenied. Every other mode casts it to
        // Location, so an argument of the wrong type throws ClassCastException.
        switch (this.mode) {
            default:
                return CountryService.onLocationResult(this.countryService, (Location) o);
            case 0:
                return CountryService.onPermissionsDenied(this.countryService, (List) o);
        }
    }
}
