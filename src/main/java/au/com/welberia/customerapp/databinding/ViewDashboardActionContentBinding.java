/*
 * Binds the dashboard action content layout, which is inflated straight into a given parent that
 * then serves as the binding's root. inflate looks up each required child by id in a fixed order
 * and records the id being sought in i before each lookup. The first lookup that returns null
 * stops the chain, and the method throws with that id's resource name. The left and right
 * guidelines must exist but are not held in fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;



import nz.co.state.R;

public final class ViewDashboardActionContentBinding implements ViewBinding {

    /**
     * The parent passed to inflate, not a view inflated for this binding.
     */
    public final View rootView;

    public final SmallBodyTextView bodyText;

    public final AppCompatImageView iconImage;

    public final TextLinkButton actionButton;

    /**
     * A plain View, so a view of any type with the title placeholder id satisfies the lookup.
     */
    public final View titlePlaceholder;

    public final Title3TextView titleText;

    public final Guideline topGuideline;

    public ViewDashboardActionContentBinding(View rootView, SmallBodyTextView bodyText,
            AppCompatImageView iconImage, TextLinkButton actionButton,
            View titlePlaceholder, Title3TextView titleText,
            Guideline topGuideline) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titlePlaceholder = titlePlaceholder;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
    }

    /**
     * Returns the parent given to inflate.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewDashboardActionContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is required because the layout's views are added directly to it and it becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to it.
        inflater.inflate(R.layout.view_dashboard_action_content, parent);

        int i = R.id.body_text_view;
        SmallBodyTextView bodyText = (SmallBodyTextView) ViewBindings.findChildViewById(parent,
                R.id.body_text_view);
        if (bodyText != null) {
            i = R.id.icon_image_view;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(parent,
                    R.id.icon_image_view);
            if (iconImage != null) {
                i = R.id.left_guideline;
                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(parent,
                        R.id.left_guideline);
                // Both guidelines are checked for presence only and are not passed to the
                // constructor.
                if (leftGuideline != null) {
                    i = R.id.right_guideline;
                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(parent,
                            R.id.right_guideline);
                    if (rightGuideline != null) {
                        i = R.id.text_link_button;
                        TextLinkButton actionButton = (TextLinkButton) ViewBindings.findChildViewById(
                                parent,
                                R.id.text_link_button);
                        if (actionButton != null) {
                            i = R.id.title_placeholder;
                            View titlePlaceholder = ViewBindings.findChildViewById(parent,
                                    R.id.title_placeholder);
                            if (titlePlaceholder != null) {
                                i = R.id.title_text_view;
                                Title3TextView titleText = (Title3TextView) ViewBindings.findChildViewById(
                                        parent,
                                        R.id.title_text_view);
                                if (titleText != null) {
                                    i = R.id.top_guideline;
                                    Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(
                                            parent,
                                            R.id.top_guideline);
                                    if (topGuideline != null) {
                                        // Reached only when all eight lookups succeed.
                                        return new ViewDashboardActionContentBinding(parent, bodyText, iconImage,
                                                actionButton, titlePlaceholder, titleText,
                                                topGuideline);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the icon is missing, i still holds R.id.icon_image_view, and the message
        // ends with that id's full resource name in package:id/icon_image_view form.
        String missingId = parent.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
