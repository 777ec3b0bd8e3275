/*
 * Inflates or binds the rewards entry layout and gathers its required views into one holder. Both
 * inflate methods inflate the layout without attaching it, add it to the parent by hand if asked,
 * and pass the root to bind. bind finds each view by id and builds a CardLayoutBinding for the
 * eligible-user block from that block's root and eight of its children. It then binds the
 * restricted-user block through DataBindingUtil and returns the holder. If any required view is
 * absent, bind throws a NullPointerException and returns nothing.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import nz.co.state.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;


import ui.binding.CardLayoutBinding;

/**
 * View binding for a layout with a header, content, a spinner and an error view: rewards_entry_fragment (the eligible
 * customer's join content, the error view, the loading spinner and the restricted-customer block).
 */
public final class RewardsEntryFragmentBinding implements ViewBinding {

    /**
     * bind casts the layout's root view to ConstraintLayout, so a root of another type fails with
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    /**
     * headerBinding and contentBinding are nested bindings for included layouts, not views.
     */
    public final CardLayoutBinding headerBinding;

    /**
     * Found directly under the root by the error_view id.
     */
    public final RewardErrorView errorView;

    /**
     * Holds the view with id loading_indicator.
     */
    public final LoadingSpinnerView spinner;

    /**
     * Holds the data binding of restricted_user_content, while headerBinding above holds the
     * eligible_user_content card, despite the class comment.
     */
    public final LayoutRewardRestrictedBinding contentBinding;

    /**
     * Each argument is stored unchanged; no checks are made here.
     */
    public RewardsEntryFragmentBinding(ConstraintLayout rootView,
            CardLayoutBinding headerBinding, RewardErrorView errorView,
            LoadingSpinnerView spinner,
            LayoutRewardRestrictedBinding contentBinding) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.errorView = errorView;
        this.spinner = spinner;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RewardsEntryFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static RewardsEntryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so bind receives the layout's own root; when attachToParent
        // is true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.rewards_entry_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RewardsEntryFragmentBinding bind(View rootView) {
        // The id of the first view that is missing names it in the exception.
        int id;
        // Each failed lookup breaks out of this block with id holding the id just tried, so only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.eligible_user_content;
            View eligible = ViewBindings.findChildViewById(rootView, id);
            if (eligible == null) {
                break missingId;
            }
            id = R.id.description;
            // The eight lookups from here are made inside the eligible block, not the whole root,
            // so a view with the same id elsewhere in the layout is not matched.
            BodyTextView description = ViewBindings.findChildViewById(eligible, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.join_now_button;
            HeroPrimaryButton joinNowButton = ViewBindings.findChildViewById(eligible, id);
            if (joinNowButton == null) {
                break missingId;
            }
            id = R.id.join_now_section;
            FrameLayout joinNowSection = ViewBindings.findChildViewById(eligible, id);
            if (joinNowSection == null) {
                break missingId;
            }
            id = R.id.onboarding_items_recycler_view;
            RecyclerView onboardingItems = ViewBindings.findChildViewById(eligible, id);
            if (onboardingItems == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(eligible, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.title;
            Title2TextView title = ViewBindings.findChildViewById(eligible, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            NavigationBar toolbar = ViewBindings.findChildViewById(eligible, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.top_shadow;
            View topShadow = ViewBindings.findChildViewById(eligible, id);
            if (topShadow == null) {
                break missingId;
            }
            // The eligible block's own root is cast to ConstraintLayout to serve as the card
            // binding's root.
            CardLayoutBinding eligibleUserContent = new CardLayoutBinding((ConstraintLayout) eligible, description,
                    joinNowButton, joinNowSection, onboardingItems, scrollView, title, toolbar, topShadow);

            id = R.id.error_view;
            // The error view, loading indicator and restricted block are looked up from the outer
            // root again.
            RewardErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.loading_indicator;
            LoadingSpinnerView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.restricted_user_content;
            View restricted = ViewBindings.findChildViewById(rootView, id);
            if (restricted == null) {
                break missingId;
            }
            // Turns the already inflated restricted view into its generated data binding instead
            // of keeping it as a plain view.
            LayoutRewardRestrictedBinding restrictedUserContent = DataBindingUtil.bind(restricted);
            return new RewardsEntryFragmentBinding((ConstraintLayout) rootView, eligibleUserContent, errorView,
                    loadingIndicator, restrictedUserContent);
        }
        // getResourceName turns the failing id into its resource name, so a missing error view is
        // reported by its error_view name, not by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
