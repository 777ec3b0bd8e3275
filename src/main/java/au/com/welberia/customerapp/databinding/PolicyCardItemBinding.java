/*
 * Binds a policy card item layout, a constraint root with a label and a value text view, to typed
 * fields. The static bind method looks up the label first and then the value by resource id. It
 * builds the binding only when both are found, and otherwise reports whichever id failed.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;


import nz.co.state.R;

public final class PolicyCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Caption1TextView viewPolicyCardDynamicContentItemLabel;

    @NonNull
    public final ExtraSmallBodyBoldTextView viewPolicyCardDynamicContentItemValue;

    public PolicyCardItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Caption1TextView label,
                                 @NonNull ExtraSmallBodyBoldTextView value) {
        this.rootView = rootView;
        this.viewPolicyCardDynamicContentItemLabel = label;
        this.viewPolicyCardDynamicContentItemValue = value;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PolicyCardItemBinding bind(@NonNull View rootView) {
        // The id is reassigned before each lookup so that, on failure, it still names the view
        // that could not be found.
        int id = R.id.view_policy_card_dynamic_content_item_label;
        Caption1TextView label = (Caption1TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.view_policy_card_dynamic_content_item_value;
            ExtraSmallBodyBoldTextView value = (ExtraSmallBodyBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (value != null) {

                return new PolicyCardItemBinding((ConstraintLayout) rootView,
                        label,
                        value);
            }
        }
        // This line runs when either lookup returned null. For example, a found label with a
        // missing value leaves id at the value's id, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
