/*
 * Holds the nine views of the what's-new re-consent screen as final fields that a data-binding
 * subclass fills in by position. The base class is told there are no observed local fields, so any
 * change handling is left to the subclass.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

/**
 * The constructor takes the views in a different order from the field declarations. Subclasses
 * pass them by position, so keep both orders in step.
 */
public abstract class FragmentReconsentWhatsNewBinding extends ViewDataBinding {

    @NonNull
    public final Group continueButtonGroup;

    /**
     * continueButton is the first view argument of the constructor even though the group field is
     * declared before it; the subclass passes slot 8 here.
     */
    @NonNull
    public final HeroPrimaryButton continueButton;

    @NonNull
    public final LoadingSpinnerView loadingIndicator;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView whatsNewItemsRecyclerView;

    @NonNull
    public final RewardErrorView errorView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Title2TextView title;

    /**
     * toolbar comes second to last in the constructor, after title, and is supplied from slot 1.
     */
    @NonNull
    public final NavigationBar toolbar;

    /**
     * The subclass casts each slot without a check, so a layout whose view types differ fails with
     * ClassCastException before this constructor runs.
     */
    public FragmentReconsentWhatsNewBinding(Object containingBinding,
                               View root,
                               HeroPrimaryButton continueButton,
                               Group continueButtonGroup,
                               RewardErrorView errorView,
                               ImageView icon,
                               LoadingSpinnerView loadingIndicator,
                               NestedScrollView nestedScrollView,
                               Title2TextView title,
                               NavigationBar toolbar,
                               RecyclerView whatsNewItemsRecyclerView) {
        // Zero local fields, so nothing is observed here.
        super(containingBinding, root, 0);

        this.continueButton = continueButton;

        this.continueButtonGroup = continueButtonGroup;

        this.errorView = errorView;

        this.icon = icon;

        this.loadingIndicator = loadingIndicator;

        this.nestedScrollView = nestedScrollView;

        this.title = title;

        this.toolbar = toolbar;

        this.whatsNewItemsRecyclerView = whatsNewItemsRecyclerView;
    }
}
