/*
 * Wraps a zero-argument callback for use where a Function0 is expected. invoke passes the stored
 * onClick to one of two static helpers, chosen by classId.
 */
package au.com.welberia.customerapp.feature.policy.amendment.util;

import kotlin.jvm.functions.Function0;

public final class AmendmentUtilsThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final Function0 onClick;

    public AmendmentUtilsThunk(int i, Function0 function0) {
        this.classId = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Amendments_view_utilsKt$toTextLink$1$1$1.invokeOnClick(this.onClick);
            default:
                // Any classId other than 0 lands here, negatives included.
                return Amendments_view_utilsKt.runOnClick(this.onClick);
        }
    }
}
