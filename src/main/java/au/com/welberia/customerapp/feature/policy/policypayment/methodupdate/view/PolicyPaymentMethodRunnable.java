/*
 * Runs one of two form animations on the payment method update screen when executed. It passes the
 * stored binding to the fragment's static animator chosen by the selector.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view;

import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateBinding;

public final class PolicyPaymentMethodRunnable implements Runnable {
    public final int selector;
    public final FragmentPolicyPaymentMethodUpdateBinding viewModel;

    public PolicyPaymentMethodRunnable(FragmentPolicyPaymentMethodUpdateBinding viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Selector 0 animates the bank account form and any other value animates the credit card
        // form, so every run performs one of the two animations.
        switch (this.selector) {
            case 0:
                PolicyPaymentMethodUpdateFragment.animateBankAccountForm(this.viewModel);
                return;
            default:
                PolicyPaymentMethodUpdateFragment.animateCreditCardForm(this.viewModel);
                return;
        }
    }
}
