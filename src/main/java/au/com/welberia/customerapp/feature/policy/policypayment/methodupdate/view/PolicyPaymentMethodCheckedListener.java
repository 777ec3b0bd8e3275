/*
 * Forwards radio group selection changes on the payment method update screen to
 * PolicyPaymentMethodUpdateFragment.onPaymentMethodChecked. It passes the stored binding (field
 * viewModel), the fragment, the group and the checked id, in that order. There is no selector, so
 * every change takes the same path.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view;

import android.widget.RadioGroup;

import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateBinding;

public final class PolicyPaymentMethodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FragmentPolicyPaymentMethodUpdateBinding viewModel;
    public final PolicyPaymentMethodUpdateFragment fragment;

    public PolicyPaymentMethodCheckedListener(PolicyPaymentMethodUpdateFragment fragment, FragmentPolicyPaymentMethodUpdateBinding viewModel) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PolicyPaymentMethodUpdateFragment.onPaymentMethodChecked(this.viewModel, this.fragment, group, checkedId);
    }
}
