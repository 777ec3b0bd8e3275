/*
 * Wraps one MakePaymentFragment and, on each no-argument call, forwards it to one of the
 * fragment's static lambda helpers, chosen by id. Whatever that helper returns is passed back
 * unchanged. One class serves eleven different callbacks, so each instance must be built with the
 * id of the callback it stands for.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment;

import kotlin.jvm.functions.Function0;

public final class MakePaymentFragmentSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int id;
    /**
     * Every helper receives this as its only argument. It is fixed at construction, so the
     * supplier stays tied to this one fragment instance.
     */
    public final MakePaymentFragment fragment;

    public MakePaymentFragmentSupplier(MakePaymentFragment makePaymentFragment, int id) {
        this.id = id;
        this.fragment = makePaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MakePaymentFragment.createProcessingSpinner$lambda$5(this.fragment);
            case 1:
                return MakePaymentFragment.createCountryService$lambda$8(this.fragment);
            case 2:
                return MakePaymentFragment.exitFromNavigation$lambda$1(this.fragment);
            case 3:
                return MakePaymentFragment.exitFromUiState$lambda$2(this.fragment);
            case 4:
                return MakePaymentFragment.exitFromLoadError$lambda$3(this.fragment);
            case 5:
                return MakePaymentFragment.exitFromPaymentError$lambda$4(this.fragment);
            case 6:
                return MakePaymentFragment.retryPayment$lambda$6(this.fragment);
            case 7:
                return MakePaymentFragment.markViewStateLoaded$lambda$0(this.fragment);
            case 8:
                return MakePaymentFragment.callSupport$lambda$19(this.fragment);
            case 9:
                return MakePaymentFragment.reloadPaymentMethods$lambda$20(this.fragment);
            // Every id not matched above, such as 10 or -1, runs startCountryService$lambda$9. No
            // id is rejected.
            default:
                return MakePaymentFragment.startCountryService$lambda$9(this.fragment);
        }
    }
}
