/*
 * Abstract base for the hail select-mobile screen binding. A subclass hands the already-mapped
 * views to the constructor, which stores them in final fields and tells the superclass how many
 * local fields to observe.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.SelectMobileUIModel;

/**
 * Holds the error view, toolbar and the included loading, content and empty bindings. viewModel is a
 * plain field here; uiModel is set through its setter, which marks the binding for rebinding.
 */
public abstract class FragmentHailSelectMobileBinding extends ViewDataBinding {

    /**
     * Typed as the content layout binding despite its name.
     */
    @NonNull
    public final LayoutRewardsHailSelectMobileContentBinding loadingView;

    @NonNull
    public final NavigationBar toolbar;

    @NonNull
    public final RewardErrorView errorView;

    @NonNull
    public final RewardsHailAlertsLoadingBinding emptyView;

    /**
     * Typed as the loading layout binding despite its name.
     */
    @NonNull
    public final LayoutRewardsHailSelectMobileLoadingBinding contentView;

    @Nullable
    protected SelectMobileUIModel uiModel;

    @Nullable
    public SelectMobileUIModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(@Nullable SelectMobileUIModel uiModel);

    /**
     * A plain field with no setter here, so assigning it sets no dirty bit on its own.
     */
    @Nullable
    public HailSelectMobileViewModel viewModel;

    public FragmentHailSelectMobileBinding(Object containingBinding,
                                       View root,
                                       RewardErrorView errorView,
                                       LayoutRewardsHailSelectMobileContentBinding loadingView,
                                       LayoutRewardsHailSelectMobileLoadingBinding contentView,
                                       RewardsHailAlertsLoadingBinding emptyView,
                                       NavigationBar toolbar) {
        // Six is the count of local fields this binding can observe for changes.
        super(containingBinding, root, 6);

        this.errorView = errorView;

        this.loadingView = loadingView;

        this.contentView = contentView;

        this.emptyView = emptyView;

        this.toolbar = toolbar;
    }
}
