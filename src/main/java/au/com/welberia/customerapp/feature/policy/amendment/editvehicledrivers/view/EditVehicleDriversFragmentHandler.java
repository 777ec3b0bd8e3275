/*
 * Turns a drivers fragment plus a selector into a Kotlin one-argument callback. One class can
 * therefore serve ten fragment methods, each receiving the argument cast to its own type.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.datamodels.alert.Alert;

import kotlin.jvm.functions.Function1;

public final class EditVehicleDriversFragmentHandler implements Function1 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleDriversFragment fragment;

    /**
     * The selector is stored unchecked. Negative values, like those of 9 or more, reach
     * showAbandonDialog.
     */
    public EditVehicleDriversFragmentHandler(EditVehicleDriversFragment editVehicleDriversFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleDriversFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 takes an Alert, kinds 2 and 3 a String, kind 4 a scroll location and kinds 5 to 8
        // a Unit; any kind of 9 or more shows the abandon dialog.
        switch (this.kind) {
            case 0:
                // Kind 0 expects an EditVehicleDriversScreenState. A null argument passes every
                // cast here and reaches the fragment method unchanged.
                return EditVehicleDriversFragment.onScreenStateChanged(this.fragment, (EditVehicleDriversScreenState) obj);
            case 1:
                return EditVehicleDriversFragment.onAlertReceived(this.fragment, (Alert) obj);
            case 2:
                // Kinds 2 and 3 both take a String, so a call site that swaps them still runs but
                // sets the error on the other field.
                return EditVehicleDriversFragment.setRegNumError(this.fragment, (String) obj);
            case 3:
                return EditVehicleDriversFragment.setVinNumError(this.fragment, (String) obj);
            case 4:
                return EditVehicleDriversFragment.onScrollLocationChanged(this.fragment, (EditVehicleDriversScrollLocation) obj);
            case 5:
                return EditVehicleDriversFragment.navigateBack(this.fragment, (Unit) obj);
            case 6:
                return EditVehicleDriversFragment.finishActivity(this.fragment, (Unit) obj);
            case 7:
                return EditVehicleDriversFragment.showLoadedState(this.fragment, (Unit) obj);
            case 8:
                return EditVehicleDriversFragment.onSaveRetry(this.fragment, (Unit) obj);
            default:
                return EditVehicleDriversFragment.showAbandonDialog(this.fragment, (Unit) obj);
        }
    }
}
