package au.com.welberia.customerapp.feature.policy.details.common.view;

import eb.k_2;

import java.util.function.Predicate;

/**
 * Predicate that delegates the test to testPredicate with the Group mapper, so the filter decision
 * rests on isEmptyGroup.
 */
public final class PolicyDetailsLiveDataFilter implements Predicate {
    public final k_2 mapper;

    public PolicyDetailsLiveDataFilter(PolicyDetailsLiveDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final boolean test(Object it) {
        boolean testPredicate;
        testPredicate = PolicyDetailsViewModel.PolicyDetailsLiveData.testPredicate(this.mapper, it);
        return testPredicate;
    }
}
