/*
 * Wraps five no-argument RoadsideAssistLocationFragment handlers in one Function0 class from the
 * functions package, selecting by the construction-time type and returning the handler's result.
 * Two handlers are named after configureMap and two after updateSelectedLocation, so the same
 * fragment can hand out several distinct callbacks just by varying the type.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import functions.Function0;

public final class RoadsideAssistLocationAction implements Function0 {

    // Selects which fragment handler is invoked.
    public final int type;

    public final RoadsideAssistLocationFragment fragment;

    public RoadsideAssistLocationAction(RoadsideAssistLocationFragment roadsideAssistLocationFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistLocationFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.type;
        RoadsideAssistLocationFragment roadsideAssistLocationFragment = this.fragment;
        // Cases 0 to 3 each name one handler; type 4 and any other value, negative included, run
        // updateSelectedLocation$lambda$13.
        switch (i10) {
            case 0:
                return RoadsideAssistLocationFragment.onCreateOptionsMenu$lambda$10(roadsideAssistLocationFragment);
            case 1:
                return RoadsideAssistLocationFragment.configureMap$lambda$8(roadsideAssistLocationFragment);
            case 2:
                return RoadsideAssistLocationFragment.updateSelectedLocation$lambda$11(roadsideAssistLocationFragment);
            case 3:
                return RoadsideAssistLocationFragment.configureMap$lambda$14(roadsideAssistLocationFragment);
            default:
                return RoadsideAssistLocationFragment.updateSelectedLocation$lambda$13(roadsideAssistLocationFragment);
        }
    }
}
