/*
 * Forwards a view click to one of two static handlers on FeatureToggleFragment. The handler is
 * picked by the index fixed at construction, and it receives the held fragment and the clicked
 * view.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view;

import android.view.View;

public final class FeatureToggleClickListener implements View.OnClickListener {
    public final FeatureToggleFragment fragment;
    // Selects which click handler of the fragment is called.
    public final int index;

    public FeatureToggleClickListener(FeatureToggleFragment featureToggleFragment, int i) {
        this.index = i;
        this.fragment = featureToggleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 reaches capturePrefCenterScreens. Every other value, including negatives or
        // numbers above 1, falls to audioBiometrics, so no index is ever rejected.
        switch (this.index) {
            case 0:
                FeatureToggleFragment.capturePrefCenterScreens(this.fragment, view);
                return;
            default:
                FeatureToggleFragment.audioBiometrics(this.fragment, view);
                return;
        }
    }
}
