/*
 * Handles a long press by dispatching on the index fixed at construction to one of two static
 * helpers. Each helper gets the view held at construction plus the view that was long-pressed, and
 * its boolean becomes the long-click result, which Android reads as whether the press was
 * consumed.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view;

import android.view.View;

import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FeatureToggleLongClickListener implements View.OnLongClickListener {
    public final View targetView;
    // Selects which long-click handler is called.
    public final int index;

    public FeatureToggleLongClickListener(View view, int i) {
        this.index = i;
        this.targetView = view;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean z;
        // Index 0 passes the held view as a plain View. Any other index first casts it to
        // FloatingActionButton, so a non-zero index paired with a view of another type throws
        // ClassCastException on the first long press.
        switch (this.index) {
            case 0:
                z = FeaturetoggleextensionsKt.hideViewOnLongClick(this.targetView, view);
                return z;
            default:
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.targetView;
                return ClaimLodgementStepFragment.hideDebugButtonOnLongClick(floatingActionButton, view);
        }
    }
}
