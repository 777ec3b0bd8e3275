/*
 * One listener object that serves several listener roles. onResult forwards each result, paired
 * with the stored callback, to a handler chosen by kind. onSelected ignores kind and always
 * forwards to MapFragment.
 */
package au.com.welberia.customerapp.common.view.map;

import au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository.PlacesRepository;
import au.com.welberia.customerapp.service.location.CountryService;
import au.com.welberia.customerapp.service.location.LocationService;

import callbacks.ValueConsumer;

import functions.OneArgFunction;

import results.BranchesResult;

import selection.SelectionListener;

import tasks.SuccessListener;

/**
 * Forwards listener results to the handler selected by {@code kind}.
 */
public final class MapEventListener implements ValueConsumer, SuccessListener, SelectionListener {

    public final OneArgFunction callback;
    public final int kind;

    /**
     * Constructor
     * @param kind kind of map behavior
     * @param callback callback passed to the handler
     */
    public MapEventListener(final int kind, final OneArgFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public void onResult(Object o) {
        // Only kinds 2, 4, 5, 6 and 7 are listed. Kinds 0, 1, 3 and any other value fall to
        // LocationService.invokeStartCallback.
        switch (kind) {
            case 2:
                MapFragment.passResultToCallback(callback, o);
                break;
            case 4:
                MapFragment.passValueToCallback(callback, o);
                break;
            case 5:
                PlacesRepository.invokeSuburbsCallback(callback,o);
                break;
            case 6:
                PlacesRepository.invokeLatLngCallback(callback,o);
                break;
            case 7:
                CountryService.invokeLocationCallback(callback,o);
                break;
            default:
                LocationService.invokeStartCallback(callback,o);
        }
    }

    /**
     * The handler's Object result is unboxed to boolean, so it must return a Boolean. A null
     * result would throw NullPointerException.
     */
    @Override
    public boolean onSelected(BranchesResult result) {
        return (boolean)MapFragment.onBranchesResultSelected(callback,result);
    }
}
