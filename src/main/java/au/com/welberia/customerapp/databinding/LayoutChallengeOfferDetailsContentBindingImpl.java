/*
 * Binds the challenge offer details content. It reads the offer model's header, description and
 * section titles into text and image views, forwards the offer and view model to the included
 * safety actions binding, and then runs that child's bindings in the same pass. The constructor
 * maps 18 slots, including one included layout and a footer built from a found view, registers the
 * child as contained, clears lookup tags and invalidates. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the child, so parent and child stay in step.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

import androidx.lifecycle.LifecycleOwner;



import nz.co.state.R;

public final class LayoutChallengeOfferDetailsContentBindingImpl extends LayoutChallengeOfferDetailsContentBinding  {

    /**
     * The safety actions layout is included inside the view at slot 1, and its binding is placed
     * in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id and the slot each one goes to; the remaining slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                1,
                new String[] {"layout_challenge_offer_detail_safety_actions_section"},
                new int[] {10},
                new int[] {R.layout.layout_challenge_offer_detail_safety_actions_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_footer_offer_disclaimer, 9);
        sViewsWithIds.put(R.id.brand_icon_container, 11);
        sViewsWithIds.put(R.id.tag_view, 12);
        sViewsWithIds.put(R.id.expiry_image_view, 13);
        sViewsWithIds.put(R.id.how_it_works_recycler, 14);
        sViewsWithIds.put(R.id.offer_detail_faq_title, 15);
        sViewsWithIds.put(R.id.faq_recycler, 16);
        sViewsWithIds.put(R.id.navigation_section_recycler, 17);
    }

    public LayoutChallengeOfferDetailsContentBindingImpl(View[] views) {
        // This overload takes an array of root views, as for a layout with more than one root;
        // views[0] becomes the parent's root.
        this(views, mapBindings(null, views, 18, sIncludes, sViewsWithIds));
    }

    private LayoutChallengeOfferDetailsContentBindingImpl(View[] views, Object[] bindings) {
        // Slot 9 holds the footer's view rather than a binding, so the footer binding is built
        // from it with bind when present. Slot 10 already holds the included safety actions
        // binding created by mapBindings.
        super((Object) null, views[0],
                (ImageView) bindings[13],
                (RecyclerView) bindings[16],
                (InfoLabelView) bindings[7],
                (RecyclerView) bindings[14],
                (bindings[9] != null
                        ? LayoutRewardsFooterDisclaimerBinding.bind((View) bindings[9]) : null),
                (RecyclerView) bindings[17],
                (NestedScrollView) bindings[0],
                (LayoutChallengeOfferDetailSafetyActionsSectionBinding) bindings[10],
                (ExtraSmallBodyBoldTextView) bindings[6],
                (SectionLabelTextView) bindings[8],
                (ImageView) bindings[3], (ImageView) bindings[2],
                (HeadlineTextView) bindings[5],
                (Title2TextView) bindings[4], (RewardsTagView) bindings[12]);
        AppCardView brandIconContainer = (AppCardView) bindings[11];
        SectionLabelTextView faqTitleView = (SectionLabelTextView) bindings[15];
        this.infoLabel.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        if (this.safetyActions != null) {
            setContainedBinding(this.safetyActions);
        }
        this.description.setTag((Object) null);
        this.faqTitle.setTag((Object) null);
        this.brandImage.setTag((Object) null);
        this.mainImage.setTag((Object) null);
        this.headerSubtitle.setTag((Object) null);
        this.headerTitle.setTag((Object) null);
        // Passing the array registers this binding on each root view.
        this.setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;

        }
        UiChallengeOfferDetails offerDetails = this.offerDetails;
        ChallengeOfferDetailsViewModel viewModel = this.viewModel;
        java.lang.String offerDetailsHeaderTitle = null;
        java.lang.String offerDetailsDescription = null;
        java.lang.String offerDetailsChallengesHowItWorksTitle = null;
        java.lang.String offerDetailsNavigationSectionTitle = null;
        java.lang.String offerDetailsHeaderSubtitle = null;
        java.lang.String offerDetailsHeaderBrandImageUrl = null;
        java.lang.String offerDetailsHeaderMainImageUrl = null;
        // 0xa is bit 2 plus bit 8 from invalidateAll. When the offer is null all seven strings
        // stay null, so every bound view then receives null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (offerDetails != null) {
                offerDetailsHeaderTitle = offerDetails.getHeaderTitle();
                offerDetailsDescription = offerDetails
                        .getDescription();
                offerDetailsChallengesHowItWorksTitle = offerDetails
                        .getChallengesHowItWorksTitle();
                offerDetailsNavigationSectionTitle = offerDetails
                        .getNavigationSectionTitle();
                offerDetailsHeaderSubtitle = offerDetails
                        .getHeaderSubtitle();
                offerDetailsHeaderBrandImageUrl = offerDetails
                        .getHeaderBrandImageUrl();
                offerDetailsHeaderMainImageUrl = offerDetails
                        .getHeaderMainImageUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterKt
                    .setInfoLabelTitleText(this.infoLabel,
                            offerDetailsChallengesHowItWorksTitle);
            // The cast reaches the child's fields, which are assigned directly, so the child's
            // dirty bit and notification are raised here by hand.
            LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl safetyActionsBinding = (LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl) this.safetyActions;
            safetyActionsBinding.offerDetails = offerDetails;
            synchronized (safetyActionsBinding) {
                // Bit 2 is inside the child's 0x6 mask, so the executeBindingsOn call at the end
                // of this pass rewrites the child's title, description and button label.
                safetyActionsBinding.dirtyFlags |= 2L;
            }
            safetyActionsBinding.notifyPropertyChanged(28);
            requestRebind();
            TextViewBindingAdapter
                    .setText(this.description,
                            offerDetailsDescription);
            TextViewBindingAdapter
                    .setText(this.faqTitle,
                            offerDetailsNavigationSectionTitle);
            BindingAdapterKt.bindImageUrl(this.brandImage,
                    offerDetailsHeaderBrandImageUrl);
            BindingAdapterKt.bindImageUrl(this.mainImage,
                    offerDetailsHeaderMainImageUrl);
            TextViewBindingAdapter
                    .setText(this.headerSubtitle,
                            offerDetailsHeaderSubtitle);
            TextViewBindingAdapter
                    .setText(this.headerTitle,
                            offerDetailsHeaderTitle);
        }
        // 0xc is bit 4 plus bit 8. The child's bit 1, set below, lies outside both of the child's
        // masks, so passing the view model changes no view there; it only changes what the child's
        // onClick calls.
        if ((dirtyFlags & 0xcL) != 0) {
            LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl safetyActionsBinding = (LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl) this.safetyActions;
            safetyActionsBinding.viewModel = viewModel;
            synchronized (safetyActionsBinding) {
                safetyActionsBinding.dirtyFlags |= 1L;
            }
            safetyActionsBinding.notifyPropertyChanged(31);
            requestRebind();
        }
        // Runs the child's pending bindings now, so it shows the values just passed to it in the
        // same pass.
        executeBindingsOn(this.safetyActions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while the included child has unwritten changes.
        if (this.safetyActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xa and 0xc, so one full invalidation rebinds the offer fields
            // and also passes the view model down.
            this.mDirtyFlags = 8L;
        }
        // The child is invalidated too, since its own bits drive its views.
        this.safetyActions.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included safety actions binding.
                return onChangeSafetyActions((LayoutChallengeOfferDetailSafetyActionsSectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSafetyActions(LayoutChallengeOfferDetailSafetyActionsSectionBinding safetyActions,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in neither mask of executeBindings, so it marks this binding pending,
                // and the pass then only runs the child through executeBindingsOn.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        this.safetyActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
