/*
 * Forwards a view click to one of two RoadsideAssistConfirmedFragment handlers chosen by the
 * construction-time type; unlike RoadsideAssistConfirmedActionClickListener it carries no Action,
 * only the fragment.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import android.view.View;

public final class RoadsideAssistConfirmedClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;

    public final RoadsideAssistConfirmedFragment fragment;

    public RoadsideAssistConfirmedClickListener(RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistConfirmedFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.type;
        RoadsideAssistConfirmedFragment roadsideAssistConfirmedFragment = this.fragment;
        // Type 0 runs onFragmentShown$lambda$3$lambda$1; every other value runs
        // onFragmentShown$lambda$5$lambda$4, each receiving the fragment and the clicked view.
        switch (i10) {
            case 0:
                RoadsideAssistConfirmedFragment.onFragmentShown$lambda$3$lambda$1(roadsideAssistConfirmedFragment, view);
                break;
            default:
                RoadsideAssistConfirmedFragment.onFragmentShown$lambda$5$lambda$4(roadsideAssistConfirmedFragment, view);
                break;
        }
    }
}
