/*
 * Adapts a Kotlin single-argument callback to one of four static handlers on
 * EditAmendmentsActivity, chosen by id. Each call casts its argument to the type that handler
 * takes and returns whatever the handler returns.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError;

import kotlin.jvm.functions.Function1;

public final class EditAmendmentsResultHandler implements Function1 {
    public final int id;
    public final EditAmendmentsActivity activity;

    public EditAmendmentsResultHandler(EditAmendmentsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 take error values, a ServiceError and an UnprocessableException. Ids 2 and
        // up take Unit. Case 1 passes the exception before the activity, the reverse of the other
        // cases.
        switch (this.id) {
            case 0:
                return EditAmendmentsActivity.onServiceError(this.activity, (ServiceError) obj);
            case 1:
                return EditAmendmentsActivity.onUnprocessableError((AppException.UnprocessableException) obj, this.activity);
            case 2:
                return EditAmendmentsActivity.onCreateObserver1(this.activity, (Unit) obj);
            default:
                return EditAmendmentsActivity.onCreateObserver6(this.activity, (Unit) obj);
        }
    }
}
