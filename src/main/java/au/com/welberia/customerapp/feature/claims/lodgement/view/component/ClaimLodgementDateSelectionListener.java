package au.com.welberia.customerapp.feature.claims.lodgement.view.component;

import com.google.android.material.datepicker.v_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds a classId and a Function1 callback for the date picker, which receives the selection.
 */
public final class ClaimLodgementDateSelectionListener implements v_2 {
    public final int classId;
    public final Function1 function;

    public ClaimLodgementDateSelectionListener(int i, Function1 function) {
        this.classId = i;
        this.function = function;
    }
}
