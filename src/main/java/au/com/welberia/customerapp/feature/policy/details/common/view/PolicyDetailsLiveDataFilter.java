package au.com.welberia.customerapp.feature.policy.details.common.view;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Adapts the stored mapper into a java.util.function.Predicate: test hands the mapper and the
 * tested item to PolicyDetailsLiveData.testPredicate and returns its boolean unchanged.
 */
public final class PolicyDetailsLiveDataFilter implements Predicate {
    public final Function1 mapper;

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
