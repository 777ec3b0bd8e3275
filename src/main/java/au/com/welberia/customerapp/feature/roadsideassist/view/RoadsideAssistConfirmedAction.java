/*
 * Adapts three no-argument RoadsideAssistConfirmedFragment handlers to the Function0 interface
 * from the functions package, choosing one by the construction-time type and returning its result.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import functions.Function0;

public final class RoadsideAssistConfirmedAction implements Function0 {

    // Selects which fragment handler is invoked.
    public final int type;

    public final RoadsideAssistConfirmedFragment fragment;

    public RoadsideAssistConfirmedAction(RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistConfirmedFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.type;
        RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment = this.fragment;
        // Type 0 runs observeProgressEvent$lambda$2 and type 1 runs
        // readFirstRescueTrackingFlag$lambda$0; type 2 and any other value run
        // onRestartAppNeededEvent$lambda$3.
        switch (i10) {
            case 0:
                return RoadsideAssistConfirmedFragment.observeProgressEvent$lambda$2(roadsideAssistConfirmedFragment);
            case 1:
                return RoadsideAssistConfirmedFragment.readFirstRescueTrackingFlag$lambda$0(roadsideAssistConfirmedFragment);
            default:
                return RoadsideAssistConfirmedFragment.onRestartAppNeededEvent$lambda$3(roadsideAssistConfirmedFragment);
        }
    }
}
