package au.com.welberia.customerapp.feature.claims.lodgement.view.component;

import com.google.android.material.datepicker.v_2;

import eb.k_2;

/**
 * Holds a classId and a k_2 callback for the date picker, which receives the selection.
 */
public final class ClaimLodgementDateSelectionListener implements v_2 {
    public final int classId;
    public final k_2 function;

    public ClaimLodgementDateSelectionListener(int i, k_2 function) {
        this.classId = i;
        this.function = function;
    }
}
