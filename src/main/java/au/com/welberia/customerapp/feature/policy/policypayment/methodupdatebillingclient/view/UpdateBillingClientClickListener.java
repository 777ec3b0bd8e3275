/*
 * Routes a view click to one of two static handlers on
 * PolicyPaymentMethodUpdateBillingClientFragment, chosen by the kind fixed at construction, so one
 * class serves both click targets.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdatebillingclient.view;

import android.view.View;

public final class UpdateBillingClientClickListener implements View.OnClickListener {
    /**
     * 0 selects onLayoutConfigFirstClick; every other value, negatives included, selects
     * onLayoutConfigSecondClick.
     */
    public final int kind;
    public final PolicyPaymentMethodUpdateBillingClientFragment target;

    public UpdateBillingClientClickListener(PolicyPaymentMethodUpdateBillingClientFragment policyPaymentMethodUpdateBillingClientFragment, int i) {
        this.kind = i;
        this.target = policyPaymentMethodUpdateBillingClientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PolicyPaymentMethodUpdateBillingClientFragment policyPaymentMethodUpdateBillingClientFragment = this.target;
        switch (i) {
            case 0:
                PolicyPaymentMethodUpdateBillingClientFragment.onLayoutConfigFirstClick(policyPaymentMethodUpdateBillingClientFragment, view);
                return;
            default:
                PolicyPaymentMethodUpdateBillingClientFragment.onLayoutConfigSecondClick(policyPaymentMethodUpdateBillingClientFragment, view);
                return;
        }
    }
}
