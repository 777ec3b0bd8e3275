/*
 * Adapts two view-model delegate lambdas on DataAndPrivacyFragment to Function0, each called with
 * the fragment captured at construction. Selector 0 picks the prohibit-data-processing lambda, and
 * any other value picks the data-entry lambda.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view;

import kotlin.jvm.functions.Function0;

public final class DataAndPrivacySupplierAdapter implements Function0 {
    public final DataAndPrivacyFragment fragment$inlined;
    public final int selector;

    public DataAndPrivacySupplierAdapter(DataAndPrivacyFragment dataAndPrivacyFragment, int i) {
        this.selector = i;
        this.fragment$inlined = dataAndPrivacyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here: every invoke call runs the chosen lambda again and returns its
        // result as is.
        switch (this.selector) {
            case 0:
                return DataAndPrivacyFragment.prohibitDataProcessingRequestViewModel_delegate$lambda$0(this.fragment$inlined);
            default:
                return DataAndPrivacyFragment.dataEntryViewModel_delegate$lambda$1(this.fragment$inlined);
        }
    }
}
