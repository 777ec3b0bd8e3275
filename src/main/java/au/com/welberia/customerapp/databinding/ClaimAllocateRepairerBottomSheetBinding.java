/*
 * Binds the claim_allocate_repairer_bottom_sheet layout to seven typed views: an add-repairer
 * action, an empty-search message, an inline error group, a loading animation, a cancel link, the
 * search input and the repairer list. inflate creates the layout unattached, adds it to the parent
 * on request, and passes the root to bind. bind looks up every view first and then checks all of
 * them in one condition, so a failure does not say which view is missing. The root is cast to
 * ConstraintLayout and returned by getRoot.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.content.ActionView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of claim_allocate_repairer_bottom_sheet.
 */
public final class ClaimAllocateRepairerBottomSheetBinding implements ViewBinding {
    /**
     * Kept private; callers reach the tree only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ActionView addRepairerAction;
    public final LinearLayoutCompat emptySearchMessage;
    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so showing or
     * hiding this one field affects the whole inline error block at once.
     */
    public final Group inlineErrorGroup;
    public final LottieAnimationView loadingSpinner;
    public final TextLinkButton repairerSearchCancel;
    public final EditText repairerSearchInput;
    public final RecyclerView repairersListRecyclerView;

    /**
     * Public, unlike the sibling bindings, so code other than bind can build an instance from
     * views it supplies, with no null check on any argument.
     */
    public ClaimAllocateRepairerBottomSheetBinding(ConstraintLayout rootView, ActionView addRepairerAction, LinearLayoutCompat emptySearchMessage, Group inlineErrorGroup, LottieAnimationView loadingSpinner, TextLinkButton repairerSearchCancel, EditText repairerSearchInput, RecyclerView repairersListRecyclerView) {
        this.rootView = rootView;
        this.addRepairerAction = addRepairerAction;
        this.emptySearchMessage = emptySearchMessage;
        this.inlineErrorGroup = inlineErrorGroup;
        this.loadingSpinner = loadingSpinner;
        this.repairerSearchCancel = repairerSearchCancel;
        this.repairerSearchInput = repairerSearchInput;
        this.repairersListRecyclerView = repairersListRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ClaimAllocateRepairerBottomSheetBinding inflate(LayoutInflater inflater) {
        // No parent, so the caller attaches the returned root and supplies its layout params.
        return inflate(inflater, null, false);
    }

    public static ClaimAllocateRepairerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout root rather than the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.claim_allocate_repairer_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the labelled-block bindings, all seven lookups run even when an early one returns
     * null.
     */
    public static ClaimAllocateRepairerBottomSheetBinding bind(View rootView) {
        ActionView addRepairerAction = ViewBindings.findChildViewById(rootView, R.id.add_repairer_action);
        LinearLayoutCompat emptySearchMessage = ViewBindings.findChildViewById(rootView, R.id.empty_search_message);
        Group inlineErrorGroup = ViewBindings.findChildViewById(rootView, R.id.inline_error_group);
        LottieAnimationView loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
        TextLinkButton repairerSearchCancel = ViewBindings.findChildViewById(rootView, R.id.repairer_search_cancel);
        EditText repairerSearchInput = ViewBindings.findChildViewById(rootView, R.id.repairer_search_input);
        RecyclerView repairersListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.repairers_list_recycler_view);
        // One combined check: if any view is missing, the message names only the layout, not which
        // id failed.
        if (addRepairerAction == null || emptySearchMessage == null || inlineErrorGroup == null || loadingSpinner == null || repairerSearchCancel == null || repairerSearchInput == null || repairersListRecyclerView == null) {
            throw new NullPointerException("Missing required view in claim_allocate_repairer_bottom_sheet");
        }
        // Casting fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new ClaimAllocateRepairerBottomSheetBinding((ConstraintLayout) rootView, addRepairerAction, emptySearchMessage, inlineErrorGroup, loadingSpinner, repairerSearchCancel, repairerSearchInput, repairersListRecyclerView);
    }
}
