/*
 * Forwards each TextInputLayout passed to apply to DocumentDeliveryMethodFragment's static
 * onTextInputLayoutChanged, together with the fragment captured at construction. Unlike its
 * neighbours, it has no index and serves a single purpose.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import textinput.TextInputLayoutCallback;

import com.google.android.material.textfield.TextInputLayout;

public final class DocumentDeliveryMethodLayoutCallback implements TextInputLayoutCallback {
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryMethodLayoutCallback(DocumentDeliveryMethodFragment documentDeliveryMethodFragment) {
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // textinput.TextInputLayoutCallback
    public final void apply(TextInputLayout textInputLayout) {
        DocumentDeliveryMethodFragment.onTextInputLayoutChanged(this.fragment, textInputLayout);
    }
}
