package app.policy.ui;

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy;
import au.com.welberia.customerapp.feature.policy.common.view.PolicyCardViewHolder;
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.PolicyPaymentCardViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that, when invoked, builds the open-policy handler for one policy.
 */
public final class PolicyViewHolderProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 onOpenPolicy;
    public final Policy policy;

    public PolicyViewHolderProvider(Function1 oneArgFunction, Policy policy, int i) {
        this.kind = i;
        this.onOpenPolicy = oneArgFunction;
        this.policy = policy;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Policy policy = this.policy;
        Function1 oneArgFunction = this.onOpenPolicy;
        switch (i) {
            // Kind 0 is the policy card's open-policy lambda, every other kind the payment card's; both hand the
            // policy to the open-policy function (the cards' own lambdas, openPolicy(policy)).
            case 0:
                return oneArgFunction.invoke(policy);
            default:
                return oneArgFunction.invoke(policy);
        }
    }
}
