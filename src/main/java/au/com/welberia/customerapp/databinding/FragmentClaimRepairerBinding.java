/*
 * Binds fragment_claim_repairer, with a navigation bar, a screen-data frame, a map frame, a map
 * fragment container, bottom-sheet and map-details containers, an animated loading view and an
 * error view. Unlike the annotated bindings, bind first looks up all eight views, then checks them
 * together. It throws one NullPointerException that names only the layout, so the message does not
 * say which ID is missing. The constructor is private, so bind, directly or through inflate, is
 * the only way to get an instance.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_claim_repairer.
 */
public final class FragmentClaimRepairerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar allocateRepairerNavBar;
    public final FrameLayout claimRepairerScreenData;
    public final FrameLayout claimMap;
    /**
     * Holds the container view only; whatever fragment it hosts is not referenced by this binding.
     */
    public final FragmentContainerView allocateRepairerMapFragment;
    public final FrameLayout claimBottomSheetContentContainer;
    public final FrameLayout claimMapDetailsContainer;
    /**
     * Under the loading_spinner ID this layout has a LottieAnimationView rather than the
     * LoadingSpinnerView the sibling bindings use, so callers drive it through the Lottie view's
     * API.
     */
    public final LottieAnimationView loadingSpinner;
    public final ErrorView claimRepairerScreenError;

    /**
     * Private, so every instance has passed the null check in bind.
     */
    private FragmentClaimRepairerBinding(LinearLayout rootView, NavigationBar allocateRepairerNavBar, FrameLayout claimRepairerScreenData, FrameLayout claimMap, FragmentContainerView allocateRepairerMapFragment, FrameLayout claimBottomSheetContentContainer, FrameLayout claimMapDetailsContainer, LottieAnimationView loadingSpinner, ErrorView claimRepairerScreenError) {
        this.rootView = rootView;
        this.allocateRepairerNavBar = allocateRepairerNavBar;
        this.claimRepairerScreenData = claimRepairerScreenData;
        this.claimMap = claimMap;
        this.allocateRepairerMapFragment = allocateRepairerMapFragment;
        this.claimBottomSheetContentContainer = claimBottomSheetContentContainer;
        this.claimMapDetailsContainer = claimMapDetailsContainer;
        this.loadingSpinner = loadingSpinner;
        this.claimRepairerScreenError = claimRepairerScreenError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentClaimRepairerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same inflate-then-attach order as the other bindings; with attachToParent true, a null
     * parent makes addView throw NullPointerException.
     */
    public static FragmentClaimRepairerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_claim_repairer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentClaimRepairerBinding bind(View rootView) {
        // Every lookup runs even after an earlier one returns null, and the declared types are the
        // cast targets, so a view of another class throws ClassCastException on its own line.
        NavigationBar allocateRepairerNavBar = ViewBindings.findChildViewById(rootView, R.id.allocate_repairer_nav_bar);
        FrameLayout claimRepairerScreenData = ViewBindings.findChildViewById(rootView, R.id.claim_repairer_screen_data);
        FrameLayout claimMap = ViewBindings.findChildViewById(rootView, R.id.claim_map);
        FragmentContainerView allocateRepairerMapFragment = ViewBindings.findChildViewById(rootView, R.id.allocate_repairer_map_fragment);
        FrameLayout claimBottomSheetContentContainer = ViewBindings.findChildViewById(rootView, R.id.claim_bottom_sheet_content_container);
        FrameLayout claimMapDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.claim_map_details_container);
        LottieAnimationView loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
        ErrorView claimRepairerScreenError = ViewBindings.findChildViewById(rootView, R.id.claim_repairer_screen_error);
        // One combined check: any null among the eight ends in the same message, so finding the
        // missing ID means comparing the layout with the IDs above.
        if (allocateRepairerNavBar == null || claimRepairerScreenData == null || claimMap == null || allocateRepairerMapFragment == null || claimBottomSheetContentContainer == null || claimMapDetailsContainer == null || loadingSpinner == null || claimRepairerScreenError == null) {
            throw new NullPointerException("Missing required view in fragment_claim_repairer");
        }
        // Reached only when all eight views exist; the root cast further requires the layout's top
        // element to be a LinearLayout.
        return new FragmentClaimRepairerBinding((LinearLayout) rootView, allocateRepairerNavBar, claimRepairerScreenData, claimMap, allocateRepairerMapFragment, claimBottomSheetContentContainer, claimMapDetailsContainer, loadingSpinner, claimRepairerScreenError);
    }
}
