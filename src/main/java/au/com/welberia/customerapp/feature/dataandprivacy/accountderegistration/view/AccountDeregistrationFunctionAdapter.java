package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AccountDeregistrationFunctionAdapter implements Function1 {
    public final AccountDeregistrationFragment fragment$inlined;
    public final int selector;

    public AccountDeregistrationFunctionAdapter(AccountDeregistrationFragment accountDeregistrationFragment, int i) {
        this.selector = i;
        this.fragment$inlined = accountDeregistrationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Selector 0 handles the bill pop result. Every other value goes to the usage pop handler,
        // and both cast the argument to Unit.
        switch (this.selector) {
            case 0:
                return AccountDeregistrationFragment.billPopFunction$lambda$14(this.fragment$inlined, (Unit) p1);
            default:
                return AccountDeregistrationFragment.usagePopFunction$lambda$15(this.fragment$inlined, (Unit) p1);
        }
    }
}
