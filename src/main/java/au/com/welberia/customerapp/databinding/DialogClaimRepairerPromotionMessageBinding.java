/*
 * Inflates or wraps dialog_claim_repairer_promotion_message and hands its eight child views to a
 * private constructor, so bind is the only way to get an instance. Unlike the find helpers used
 * for other layouts, bind looks up all eight children first and checks them together, throwing one
 * NullPointerException if any is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of dialog_claim_repairer_promotion_message: the repairer promotion's brand image, texts, content groups and its two actions.
 */
public final class DialogClaimRepairerPromotionMessageBinding implements ViewBinding {
    /**
     * Reached only through getRoot; bind casts the root to LinearLayout after the null check.
     */
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final ImageView promoBrandImage;
    public final TextView title;
    public final TextView description;
    public final LinearLayoutCompat content;
    public final Button primaryButton;
    public final Button linkButton;
    public final TextView footer;

    /**
     * Private; bind's null check has passed before this runs, so no field here is null.
     */
    private DialogClaimRepairerPromotionMessageBinding(LinearLayout rootView, NavigationBar navbar, ImageView promoBrandImage, TextView title, TextView description, LinearLayoutCompat content, Button primaryButton, Button linkButton, TextView footer) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.promoBrandImage = promoBrandImage;
        this.title = title;
        this.description = description;
        this.content = content;
        this.primaryButton = primaryButton;
        this.linkButton = linkButton;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogClaimRepairerPromotionMessageBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static DialogClaimRepairerPromotionMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent is used only for the root's layout parameters, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.dialog_claim_repairer_promotion_message, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogClaimRepairerPromotionMessageBinding bind(View rootView) {
        // Every lookup runs before any check, so a missing view does not stop the later lookups.
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        ImageView promoBrandImage = ViewBindings.findChildViewById(rootView, R.id.promo_brand_image);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, R.id.content);
        Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
        Button linkButton = ViewBindings.findChildViewById(rootView, R.id.link_button);
        TextView footer = ViewBindings.findChildViewById(rootView, R.id.footer);
        // One combined test, so the message does not say which of the eight ids is absent; finding
        // it means checking each id in the layout.
        if (navbar == null || promoBrandImage == null || title == null || description == null || content == null
                || primaryButton == null || linkButton == null || footer == null) {
            throw new NullPointerException("Missing required view in dialog_claim_repairer_promotion_message");
        }
        // The cast comes after the null check, so a layout missing a child reports that first,
        // even if its root is not a LinearLayout.
        return new DialogClaimRepairerPromotionMessageBinding((LinearLayout) rootView, navbar, promoBrandImage, title, description, content, primaryButton, linkButton, footer);
    }
}
