/*
 * Binds a dialog layout whose root is a ConstraintLayout by finding its button, description, icon
 * and title children by ID. The icon is not kept as a field; the other three are. bind checks the
 * children in a fixed order and stops at the first missing one, then throws a NullPointerException
 * that names that ID's resource name.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;


import nz.co.state.R;

public final class OkDialogBinding implements ViewBinding {
    public final HeroPrimaryButton button;
    public final BodyTextView description;

    @NonNull
    public final ConstraintLayout rootView;

    public final Title2TextView title;

    public OkDialogBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull HeroPrimaryButton paramHeroPrimaryButton, @NonNull BodyTextView paramBodyTextView, @NonNull Title2TextView paramTitle2TextView) {
        this.rootView = paramConstraintLayout;
        this.button = paramHeroPrimaryButton;
        this.description = paramBodyTextView;
        this.title = paramTitle2TextView;
    }

    @NonNull
    public static OkDialogBinding bind(@NonNull View paramView) {
        // resId is set again before each lookup, so on failure it holds the first missing ID. For
        // example, if the button and description are found but the icon is not, the message names
        // R.id.icon.
        int resId = R.id.button_ok;
        HeroPrimaryButton heroPrimaryButton = (HeroPrimaryButton) ViewBindings.findChildViewById(paramView, resId);
        if (heroPrimaryButton != null) {
            resId = R.id.description;
            BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(paramView, resId);
            if (bodyTextView != null) {
                resId = R.id.icon;
                // The icon only has to be present; it is not passed to the constructor.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, resId);
                if (imageView != null) {
                    resId = R.id.title;
                    Title2TextView title2TextView = (Title2TextView) ViewBindings.findChildViewById(paramView, resId);
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    if (title2TextView != null)
                        return new OkDialogBinding((ConstraintLayout)paramView, heroPrimaryButton, bodyTextView, title2TextView);
                }
            }
        }
        String str = paramView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public final View getRoot() { return this.rootView; }
}
