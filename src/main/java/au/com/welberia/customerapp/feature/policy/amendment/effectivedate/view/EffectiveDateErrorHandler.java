/*
 * Adapts an AppException callback into either the loading-error or the save-error callback on
 * EffectiveDateViewModel. Unlike the edit-vehicle-usage handler, the case is passed explicitly to
 * the single constructor.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EffectiveDateErrorHandler implements Function1 {

    public final int caseIndex;

    public final AppException error;

    public final EffectiveDateViewModel model;

    /**
     * i is 0 for the loading-error callback. Any other value selects the save-error callback.
     */
    public EffectiveDateErrorHandler(EffectiveDateViewModel effectiveDateViewModel, AppException appException, int i) {
        this.caseIndex = i;
        this.model = effectiveDateViewModel;
        this.error = appException;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        EffectiveDateViewModel effectiveDateViewModel = this.model;
        AppException appException = this.error;
        // The cast runs before the switch, so an argument that is not an AppException fails on
        // both paths. Both the captured error and the new one are passed to the view model.
        AppException appException2 = (AppException) obj;
        switch (i) {
            case 0:
                return EffectiveDateViewModel.loadingErrorCallback(effectiveDateViewModel, appException, appException2);
            default:
                return EffectiveDateViewModel.saveErrorCallback(effectiveDateViewModel, appException, appException2);
        }
    }
}
