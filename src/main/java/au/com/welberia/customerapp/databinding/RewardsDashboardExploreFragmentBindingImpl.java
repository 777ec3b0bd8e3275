/*
 * Binds the rewards explore dashboard: a scroll view whose ConstraintLayout hosts five included
 * section layouts, a footer disclaimer, a checkable feedback row and a section header.
 * executeBindings reads the view model's feature switches to show or hide the cards section and,
 * through the showHail LiveData, the exploreDashboard section. It then pushes the view model into
 * every nested binding before running their pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all fan out to the five nested bindings as well.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;


import nz.co.state.R;

import ui.binding.CheckableRowBinding;

public final class RewardsDashboardExploreFragmentBindingImpl extends RewardsDashboardExploreFragmentBinding {
    /**
     * Ten slots: 0 scroll view, 1 ConstraintLayout, 2 feedback row, 3 footer disclaimer, 4 to 8
     * the five included layouts, 9 the other section header.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 showHail change, 2 cards, 4 assist, 8 challenges, 16 offers, 32 hail section, 128
     * full invalidate. 256/512 are added during executeBindings when hail alerts are off/on. The
     * constructor's invalidateAll replaces the initial -1 with 128.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layoutNames = new String[]{"layout_dashboard_section_offers", "layout_rewards_dashboard_section_challenges", "layout_rewards_dashboard_section_cards", "layout_rewards_dashboard_section_assist", "layout_rewards_dashboard_section_hail"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The five layouts are included inside slot 1 and land in slots 4 to 8 in the order
        // listed.
        INCLUDES.setIncludes(1, layoutNames, new int[]{4, 5, 6, 7, 8}, new int[]{R.layout.layout_dashboard_section_offers, R.layout.layout_rewards_dashboard_section_challenges, R.layout.layout_rewards_dashboard_section_cards, R.layout.layout_rewards_dashboard_section_assist, R.layout.layout_rewards_dashboard_section_hail});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These views are found by ID rather than by binding tag: the feedback row, the footer and
        // the header text.
        VIEWS_WITH_IDS.put(R.id.layout_section_feedback, 2);
        VIEWS_WITH_IDS.put(R.id.layout_footer_offers_disclaimer, 3);
        VIEWS_WITH_IDS.put(R.id.other_section_header, 9);
    }

    public RewardsDashboardExploreFragmentBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private RewardsDashboardExploreFragmentBindingImpl(View view, Object[] bindings) {
        // Slots 3 and 2 hold plain views, so they are wrapped here: the footer through bind and
        // the feedback row through bindCheckableRow. Each gives null when its view is absent. The
        // rest are cast from the mapped array.
        super(null, view, (ScrollView)bindings[0], bindings[3] != null ? LayoutRewardsFooterDisclaimerBinding.bind((View)bindings[3]) : null, (LayoutRewardsDashboardSectionAssistBinding)bindings[7], (LayoutRewardsDashboardSectionCardsBinding)bindings[6], (LayoutRewardsDashboardSectionChallengesBinding)bindings[5], bindCheckableRow(bindings[2]), (LayoutRewardsDashboardSectionHailBinding)bindings[8], (LayoutDashboardSectionOffersBinding)bindings[4], (HeadlineTextView)bindings[9]);
        super.scrollView.setTag((Object)null);
        // Each included binding that exists is made a contained binding of this one.
        if (super.explore != null) {
            setContainedBinding(super.explore);
        }

        if (super.abstractExplore != null) {
            setContainedBinding(super.abstractExplore);
        }

        if (super.challengePreview != null) {
            setContainedBinding(super.challengePreview);
        }

        if (super.exploreDashboard != null) {
            setContainedBinding(super.exploreDashboard);
        }

        if (super.rewardsExplore != null) {
            setContainedBinding(super.rewardsExplore);
        }

        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Binds the feedback section row; every child view is required.
    private static CheckableRowBinding bindCheckableRow(Object view) {
        // A missing row yields null rather than an error, like the footer above.
        if (view == null) {
            return null;
        }

        View rowView = (View)view;
        // missingId tracks the child about to be looked up, so the exception names the first
        // missing one; e.g. with no icon it reports R.id.icon.
        int missingId = R.id.container;
        AppCardView container = (AppCardView)ViewBindings.findChildViewById(rowView, R.id.container);
        if (container != null) {
            missingId = R.id.description;
            ExtraSmallBodyTextView description = (ExtraSmallBodyTextView)ViewBindings.findChildViewById(rowView, R.id.description);
            if (description != null) {
                missingId = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(rowView, R.id.icon);
                if (icon != null) {
                    missingId = R.id.title;
                    Title3TextView title = (Title3TextView)ViewBindings.findChildViewById(rowView, R.id.title);
                    if (title != null) {
                        return new CheckableRowBinding((ConstraintLayout)rowView, container, description, icon, title, 3);
                    }
                }
            }
        }

        String resourceName = rowView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes during the pass set new bits
            // and schedule another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RewardsDashboardExploreViewModel viewModel = super.viewModel;
        // 193 = 128 + 64 + 1: a full invalidate, bit 64 or a showHail change.
        long viewModelFlags = dirtyFlags & 193L;
        boolean hailVisible = false;
        boolean giftCardsAndPointsEnabled;
        boolean hailAlertsEnabled;
        if (viewModelFlags != 0L) {
            // The gift-card switch is read only under mask 192. A showHail change alone leaves it
            // false, but its only use below is also under mask 192.
            if ((192L & dirtyFlags) != 0L && viewModel != null) {
                giftCardsAndPointsEnabled = viewModel.isGiftCardsAndPointsEnabled();
            } else {
                giftCardsAndPointsEnabled = false;
            }

            if (viewModel != null) {
                hailAlertsEnabled = viewModel.isHailAlertsEnabled();
            } else {
                hailAlertsEnabled = false;
            }

            if (viewModelFlags != 0L) {
                // Records which branch applies, so the showHail LiveData is observed only when
                // hail alerts are enabled.
                if (hailAlertsEnabled) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            giftCardsAndPointsEnabled = false;
            hailAlertsEnabled = false;
        }

        boolean showHail;
        if ((512L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData showHailData = null;
            if (viewModel != null) {
                showHailData = viewModel.getShowHail();
            }

            // Registers showHail as local field 0, so its updates set bit 1 through onFieldChange.
            this.updateLiveDataRegistration(0, showHailData);
            // safeUnbox turns a missing view model, LiveData or value into false.
            showHail = ViewDataBinding.safeUnbox(showHailData != null ? (Boolean)showHailData.getValue() : null);
        } else {
            showHail = false;
        }

        long hailFlags = 193L & dirtyFlags;
        // Example: hail alerts enabled with showHail true gives hailVisible true; with alerts
        // disabled it is false whatever the LiveData holds.
        if (hailFlags != 0L && hailAlertsEnabled) {
            hailVisible = showHail;
        }

        // Pushes the view model into each nested binding. Three get their field set, a dirty bit
        // marked and property 31 notified; the other two go through bindViewModel and
        // setViewModel.
        if ((192L & dirtyFlags) != 0L) {
            LayoutRewardsDashboardSectionAssistBindingImpl assistBinding = (LayoutRewardsDashboardSectionAssistBindingImpl)super.explore;
            assistBinding.viewModel = viewModel;
            synchronized (assistBinding) {
                assistBinding.dirtyFlags |= 4L;
            }

            assistBinding.notifyPropertyChanged(31);
            requestRebind();
            LayoutRewardsDashboardSectionCardsBindingImpl exploreBinding = (LayoutRewardsDashboardSectionCardsBindingImpl)super.abstractExplore;
            exploreBinding.viewModel = viewModel;
            synchronized (exploreBinding) {
                exploreBinding.dirtyFlags |= 8L;
            }

            exploreBinding.notifyPropertyChanged(31);
            requestRebind();
            // The cards section is shown only when gift cards and points are enabled.
            BindingAdapterKt.bindVisible(super.abstractExplore.getRoot(), giftCardsAndPointsEnabled);
            LayoutRewardsDashboardSectionChallengesBindingImpl challengesBinding = (LayoutRewardsDashboardSectionChallengesBindingImpl)super.challengePreview;
            challengesBinding.mViewModel = viewModel;
            synchronized (challengesBinding) {
                challengesBinding.mDirtyFlags |= 16L;
            }

            challengesBinding.notifyPropertyChanged(31);
            requestRebind();
            super.exploreDashboard.bindViewModel(viewModel);
            super.rewardsExplore.setViewModel(viewModel);
        }

        // This runs under mask 193, so a showHail update alone refreshes this visibility.
        if (hailFlags != 0L) {
            BindingAdapterKt.bindVisible(super.exploreDashboard.getRoot(), hailVisible);
        }

        // The nested bindings run in this same pass, after they received the view model above.
        executeBindingsOn(super.rewardsExplore);
        executeBindingsOn(super.challengePreview);
        executeBindingsOn(super.abstractExplore);
        executeBindingsOn(super.explore);
        executeBindingsOn(super.exploreDashboard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any nested binding counts, and the checks stop at the first one found.
        if (super.rewardsExplore.hasPendingBindings()) {
            return true;
        } else if (super.challengePreview.hasPendingBindings()) {
            return true;
        } else if (super.abstractExplore.hasPendingBindings()) {
            return true;
        } else if (super.explore.hasPendingBindings()) {
            return true;
        } else if (super.exploreDashboard.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is in masks 192 and 193, so the next pass recomputes every value.
            this.mDirtyFlags = 128L;
        }

        // The nested bindings keep their own flags and must be invalidated separately.
        super.rewardsExplore.invalidateAll();
        super.challengePreview.invalidateAll();
        super.abstractExplore.invalidateAll();
        super.explore.invalidateAll();
        super.exploreDashboard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each local field id maps to one bit: 0 showHail (1), 1 cards (2), 2 assist (4), 3
        // challenges (8), 4 offers (16), 5 hail (32). Only fieldId 0 sets the bit, and unknown ids
        // return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            } else {
                                LayoutRewardsDashboardSectionHailBinding hailBinding = (LayoutRewardsDashboardSectionHailBinding)object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.mDirtyFlags |= 32L;
                                        changed = true;
                                    }
                                }

                                return changed;
                            }
                        } else {
                            LayoutDashboardSectionOffersBinding offersBinding = (LayoutDashboardSectionOffersBinding)object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 16L;
                                    changed = true;
                                }
                            }

                            return changed;
                        }
                    } else {
                        LayoutRewardsDashboardSectionChallengesBinding challengesBinding = (LayoutRewardsDashboardSectionChallengesBinding)object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                                changed = true;
                            }
                        }

                        return changed;
                    }
                } else {
                    LayoutRewardsDashboardSectionAssistBinding assistBinding = (LayoutRewardsDashboardSectionAssistBinding)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            changed = true;
                        }
                    }

                    return changed;
                }
            } else {
                LayoutRewardsDashboardSectionCardsBinding cardsBinding = (LayoutRewardsDashboardSectionCardsBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            }
        } else {
            androidx.lifecycle.LiveData showHail = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All five nested bindings get the same owner, so their LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        super.rewardsExplore.setLifecycleOwner(lifecycleOwner);
        super.challengePreview.setLifecycleOwner(lifecycleOwner);
        super.abstractExplore.setLifecycleOwner(lifecycleOwner);
        super.explore.setLifecycleOwner(lifecycleOwner);
        super.exploreDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable is accepted by id here.
        return false;
    }
}
