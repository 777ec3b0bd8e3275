/*
 * Forwards a switch's checked-state change to one of five static toggle handlers on
 * FeatureToggleFragment, chosen by the index fixed at construction. The held fragment, the switch
 * that changed and its new checked value are passed on unchanged and nothing is returned, so the
 * chosen handler alone decides what the new value does.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view;

import android.widget.CompoundButton;

public final class FeatureToggleGroupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureToggleFragment fragment;
    // Selects which toggle handler of the fragment is called.
    public final int index;

    public FeatureToggleGroupSwitchListener(FeatureToggleFragment featureToggleFragment, int i) {
        this.index = i;
        this.fragment = featureToggleFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        FeatureToggleFragment featureToggleFragment = this.fragment;
        // Indices 0 to 3 map to vcg, ndb, imageCarousel and breezeV2 in that order. Any other
        // value, such as 4 or -1, reaches configCatApiKey, so another handler needs its own case
        // placed before default.
        switch (i) {
            case 0:
                FeatureToggleFragment.vcg(featureToggleFragment, compoundButton, z);
                return;
            case 1:
                FeatureToggleFragment.ndb(featureToggleFragment, compoundButton, z);
                return;
            case 2:
                FeatureToggleFragment.imageCarousel(featureToggleFragment, compoundButton, z);
                return;
            case 3:
                FeatureToggleFragment.breezeV2(featureToggleFragment, compoundButton, z);
                return;
            default:
                FeatureToggleFragment.configCatApiKey(featureToggleFragment, compoundButton, z);
                return;
        }
    }
}
