/*
 * Binds a ConstraintLayout root to its description text, title and one button, checking each
 * required child by ID. It throws with the resource name of the first child that is absent. There
 * are two factories. bind takes the button from launch_button, while bindCopy takes it from
 * copy_button. Both also require a divider child that is checked but not kept. The two
 * constructors differ only in argument order, and each factory calls the one that matches the
 * order of its own lookups.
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

import nz.co.state.R;


public final class ActionDescriptionBinding implements ViewBinding {
    public final Button button;
    public final BodyTextView descriptionView;
    public final ConstraintLayout root;
    public final Title3TextView titleView;

    /**
     * Called by bindCopy, where the button is the first child looked up, so the button comes
     * before the description.
     */
    public ActionDescriptionBinding(ConstraintLayout constraintLayout, Button button, BodyTextView bodyTextView, Title3TextView title3TextView) {
        this.root = constraintLayout;
        this.button = button;
        this.descriptionView = bodyTextView;
        this.titleView = title3TextView;
    }

    /**
     * Called by bind, which finds the description before the button. It fills the same four fields
     * as the other constructor.
     */
    public ActionDescriptionBinding(ConstraintLayout constraintLayout, BodyTextView bodyTextView, Button button, Title3TextView title3TextView) {
        this.root = constraintLayout;
        this.descriptionView = bodyTextView;
        this.button = button;
        this.titleView = title3TextView;
    }

    public static ActionDescriptionBinding bind(View view) {
        // missingId starts at description so that a failed first lookup reports it. Each later
        // failing branch overwrites it before the shared throw at the end.
        int missingId = R.id.description;
        BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(view, R.id.description);
        if (bodyTextView != null) {
            // The divider has to exist for binding to succeed, but its reference is dropped once
            // the null check passes.
            if (((AppDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.launch_button);
                if (button != null) {
                    Title3TextView title3TextView = (Title3TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title3TextView != null) {
                        // The cast assumes the bound view is itself a ConstraintLayout. Any other
                        // root type throws ClassCastException here.
                        return new ActionDescriptionBinding((ConstraintLayout) view, bodyTextView, button, title3TextView);
                    }
                    missingId = R.id.title;
                } else {
                    missingId = R.id.launch_button;
                }
            } else {
                missingId = R.id.divider;
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the int ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The lookup order is copy_button, then description, divider and title, and the first one
     * absent decides missingId. For example, a layout that has copy_button and description but no
     * divider ends with missingId equal to divider.
     */
    public static ActionDescriptionBinding bindCopy(View view) {
        int missingId = R.id.copy_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.copy_button);
        if (button != null) {
            missingId = R.id.description;
            BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(view, R.id.description);
            if (bodyTextView != null) {
                if (((AppDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                    Title3TextView title3TextView = (Title3TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title3TextView != null) {
                        return new ActionDescriptionBinding((ConstraintLayout) view, button, bodyTextView, title3TextView);
                    }
                    missingId = R.id.title;
                } else {
                    missingId = R.id.divider;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
