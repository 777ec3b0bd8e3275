/*
 * Stores the explore screen's scroll container, headline and seven nested section bindings as
 * final fields, which the constructor fills by position. Change tracking, view-model wiring and
 * the reserved observed slots are left to a subclass. The static bind entry point passes an
 * already inflated view to the data-binding runtime together with this layout's id, and casts the
 * result back to this type.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

import ui.binding.CheckableRowBinding;

/**
 * Groups the nested bindings of the explore screen. viewModel is a plain field at this level.
 */
public abstract class RewardsDashboardExploreFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LayoutRewardsDashboardSectionCardsBinding abstractExplore;

    @NonNull
    public final LayoutRewardsDashboardSectionChallengesBinding challengePreview;

    @NonNull
    public final CheckableRowBinding checkableRow;

    @NonNull
    public final LayoutRewardsDashboardSectionHailBinding exploreDashboard;

    @NonNull
    public final HeadlineTextView headline;

    /**
     * The subclass builds this from a plain view found by id instead of casting an include, so it
     * is null when that view is absent.
     */
    @NonNull
    public final LayoutRewardsFooterDisclaimerBinding disclaimer;

    @NonNull
    public final LayoutRewardsDashboardSectionAssistBinding explore;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LayoutDashboardSectionOffersBinding rewardsExplore;

    /**
     * There is no setter at this level, and assigning the field does not mark anything dirty, so a
     * new value is only picked up on the next bind pass.
     */
    @Nullable
    public RewardsDashboardExploreViewModel viewModel;

    static {
        // Kept as a constant 0 and never read in this class.
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order. Subclasses pass by position, so keep both
     * in step.
     */
    public RewardsDashboardExploreFragmentBinding(Object containingBinding,
                                              View root,
                                              ScrollView scrollView,
                                              LayoutRewardsFooterDisclaimerBinding disclaimer,
                                              LayoutRewardsDashboardSectionAssistBinding explore,
                                              LayoutRewardsDashboardSectionCardsBinding abstractExplore,
                                              LayoutRewardsDashboardSectionChallengesBinding challengePreview,
                                              CheckableRowBinding checkableRow,
                                              LayoutRewardsDashboardSectionHailBinding exploreDashboard,
                                              LayoutDashboardSectionOffersBinding rewardsExplore,
                                              HeadlineTextView headline) {
        // Six local fields are reserved for the subclass's observed fields.
        super(containingBinding, root, 6);

        this.scrollView = scrollView;

        this.disclaimer = disclaimer;

        this.explore = explore;

        this.abstractExplore = abstractExplore;

        this.challengePreview = challengePreview;

        this.checkableRow = checkableRow;

        this.exploreDashboard = exploreDashboard;

        this.rewardsExplore = rewardsExplore;

        // A plain view found by id. Unlike the section fields, it is not a nested binding.
        this.headline = headline;
    }

    public static RewardsDashboardExploreFragmentBinding bind(View view) {
        // The cast throws ClassCastException if the runtime returns a binding of another type for
        // this view, for example one inflated from a different layout.
        return (RewardsDashboardExploreFragmentBinding) bind((Object) null, view, R.layout.rewards_dashboard_explore_fragment);
    }
}
