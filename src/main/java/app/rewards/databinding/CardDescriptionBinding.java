/*
 * Finds a card's child views by ID and packages the description and title text views into a
 * binding, with the card itself as the root. The static bind checks four IDs in a fixed order and
 * fails on the first one that is absent. The error container and icon must exist but are not kept.
 * The constructor can also be called directly with views that have already been found.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;

import nz.co.state.R;

public final class CardDescriptionBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ExtraSmallBodyTextView descriptionView;
    @NonNull
    public final Title3TextView titleView;
    public CardDescriptionBinding(@NonNull CardView rootView, @NonNull ExtraSmallBodyTextView descriptionView, @NonNull Title3TextView titleView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardDescriptionBinding bind(@NonNull View root) {
        // Lookups run in the order description, error_container, icon, title, so when several
        // views are absent the exception names the first missing one in that order.
        int dashboard_id = R.id.description;
        ExtraSmallBodyTextView brandNameView = (ExtraSmallBodyTextView) ViewBindings.findChildViewById(root, dashboard_id);

        if (brandNameView != null){
            int content = R.id.error_container;
            ConstraintLayout brandNameView1 = (ConstraintLayout) ViewBindings.findChildViewById(root, content);
            if (brandNameView1 != null){
                int showLoadingDialog = R.id.icon;

                ImageView brandNameView2 = (ImageView) ViewBindings.findChildViewById(root, showLoadingDialog);
                if (brandNameView2 != null){
                    int object = R.id.title;
                    Title3TextView brandNameView3 = (Title3TextView) ViewBindings.findChildViewById(root, object);
                    if (brandNameView3 != null){
                        // The root is cast to CardView, so bind succeeds only when the passed view
                        // is a CardView; any other type throws ClassCastException, but only after
                        // all four children have been found.
                        return new CardDescriptionBinding((CardView)root, brandNameView,brandNameView3);
                    }else {
                        // Each failure branch turns the integer ID into its full resource name, in
                        // package:type/entry form, so the message shows a readable identifier
                        // rather than a number.
                        String resourceName = root.getResources().getResourceName(object);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }else {
                    String resourceName = root.getResources().getResourceName(showLoadingDialog);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }else {
                String resourceName = root.getResources().getResourceName(content);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

        }else {
            String resourceName = root.getResources().getResourceName(dashboard_id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
