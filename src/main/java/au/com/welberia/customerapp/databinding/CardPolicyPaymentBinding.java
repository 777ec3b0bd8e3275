/*
 * Holds typed references to the views of the policy payment card layout. The static inflate method
 * inflates the layout and looks up each required child by id. It either builds the binding from
 * the found views or throws, naming the first missing id in lookup order. Of the 22 views looked
 * up, 12 are kept as fields; the other 10 are only checked to exist and then dropped.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;


import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title3TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import nz.co.state.R;

public final class CardPolicyPaymentBinding implements ViewBinding {

    /**
     * inflate casts the inflated view to ConstraintLayout, so the layout's top element must be one
     * or inflate throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * inflate passes the views positionally in this parameter order, so changing the order here
     * means changing that call to match.
     */
    public CardPolicyPaymentBinding(ConstraintLayout rootView, AlertStatusView alertView, HeadlineTextView amountLabel, AppCardView containerView, ExtraSmallBodyTextView descriptionText, SectionLabelTextView licensePlate, SectionLabelTextView plateNumberLoading, Caption1TextView statusMessage, ImageView statusMessageIcon, SectionLabelTextView policyId, ShimmerFrameLayout shimmerFrameLayout, Group skeletonLoadingGroup, BodyTextView titleText) {
        this.rootView = rootView;
        this.alertView = alertView;
        this.amountLabel = amountLabel;
        this.containerView = containerView;
        this.descriptionText = descriptionText;
        this.licensePlate = licensePlate;
        this.plateNumberLoading = plateNumberLoading;
        this.statusMessage = statusMessage;
        this.statusMessageIcon = statusMessageIcon;
        this.policyId = policyId;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.skeletonLoadingGroup = skeletonLoadingGroup;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public final AlertStatusView alertView;

    public final HeadlineTextView amountLabel;

    public final AppCardView containerView;

    public final ExtraSmallBodyTextView descriptionText;

    /**
     * Holds the view with id label.
     */
    public final SectionLabelTextView licensePlate;

    /**
     * Holds the view with id label_skeleton.
     */
    public final SectionLabelTextView plateNumberLoading;

    public final Caption1TextView statusMessage;

    public final ImageView statusMessageIcon;

    /**
     * Holds the view with id rego.
     */
    public final SectionLabelTextView policyId;

    public final ShimmerFrameLayout shimmerFrameLayout;

    public final Group skeletonLoadingGroup;

    public final BodyTextView titleText;

    public static CardPolicyPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        View rootView = inflater.inflate(R.layout.card_policy_payment, parent, false);
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Any break out of this block skips the return and reaches the throw below, with id
        // holding the last id assigned. For example, if R.id.amount is absent, the alert_view
        // lookup passes, id becomes R.id.amount, its lookup returns null, and the exception names
        // amount.
        missingId: {
            id = R.id.alert_view;
            // A view with this id but of another type fails at the cast with ClassCastException,
            // not at the null check.
            AlertStatusView alertView = (AlertStatusView) ViewBindings.findChildViewById(rootView, id);
            if (alertView == null) {
                break missingId;
            }

            id = R.id.amount;
            HeadlineTextView amountLabel = (HeadlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amount_skeleton;
            // amount_skeleton is required to exist but is not passed to the constructor, so it has
            // no field.
            Title3TextView amountSkeleton = (Title3TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountSkeleton == null) {
                break missingId;
            }

            id = R.id.barrier_top;
            // The barrier and the four guidelines looked up in this block are checked only for
            // presence and are then dropped.
            Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.bottom_guideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.container;
            AppCardView containerView = (AppCardView) ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout constraintLayoutDecorator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDecorator == null) {
                break missingId;
            }

            id = R.id.description;
            ExtraSmallBodyTextView descriptionText = (ExtraSmallBodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.label;
            SectionLabelTextView licensePlate = (SectionLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (licensePlate == null) {
                break missingId;
            }

            id = R.id.label_skeleton;
            SectionLabelTextView plateNumberLoading = (SectionLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (plateNumberLoading == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.message;
            Caption1TextView statusMessage = (Caption1TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusMessage == null) {
                break missingId;
            }

            id = R.id.message_icon;
            ImageView statusMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusMessageIcon == null) {
                break missingId;
            }

            id = R.id.rego;
            SectionLabelTextView policyId = (SectionLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (policyId == null) {
                break missingId;
            }

            id = R.id.rego_skeleton;
            // rego_skeleton, title_skeleton and title_skeleton_2 are likewise required but dropped
            // after the check.
            SectionLabelTextView regoSkeleton = (SectionLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (regoSkeleton == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.shimmer_frame;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.skeleton_group;
            Group skeletonLoadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (skeletonLoadingGroup == null) {
                break missingId;
            }

            id = R.id.title;
            BodyTextView titleText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_skeleton;
            Title3TextView titleSkeleton = (Title3TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleSkeleton == null) {
                break missingId;
            }

            id = R.id.title_skeleton_2;
            Title3TextView titleSkeleton2 = (Title3TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleSkeleton2 == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // This line is reached only if all 22 lookups returned non-null, so every field of a
            // returned binding is non-null.
            return new CardPolicyPaymentBinding((ConstraintLayout) rootView, alertView, amountLabel,
                    containerView, descriptionText, licensePlate, plateNumberLoading, statusMessage,
                    statusMessageIcon, policyId, shimmerFrameLayout, skeletonLoadingGroup,
                    titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form so that the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Inflation fails outright rather than returning a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
