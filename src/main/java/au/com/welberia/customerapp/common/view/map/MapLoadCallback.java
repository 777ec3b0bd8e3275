package au.com.welberia.customerapp.common.view.map;

import activityresult.CallbackResult;
import activityresult.ResultCallback;

import tasks.FailureListener;

/**
 * Forwards a callback result or a failure to the map fragment.
 */
public final class MapLoadCallback implements ResultCallback, FailureListener {

    public final MapFragment fragment;

    /**
     * Constructor
     * @param fragment fragment receiving the results
     */
    public MapLoadCallback(final MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(Object o) {
        // The untyped result is cast to CallbackResult, so another type throws ClassCastException.
        MapFragment.onCallbackResult(fragment, (CallbackResult) o);

    }
    @Override
    public void onFailure(Exception e) {
        // Load failures are passed on unchanged for the fragment to handle.
        MapFragment.onLoadFailure(fragment, e);

    }
}
