/*
 * Inflates the policy card layout and checks, one ID at a time, that every view the card needs is
 * present before wrapping the typed references in an immutable binding. The static inflate method
 * drives all of it: it inflates the layout without attaching it, looks up 28 IDs below the root,
 * and keeps 17 of them, one wrapped as a nested PolicyCardItemBinding. It checks the other 11 only
 * for presence and then drops them. The first missing ID ends the chain and is reported by name in
 * a NullPointerException, so the constructor only ever receives views that were found.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.alertinline.AlertInlineView;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.common.component.view.DashboardActionView;
import au.com.welberia.customerapp.feature.policy.common.component.view.PolicyCardDynamicContentView;

import com.facebook.shimmer.ShimmerFrameLayout;

import nz.co.state.R;

/**
 * Every field is final and assigned once in the constructor, so each inflated card view needs its
 * own binding instance.
 */
public final class CardPolicyBinding implements ViewBinding {
    public final AlertInlineView alertMessage;
    public final ConstraintLayout container;
    public final ExtraSmallBodyTextView description;
    /**
     * Not a view but the binding of a nested item layout, built in inflate from the view found
     * under dynamic_content_height_adjuster.
     */
    public final PolicyCardItemBinding dynamicContentHeightAdjuster;
    public final PolicyCardDynamicContentView dynamicContentView;
    public final AppCompatImageView image;
    public final DashboardActionView message;
    public final AppCardView messageCardView;
    public final ShimmerFrameLayout messageShimmer;
    public final FrameLayout notificationContainer;
    public final ImageView notificationIcon;
    public final SectionLabelTextView rego;
    /**
     * Root of the inflated card; inflate gets it by casting the inflated view, so the layout's top
     * element must be a FrameLayout or inflate throws ClassCastException.
     */
    public final FrameLayout rootView;
    public final ShimmerFrameLayout shimmerFrame;
    /**
     * A ConstraintLayout Group draws nothing itself but refers to sibling views by ID, so a
     * visibility change on it applies to all the views it refers to.
     */
    public final Group skeletonGroup;
    public final Title3TextView title;
    public final Title3TextView titleHeightAdjuster;
    public final AlertBox tpaAccess;

    /**
     * Arguments are positional and unchecked. Several share a type: two ShimmerFrameLayouts, two
     * Title3TextViews and two FrameLayouts. Swapping any pair still compiles but silently crosses
     * fields, such as messageShimmer and shimmerFrame.
     */
    public CardPolicyBinding(FrameLayout frameLayout, AlertInlineView alertInlineView, ConstraintLayout constraintLayout, ExtraSmallBodyTextView extraSmallBodyTextView, PolicyCardItemBinding policyCardItemBinding, PolicyCardDynamicContentView policyCardDynamicContentView, AppCompatImageView appCompatImageView, DashboardActionView dashboardActionView, AppCardView appCardView, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout2, ImageView imageView, SectionLabelTextView sectionLabelTextView, ShimmerFrameLayout shimmerFrameLayout2, Group group, Title3TextView title3TextView, Title3TextView title3TextView2, AlertBox alertBox) {
        this.rootView = frameLayout;
        this.alertMessage = alertInlineView;
        this.container = constraintLayout;
        this.description = extraSmallBodyTextView;
        this.dynamicContentHeightAdjuster = policyCardItemBinding;
        this.dynamicContentView = policyCardDynamicContentView;
        this.image = appCompatImageView;
        this.message = dashboardActionView;
        this.messageCardView = appCardView;
        this.messageShimmer = shimmerFrameLayout;
        this.notificationContainer = frameLayout2;
        this.notificationIcon = imageView;
        this.rego = sectionLabelTextView;
        this.shimmerFrame = shimmerFrameLayout2;
        this.skeletonGroup = group;
        this.title = title3TextView;
        this.titleHeightAdjuster = title3TextView2;
        this.tpaAccess = alertBox;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns a fully populated binding or throws; there is no partial result, because every
     * required ID must resolve before the constructor runs.
     */
    public static CardPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the card is not
        // added to it; LayoutInflater accepts a null parent here.
        View view = layoutInflater.inflate(R.layout.card_policy, viewGroup, false);
        // i always holds the ID currently being looked up, and each step overwrites it before its
        // lookup, so a failed check leaves the offending ID in i for the exception at the end.
        int i = R.id.alert_message;
        // findChildViewById searches below the inflated root. Each cast assumes the layout
        // declares that ID with the matching type; a mismatch throws ClassCastException instead of
        // the missing-view message.
        AlertInlineView alertInlineView = (AlertInlineView) ViewBindings.findChildViewById(view, i);
        if (alertInlineView != null) {
            // card_separator is required but not kept: the result is only compared with null. The
            // layout must still contain it although no field refers to it, and the same
            // presence-only check covers the skeleton, guideline and view IDs further down.
            i = R.id.card_separator;
            if (ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.content_container;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.description;
                        ExtraSmallBodyTextView extraSmallBodyTextView = (ExtraSmallBodyTextView) ViewBindings.findChildViewById(view, i);
                        if (extraSmallBodyTextView != null) {
                            i = R.id.description_skeleton;
                            if (((ExtraSmallBodyTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.dynamic_content_height_adjuster;
                                // The nested layout's root is found first and checked for null;
                                // only then is it passed to PolicyCardItemBinding.bind, which
                                // resolves that layout's own children.
                                View heightAdjusterView = ViewBindings.findChildViewById(view, i);
                                if (heightAdjusterView != null) {
                                    PolicyCardItemBinding policyCardItemBinding = PolicyCardItemBinding.bind(heightAdjusterView);
                                    i = R.id.dynamic_content_view;
                                    PolicyCardDynamicContentView policyCardDynamicContentView = (PolicyCardDynamicContentView) ViewBindings.findChildViewById(view, i);
                                    if (policyCardDynamicContentView != null) {
                                        i = R.id.image;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView != null) {
                                            i = R.id.left_guideline;
                                            // Guidelines are looked up only to prove they exist;
                                            // their positions are never read here, and none of
                                            // them reaches the binding.
                                            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.message;
                                                DashboardActionView dashboardActionView = (DashboardActionView) ViewBindings.findChildViewById(view, i);
                                                if (dashboardActionView != null) {
                                                    i = R.id.message_card_view;
                                                    AppCardView appCardView = (AppCardView) ViewBindings.findChildViewById(view, i);
                                                    if (appCardView != null) {
                                                        i = R.id.message_shimmer;
                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (shimmerFrameLayout != null) {
                                                            i = R.id.middle_guideline;
                                                            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.notification_container;
                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                if (frameLayout != null) {
                                                                    i = R.id.notification_icon;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView != null) {
                                                                        i = R.id.rego;
                                                                        SectionLabelTextView sectionLabelTextView = (SectionLabelTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (sectionLabelTextView != null) {
                                                                            i = R.id.rego_skeleton;
                                                                            if (((SectionLabelTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                i = R.id.right_guideline;
                                                                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                    i = R.id.shimmer_frame;
                                                                                    // The second ShimmerFrameLayout lookup; it becomes
                                                                                    // shimmerFrame, while message_shimmer above becomes
                                                                                    // messageShimmer, and the constructor tells them
                                                                                    // apart only by argument position.
                                                                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (shimmerFrameLayout2 != null) {
                                                                                        i = R.id.skeleton_group;
                                                                                        Group group = (Group) ViewBindings.findChildViewById(view, i);
                                                                                        if (group != null) {
                                                                                            i = R.id.title;
                                                                                            Title3TextView title3TextView = (Title3TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (title3TextView != null) {
                                                                                                i = R.id.title_height_adjuster;
                                                                                                // Same type as title, so this view reaches
                                                                                                // titleHeightAdjuster only because it is passed
                                                                                                // after title3TextView in the constructor call.
                                                                                                Title3TextView title3TextView2 = (Title3TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (title3TextView2 != null) {
                                                                                                    i = R.id.title_skeleton;
                                                                                                    if (((Title3TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                        i = R.id.title_skeleton_2;
                                                                                                        if (((Title3TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                            i = R.id.top_guideline;
                                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                i = R.id.tpa_access;
                                                                                                                AlertBox alertBox = (AlertBox) ViewBindings.findChildViewById(view, i);
                                                                                                                if (alertBox != null) {
                                                                                                                    i = R.id.view;
                                                                                                                    // view is the last required ID; the root cast and
                                                                                                                    // the constructor call happen only after every check
                                                                                                                    // before it has passed.
                                                                                                                    if (((AppCardView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                        // The local frameLayout here holds
                                                                                                                        // notification_container, while the root is the cast
                                                                                                                        // inflated view. Arguments follow the constructor's
                                                                                                                        // parameter order, so a reordered parameter list
                                                                                                                        // must be matched here.
                                                                                                                        return new CardPolicyBinding((FrameLayout) view, alertInlineView, constraintLayout, extraSmallBodyTextView, policyCardItemBinding, policyCardDynamicContentView, appCompatImageView, dashboardActionView, appCardView, shimmerFrameLayout, frameLayout, imageView, sectionLabelTextView, shimmerFrameLayout2, group, title3TextView, title3TextView2, alertBox);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if container and image are both
        // absent, the chain stops at container, so i still holds that ID, and getResourceName
        // turns it into a package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
