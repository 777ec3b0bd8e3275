/*
 * Exposes one of two no-argument RoadsideAssistAddDetailsFragment handlers through the Function0
 * interface from the functions package, selected by the type fixed at construction, and returns
 * the handler's result.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import functions.Function0;

public final class RoadsideAssistAddDetailsAction implements Function0 {

    // Selects which fragment handler is invoked.
    public final int type;

    public final RoadsideAssistAddDetailsFragment fragment;

    public RoadsideAssistAddDetailsAction(RoadsideAssistAddDetailsFragment roadsideAssistAddDetailsFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistAddDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.type;
        RoadsideAssistAddDetailsFragment roadsideAssistAddDetailsFragment = this.fragment;
        // Type 0 runs _get_createDetailsState_$lambda$0; any other value, such as 1 or -1, runs
        // _get_onSubmitAction_$lambda$4.
        switch (i10) {
            case 0:
                return RoadsideAssistAddDetailsFragment._get_createDetailsState_$lambda$0(roadsideAssistAddDetailsFragment);
            default:
                return RoadsideAssistAddDetailsFragment._get_onSubmitAction_$lambda$4(roadsideAssistAddDetailsFragment);
        }
    }
}
