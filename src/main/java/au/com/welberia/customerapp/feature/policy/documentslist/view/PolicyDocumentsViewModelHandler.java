/*
 * One-argument callback whose meaning depends on classId. Id 0 treats receiver as a
 * PolicyDocumentsListViewModel and passes it, the isLoading flag and the incoming AppException to
 * postErrorStateCallback. Any other id treats receiver as a String and passes it, the same flag
 * and a SharedPreferences.Editor to SharePreferencesHelper.putBoolValue.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view;

import android.content.SharedPreferences;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;

import kotlin.jvm.functions.Function1;

public final class PolicyDocumentsViewModelHandler implements Function1 {
    public final boolean isLoading;
    /**
     * Typed Object because its type follows classId; if the two do not match, invoke throws
     * ClassCastException.
     */
    public final Object receiver;
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;

    public PolicyDocumentsViewModelHandler(boolean z, int i, Object obj) {
        this.classId = i;
        this.receiver = obj;
        this.isLoading = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Object postErrorStateCallback;
        Object putBoolValue;
        switch (this.classId) {
            case 0:
                postErrorStateCallback = PolicyDocumentsListViewModel.postErrorStateCallback((PolicyDocumentsListViewModel) this.receiver, this.isLoading, (AppException) obj);
                return postErrorStateCallback;
            default:
                putBoolValue = SharePreferencesHelper.putBoolValue((String) this.receiver, this.isLoading, (SharedPreferences.Editor) obj);
                return putBoolValue;
        }
    }
}
