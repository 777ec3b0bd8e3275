/*
 * Binds the rewards footer disclaimer layout, a constraint layout whose one required child is the
 * disclaimer body text. bind finds that child by ID and wraps both views, and getRoot returns the
 * layout.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.typography.BodyTextView;

import nz.co.state.R;

public final class LayoutRewardsFooterDisclaimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BodyTextView disclaimerText;

    public LayoutRewardsFooterDisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull BodyTextView disclaimerText) {
        this.rootView = rootView;
        this.disclaimerText = disclaimerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRewardsFooterDisclaimerBinding bind(@NonNull View rootView) {
        // The local named startIcon holds the disclaimer text ID; it is used for the lookup and,
        // if the lookup fails, to build the resource name in the message.
        int startIcon = R.id.disclaimer_text;
        BodyTextView disclaimerText = (BodyTextView) ViewBindings.findChildViewById(rootView, startIcon);
        if(disclaimerText == null){
            String missingId = rootView.getResources().getResourceName(startIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // This branch runs only when the child exists; the root is then cast to
            // ConstraintLayout, so a root of another view type throws ClassCastException instead
            // of the NullPointerException above.
            return new LayoutRewardsFooterDisclaimerBinding((ConstraintLayout) rootView, disclaimerText);
        }
    }
}
