package au.com.welberia.customerapp.feature.policy.details.common.view;

import au.com.welberia.customerapp.core.datamodels.component.Group;

import kotlin.jvm.functions.Function1;

/**
 * Stateless Function1 that casts its argument to Group and returns whatever
 * PolicyDetailsLiveData.isEmptyGroup gives for it; PolicyDetailsLiveDataFilter takes an instance
 * as its mapper.
 */
public final class PolicyDetailsLiveDataMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Object isEmptyGroup;
        isEmptyGroup = PolicyDetailsViewModel.PolicyDetailsLiveData.isEmptyGroup((Group) obj);
        return isEmptyGroup;
    }
}
