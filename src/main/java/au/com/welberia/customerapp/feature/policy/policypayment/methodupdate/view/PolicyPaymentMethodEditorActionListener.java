/*
 * Forwards editor actions from the bank account form to
 * PolicyPaymentMethodUpdateFragment.onBankAccountEditorAction. It passes the fragment, the form
 * binding, the view, the action id and the key event, in that order.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view;

import android.view.KeyEvent;
import android.widget.TextView;

import au.com.welberia.customerapp.databinding.LayoutBankAccountFormBinding;

public final class PolicyPaymentMethodEditorActionListener implements TextView.OnEditorActionListener {
    public final LayoutBankAccountFormBinding viewModel;
    public final PolicyPaymentMethodUpdateFragment fragment;

    public PolicyPaymentMethodEditorActionListener(LayoutBankAccountFormBinding viewModel, PolicyPaymentMethodUpdateFragment fragment) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The fragment method's boolean is returned as is; under the TextView contract, true marks
        // the action as consumed so no default handling follows.
        return PolicyPaymentMethodUpdateFragment.onBankAccountEditorAction(this.fragment, this.viewModel, view, actionId, event);
    }
}
