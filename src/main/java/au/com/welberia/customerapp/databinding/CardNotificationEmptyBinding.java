/*
 * Ties the views of the empty-notifications card layout to typed fields. inflate creates the
 * layout without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * looks up each required child by id in a fixed order and then either builds the binding or
 * throws, naming the first id it could not find. The binding keeps only the view references, and
 * getRoot returns the ConstraintLayout that bind received.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

/**
 * View binding for the card_notification_empty layout, the card shown when there are no
 * notifications.
 */
public final class CardNotificationEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SmallBodyTextView cardNotificationEmptyBody;
    @NonNull
    public final LottieAnimationView cardNotificationEmptyIcon;
    @NonNull
    public final Title2TextView cardNotificationEmptyTitle;
    @NonNull
    public final HeroPrimaryButton cardNotificationHeroButton;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;

    /**
     * Stores the references as given and does no lookup or null check itself; bind is the path
     * that checks each view first.
     */
    public CardNotificationEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull SmallBodyTextView cardNotificationEmptyBody,
                                        @NonNull LottieAnimationView cardNotificationEmptyIcon,
                                        @NonNull Title2TextView cardNotificationEmptyTitle,
                                        @NonNull HeroPrimaryButton cardNotificationHeroButton,
                                        @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
        this.rootView = rootView;
        this.cardNotificationEmptyBody = cardNotificationEmptyBody;
        this.cardNotificationEmptyIcon = cardNotificationEmptyIcon;
        this.cardNotificationEmptyTitle = cardNotificationEmptyTitle;
        this.cardNotificationHeroButton = cardNotificationHeroButton;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the card's own root rather than the parent,
        // and bind needs that root. Parent is still passed so the root gets layout parameters from
        // it. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.card_notification_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardNotificationEmptyBinding bind(@NonNull View view) {
        // bottom_guideline is only checked for presence and no field keeps it, but bind still
        // fails if the layout lacks it.
        int id = R.id.bottom_guideline;
        // Each step sets id before it searches, so when a check fails id names the missing view
        // and the later lookups are skipped.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.card_notification_empty_body;
            SmallBodyTextView body = ViewBindings.findChildViewById(view, id);
            if (body != null) {
                id = R.id.card_notification_empty_icon;
                LottieAnimationView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.card_notification_empty_title;
                    Title2TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.card_notification_hero_button;
                        HeroPrimaryButton button = ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            id = R.id.left_guideline;
                            Guideline left = ViewBindings.findChildViewById(view, id);
                            if (left != null) {
                                id = R.id.right_guideline;
                                Guideline right = ViewBindings.findChildViewById(view, id);
                                if (right != null) {
                                    // The cast assumes the view passed in is the layout root; any
                                    // other view type throws ClassCastException here, after every
                                    // child was found.
                                    return new CardNotificationEmptyBinding((ConstraintLayout) view, body, icon, title,
                                            button, left, right);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the bottom guideline and body exist but the icon does not, id is
        // card_notification_empty_icon and the message ends with that full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
