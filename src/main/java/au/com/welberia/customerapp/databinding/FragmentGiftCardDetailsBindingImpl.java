/*
 * Data binding for the gift card details screen: a ConstraintLayout root with an included content
 * layout, a toolbar, an error view and a loading container. The loading container is bound by hand
 * through bindSections into a CardLayoutBinding. At runtime this class fills no views itself.
 * executeBindings copies mGiftCardDetails into the included content binding, marks it dirty and
 * runs it. Invalidation, pending checks and the lifecycle owner are passed on to that binding as
 * well.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCardDetails;

import com.facebook.shimmer.ShimmerFrameLayout;

import ui.binding.CardLayoutBinding;
import ui.binding.LoadingSkeletonBinding;

import nz.co.state.R;
import app.rewards.databinding.ViewRootHolder;

public final class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding  {

    public long mDirtyFlags;
    /**
     * Five slots: root 0, loading container 1, included content 2, toolbar 3 and error view 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes0 = {"rewards_gift_card_detail_content"};
        sIncludes.setIncludes(0, includes0, new int[]{2}, new int[]{R.layout.rewards_gift_card_detail_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 1);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }

    public FragmentGiftCardDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGiftCardDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root,

                (RewardsGiftCardDetailContentBinding) bindings[2],
                (RewardErrorView) bindings[4],
                bindSections(bindings[1]), (NavigationBar) bindings[3]);
        // The -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // register this binding as the container of the included content layout
        ViewDataBinding includedContent = this.contentBinding;
        // Once contained, the content binding's rebind requests are handed up to this binding.
        if (includedContent != null) {
            setContainedBinding(includedContent);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // binds the loading skeleton container; throws if one of its required views is missing
    private static CardLayoutBinding bindSections(Object object) {
        // A layout with no loading container gives a null sectionsBinding rather than an error.
        if (object == null) {
            return null;
        }
        View view = (View) object;
        // missingId tracks which child to report. For the first six it is set before each lookup;
        // for sections 7 and 8 it is set in the branch that finds them missing.
        int missingId = R.id.gift_card_view;
        CardView giftCardView = (CardView) ViewBindings.findChildViewById(view, R.id.gift_card_view);
        if (giftCardView != null) {
            missingId = R.id.section_2;
            View section2 = ViewBindings.findChildViewById(view, R.id.section_2);
            if (section2 != null) {
                // Sections 2, 6 and 7 are wrapped as shimmer layouts in a ViewRootHolder, while
                // sections 3, 4, 5 and 8 go through LoadingSkeletonBinding.bind.
                ViewRootHolder sectionTwo = new ViewRootHolder((ShimmerFrameLayout) section2, 3);
                missingId = R.id.section_3;
                View section3 = ViewBindings.findChildViewById(view, R.id.section_3);
                if (section3 != null) {
                    LoadingSkeletonBinding sectionThree = LoadingSkeletonBinding.bind(section3);
                    missingId = R.id.section_4;
                    View section4 = ViewBindings.findChildViewById(view, R.id.section_4);
                    if (section4 != null) {
                        LoadingSkeletonBinding sectionFour = LoadingSkeletonBinding.bind(section4);
                        missingId = R.id.section_5;
                        View section5 = ViewBindings.findChildViewById(view, R.id.section_5);
                        if (section5 != null) {
                            LoadingSkeletonBinding sectionFive = LoadingSkeletonBinding.bind(section5);
                            missingId = R.id.section_6;
                            View section6 = ViewBindings.findChildViewById(view, R.id.section_6);
                            if (section6 != null) {
                                ViewRootHolder sectionSix = new ViewRootHolder((ShimmerFrameLayout) section6, 3);
                                View section7 = ViewBindings.findChildViewById(view, R.id.section_7);
                                if (section7 != null) {
                                    ViewRootHolder sectionSeven = new ViewRootHolder((ShimmerFrameLayout) section7, 3);
                                    View section8 = ViewBindings.findChildViewById(view, R.id.section_8);
                                    if (section8 != null) {
                                        LoadingSkeletonBinding sectionEight = LoadingSkeletonBinding.bind(section8);
                                        return new CardLayoutBinding((NestedScrollView) view, giftCardView,
                                                sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix,
                                                sectionSeven, sectionEight);
                                    }
                                    missingId = R.id.section_8;
                                } else {
                                    // Example: if gift_card_view and sections 2 to 6 are found but
                                    // section_7 is not, this branch sets missingId and the
                                    // exception names section_7.
                                    missingId = R.id.section_7;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; every success path returns above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in the 0xc mask, so a full invalidation forwards the gift card details.
            this.mDirtyFlags = 8L;
        }
        // The content binding is invalidated too, so it rebinds in full.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included content also counts as pending here.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContentBinding((RewardsGiftCardDetailContentBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeContentBinding(RewardsGiftCardDetailContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside 0xc, so a content change just re-runs the content binding
                    // through executeBindingsOn.
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData bound in the content layout uses the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during this pass remain for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UIGiftCardDetails giftCardDetails = this.mGiftCardDetails;
        if ((dirtyFlags & 0xcL) != 0) {
            RewardsGiftCardDetailContentBindingImpl content = (RewardsGiftCardDetailContentBindingImpl) this.contentBinding;
            // The field is written directly, so the content binding's dirty bit and property
            // change notice are raised by hand.
            content.giftCardDetails = giftCardDetails;
            synchronized (content) {
                content.dirtyFlags |= 1L;
            }
            content.notifyPropertyChanged(28);
            requestRebind();
        }
        // Runs the content binding now, so it picks up the details in this same pass.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
