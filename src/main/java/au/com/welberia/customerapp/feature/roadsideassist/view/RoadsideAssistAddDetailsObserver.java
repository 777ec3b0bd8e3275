/*
 * Lets one androidx Observer class feed observed changes into three
 * RoadsideAssistAddDetailsFragment handlers, with the construction-time type picking both the
 * handler and the cast of the incoming value.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import androidx.lifecycle.Observer;

public final class RoadsideAssistAddDetailsObserver implements Observer {

    // Selects which fragment handler receives the change.
    public final int type;

    public final RoadsideAssistAddDetailsFragment fragment;

    public RoadsideAssistAddDetailsObserver(RoadsideAssistAddDetailsFragment roadsideAssistAddDetailsFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistAddDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a RoadsideAssistAddDetailsState, type 1 a String, and every other value a
        // Boolean. A value of another class fails at the cast with ClassCastException, while null
        // is passed on as is.
        switch (this.type) {
            case 0:
                RoadsideAssistAddDetailsFragment.viewStateObserver$lambda$7(this.fragment, (RoadsideAssistAddDetailsState) obj);
                break;
            case 1:
                RoadsideAssistAddDetailsFragment.viewStateObserver$lambda$8(this.fragment, (String) obj);
                break;
            default:
                RoadsideAssistAddDetailsFragment.observeProgressState$lambda$9(this.fragment, (Boolean) obj);
                break;
        }
    }
}
