/*
 * Binds a ConstraintLayout form made of a title, a description, a text input for a policy ID and a
 * launch button. bind checks description, divider, launch button, input and title in that order.
 * It then throws with the resource name of the first one missing. The divider is required but not
 * stored.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.state.R;


public final class PolicyIdInputBinding implements ViewBinding {
    public final BodyTextView descriptionView;
    public final Button launchButton;
    public final TextInputEditText policyIdInput;
    public final ConstraintLayout root;
    public final Title3TextView titleView;

    /**
     * The argument order (button first, root second) differs from the field order. bind passes the
     * children in this order.
     */
    public PolicyIdInputBinding(Button button, ConstraintLayout constraintLayout, BodyTextView bodyTextView, Title3TextView title3TextView, TextInputEditText textInputEditText) {
        this.root = constraintLayout;
        this.descriptionView = bodyTextView;
        this.launchButton = button;
        this.policyIdInput = textInputEditText;
        this.titleView = title3TextView;
    }

    public static PolicyIdInputBinding bind(View view) {
        int missingId = R.id.description;
        BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(view, R.id.description);
        if (bodyTextView != null) {
            if (((AppDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                // From here on, missingId is set just before each lookup. That lets the nested ifs
                // fall through to the shared throw with no else branches.
                missingId = R.id.launch_button;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.launch_button);
                if (button != null) {
                    missingId = R.id.policy_id_input;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.policy_id_input);
                    if (textInputEditText != null) {
                        missingId = R.id.title;
                        Title3TextView title3TextView = (Title3TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title3TextView != null) {
                            return new PolicyIdInputBinding(button, (ConstraintLayout) view, bodyTextView, title3TextView, textInputEditText);
                        }
                    }
                }
            } else {
                // The divider is the one check that assigns missingId only on failure, because
                // missingId still holds description before it.
                missingId = R.id.divider;
            }
        }
        // For example, if only policy_id_input is absent, missingId was last set to that ID, so
        // the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
