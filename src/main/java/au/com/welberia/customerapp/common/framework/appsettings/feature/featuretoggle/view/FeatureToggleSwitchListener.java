/*
 * Forwards a switch's checked-state change to one of thirty static toggle handlers on
 * FeatureToggleFragment. The index given at construction picks the handler, and every call passes
 * the held fragment, the switch that changed and its new checked value straight through, returning
 * nothing. The index is never checked against a range, so any value outside 0 to 28 lands on the
 * default branch. The index is the only link between a listener instance and the handler it
 * reaches, so renumbering cases changes which handler every existing index reaches.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view;

import android.widget.CompoundButton;

public final class FeatureToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Passed as the first argument to every handler and kept for the listener's whole lifetime.
     */
    public final FeatureToggleFragment fragment;
    // Selects which toggle handler of the fragment is called.
    public final int index;

    public FeatureToggleSwitchListener(FeatureToggleFragment featureToggleFragment, int i) {
        this.index = i;
        this.fragment = featureToggleFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Both fields are final, so copying them to locals only shortens the calls and behaves the
        // same as reading the fields in each branch.
        int i = this.index;
        FeatureToggleFragment featureToggleFragment = this.fragment;
        // Cases run from 0 to 28 with no gaps. Each returns right after its handler, so no branch
        // falls through into the next.
        switch (i) {
            case 0:
                FeatureToggleFragment.registerMotor(featureToggleFragment, compoundButton, z);
                return;
            case 1:
                FeatureToggleFragment.cyberSource(featureToggleFragment, compoundButton, z);
                return;
            case 2:
                FeatureToggleFragment.enablePostAnAd(featureToggleFragment, compoundButton, z);
                return;
            case 3:
                FeatureToggleFragment.oneAppLinks(featureToggleFragment, compoundButton, z);
                return;
            case 4:
                FeatureToggleFragment.kidsClubMMA(featureToggleFragment, compoundButton, z);
                return;
            case 5:
                FeatureToggleFragment.enableNewRegistrationFlow(featureToggleFragment, compoundButton, z);
                return;
            case 6:
                FeatureToggleFragment.boatPolicies(featureToggleFragment, compoundButton, z);
                return;
            case 7:
                FeatureToggleFragment.renewApprovality(featureToggleFragment, compoundButton, z);
                return;
            case 8:
                FeatureToggleFragment.enablePortalTabs(featureToggleFragment, compoundButton, z);
                return;
            case 9:
                FeatureToggleFragment.anu(featureToggleFragment, compoundButton, z);
                return;
            case 10:
                FeatureToggleFragment.editPAndIConfirmationScreen(featureToggleFragment, compoundButton, z);
                return;
            case 11:
                FeatureToggleFragment.motorMidTermFeature(featureToggleFragment, compoundButton, z);
                return;
            case 12:
                FeatureToggleFragment.enableLifeFeature(featureToggleFragment, compoundButton, z);
                return;
            case 13:
                FeatureToggleFragment.enableNewSaturdaySayHello(featureToggleFragment, compoundButton, z);
                return;
            case 14:
                FeatureToggleFragment.genesys(featureToggleFragment, compoundButton, z);
                return;
            case 15:
                FeatureToggleFragment.paymentVerification(featureToggleFragment, compoundButton, z);
                return;
            case 16:
                FeatureToggleFragment.homeCareMMA(featureToggleFragment, compoundButton, z);
                return;
            case 17:
                FeatureToggleFragment.documentListV3(featureToggleFragment, compoundButton, z);
                return;
            case 18:
                FeatureToggleFragment.newFeatureLoginPassword(featureToggleFragment, compoundButton, z);
                return;
            case 19:
                FeatureToggleFragment.privacyObfuscationDetails(featureToggleFragment, compoundButton, z);
                return;
            // Indices 20 to 28 finish the numbered cases, and 28 (canonicalUrl) is the last one.
            case 20:
                FeatureToggleFragment.editBICConfirmationScreen(featureToggleFragment, compoundButton, z);
                return;
            case 21:
                FeatureToggleFragment.motorMostExpensiveFeature(featureToggleFragment, compoundButton, z);
                return;
            case 22:
                FeatureToggleFragment.alteredPoliciesFeature(featureToggleFragment, compoundButton, z);
                return;
            case 23:
                FeatureToggleFragment.qni(featureToggleFragment, compoundButton, z);
                return;
            case 24:
                FeatureToggleFragment.autoRenewalV2(featureToggleFragment, compoundButton, z);
                return;
            case 25:
                FeatureToggleFragment.multiClaimLodgement(featureToggleFragment, compoundButton, z);
                return;
            case 26:
                FeatureToggleFragment.documentFavouritesFeature(featureToggleFragment, compoundButton, z);
                return;
            case 27:
                FeatureToggleFragment.useMddClassicEvidenceStep(featureToggleFragment, compoundButton, z);
                return;
            case 28:
                FeatureToggleFragment.canonicalUrl(featureToggleFragment, compoundButton, z);
                return;
            // Reached by index 29 and also by any unlisted value such as -1 or 100, which makes
            // amplitude the fallback for every out-of-range index.
            default:
                FeatureToggleFragment.amplitude(featureToggleFragment, compoundButton, z);
                return;
        }
    }
}
