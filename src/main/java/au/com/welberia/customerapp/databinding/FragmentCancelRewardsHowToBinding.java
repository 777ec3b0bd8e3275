/*
 * Holds the view references and the view-model slot for the cancel-rewards how-to screen's data
 * binding. A subclass constructor passes in four views, which are stored once in final fields. The
 * subclass also supplies setViewModel. getViewModel only reads back the public mViewModel field.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Declares the views and view model slot for the cancel-rewards how-to screen, including a loading
 * shimmer.
 */
public abstract class FragmentCancelRewardsHowToBinding extends ViewDataBinding {

    // views
    public final au.com.welberia.android.components.typography.BodyTextView descriptionView;
    public final au.com.welberia.android.components.content.ActionItemView howToActionItem;
    public final com.facebook.shimmer.ShimmerFrameLayout loadingShimmer;
    public final au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView pauseAgreementView;
    // variables
    public au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel mViewModel;

    /**
     * Returns the field as it stands, so it stays null until an implementation of setViewModel has
     * assigned mViewModel.
     */
    public au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the argument in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel viewModel);

    /**
     * The views are stored without null checks; each final field is assigned exactly once here.
     */
    public FragmentCancelRewardsHowToBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.typography.BodyTextView descriptionView, au.com.welberia.android.components.content.ActionItemView howToActionItem, com.facebook.shimmer.ShimmerFrameLayout loadingShimmer, au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView pauseAgreementView) {
        // One local field slot is reserved for an observable that the implementation registers.
        super(bindingComponent, root, 1);
        this.descriptionView = descriptionView;
        this.howToActionItem = howToActionItem;
        this.loadingShimmer = loadingShimmer;
        this.pauseAgreementView = pauseAgreementView;
    }
}
