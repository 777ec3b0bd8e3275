/*
 * Turns a view click into one of two month-navigation calls on PolicyPaymentDateFragment, passing
 * the stored binding (held in the field named viewModel) and the clicked view. Selector 0 calls
 * onNextMonthClicked; any other value calls onPreviousMonthClicked.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.date.view;

import android.view.View;

import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentDateBinding;

public final class PolicyPaymentDateClickListener implements View.OnClickListener {
    public final int selector;
    public final FragmentPolicyPaymentDateBinding viewModel;

    public PolicyPaymentDateClickListener(FragmentPolicyPaymentDateBinding viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PolicyPaymentDateFragment.onNextMonthClicked(this.viewModel, view);
                return;
            default:
                PolicyPaymentDateFragment.onPreviousMonthClicked(this.viewModel, view);
                return;
        }
    }
}
