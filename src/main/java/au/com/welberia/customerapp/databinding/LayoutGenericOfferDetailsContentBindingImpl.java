/*
 * Binds the generic offer details content: it maps 25 view slots, two of them included section
 * layouts, and writes text from a UiGenericOfferDetails into the primary button, footnote, section
 * label and highlight views. Each pass also hands the same details object to both child bindings,
 * marks them dirty and runs them, so one executeBindings call refreshes the whole tree. A
 * dirty-flag word guarded by synchronized(this) records what changed, and invalidateAll resets it
 * and cascades to the children. Primary button clicks reach onClick, which forwards to the view
 * model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel;


import nz.co.state.R;

public final class LayoutGenericOfferDetailsContentBindingImpl extends LayoutGenericOfferDetailsContentBinding implements ClickHandler {

    /**
     * Describes the two layouts included inside the view in slot 1; the static block below fills
     * it in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps each listed view id to the slot mapBindings stores that view in; for example
     * R.id.faq_recycler lands in slot 23.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 footer child changed, 0x2 action child changed, 0x10 full invalidation;
     * executeBindings tests 0x14 before rebinding the offer text.
     */
    public long dirtyFlags;
    public final ClickListener callToActionClickListener;

    public LayoutGenericOfferDetailsContentBindingImpl(View[] rootViews) {
        // 25 slots; slots 9 and 10 are included layouts, and slot 8 is bound separately through
        // LayoutRewardsFooterDisclaimerBinding.
        this(rootViews, ViewDataBinding.mapBindings(null, rootViews, 25, sIncludes, sViewsWithIds));
    }

    private LayoutGenericOfferDetailsContentBindingImpl(View[] rootViews, Object[] bindings) {
        super(null, rootViews[0], (Group) bindings[15], (RecyclerView) bindings[17], (Title3TextView) bindings[16], (HeroPrimaryButton) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[23], (Group) bindings[18], (RecyclerView) bindings[21], (Title2TextView) bindings[20], bindings[8] != null ? LayoutRewardsFooterDisclaimerBinding.bind((View) bindings[8]) : null, (RecyclerView) bindings[24], (NestedScrollView) bindings[0], (ExtraSmallBodyTextView) bindings[3], (LayoutGenericOfferDetailsHeaderSectionBinding) bindings[9], (SectionLabelTextView) bindings[4], (LayoutGenericOfferDetailsRedeemCodeSectionBinding) bindings[10], (HeadlineTextView) bindings[13], (Title2TextView) bindings[2], (RewardsTagView) bindings[11], (ImageView) bindings[12], (View) bindings[5]);
        // The constructor's closing invalidateAll replaces this with 0x10, so the first pass is a
        // full bind.
        this.dirtyFlags = -1L;

        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.divider.setTag(null);

        this.footnoteView.setTag(null);

        ViewDataBinding footerBinding = this.footerView;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        this.sectionLabel.setTag(null);

        ViewDataBinding actionBinding = this.actionView;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }

        this.highlightView.setTag(null);

        this.divider.setTag(null);

        setRootTag(rootViews);
        // Created before invalidateAll runs, so the first executeBindings pass can attach it to
        // the primary button.
        this.callToActionClickListener = new ClickListener(1, 0, this);
        invalidateAll();

    }

    static {
        String[] includeNames = {"layout_generic_offer_details_header_section",
                "layout_generic_offer_details_redeem_code_section"};
        sIncludes.setIncludes(1, includeNames, new int[]{9, 10},
                new int[]{R.layout.layout_generic_offer_details_header_section,
                        R.layout.layout_generic_offer_details_redeem_code_section});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_footer_offer_disclaimer, 8);
        sViewsWithIds.put(R.id.rewards_tag_view, 11);
        sViewsWithIds.put(R.id.tag_image_view, 12);
        sViewsWithIds.put(R.id.offer_details_header_subtitle_text_view, 13);
        sViewsWithIds.put(R.id.tag_expiry_barrier, 14);
        sViewsWithIds.put(R.id.bullet_list_group, 15);
        sViewsWithIds.put(R.id.bullets_title, 16);
        sViewsWithIds.put(R.id.bullets_recycler, 17);
        sViewsWithIds.put(R.id.icon_row_group, 18);
        sViewsWithIds.put(R.id.spacer1, 19);
        sViewsWithIds.put(R.id.icon_rows_title, 20);
        sViewsWithIds.put(R.id.icon_rows_recycler, 21);
        sViewsWithIds.put(R.id.offer_detail_faq_title, 22);
        sViewsWithIds.put(R.id.faq_recycler, 23);
        sViewsWithIds.put(R.id.navigation_section_recycler, 24);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Field 0 is routed to the footer child handler and 1 to the action child handler; any
        // other id reports no change.
        switch (i) {
            case 0: {
                return onChangeFooterView(fieldId);

            }
            case 1: {
                return onChangeActionView(fieldId);

            }
        }
        return false;
    }

    private boolean onChangeActionView(int fieldId) {
        // Only fieldId 0 counts; it sets 0x2, which lies outside the 0x14 mask, so the next pass
        // just reruns the child bindings without touching this binding's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterView(int fieldId) {
        // Sets 0x1 on fieldId 0; like 0x2, this bit only makes the next pass rerun the child
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        // Snapshot and clear under the lock, so bits set while this pass runs stay for the next
        // pass instead of being lost.
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiGenericOfferDetails offerDetails = this.offerDetails;
        // bit 0x10 is set by invalidateAll()
        long detailsChanged = 0x14L & currentDirtyFlags;

        String title = null;

        String headerTitle;

        String description;

        String navigationSectionTitle;
        if (detailsChanged != 0L) {
            AemAction callToAction;
            // A null offerDetails leaves every value null, so the text views are cleared rather
            // than keeping old text.
            if (offerDetails != null) {
                headerTitle = offerDetails.getHeaderTitle();
                callToAction = offerDetails.getCallToAction();
                description = offerDetails.getDescription();
                navigationSectionTitle = offerDetails.getNavigationSectionTitle();
            } else {
                headerTitle = null;
                callToAction = null;
                description = null;
                navigationSectionTitle = null;
            }
            if (callToAction != null) {
                title = callToAction.getTitle();
            }
        } else {
            headerTitle = null;
            description = null;
            navigationSectionTitle = null;
        }
        // The click listener is attached only on a full invalidation, not on every offer change.
        if ((currentDirtyFlags & 0x10L) != 0L) {

            this.primaryButton.setOnClickListener(callToActionClickListener);
        }
        if (detailsChanged != 0L) {

            TextViewBindingAdapter.setText(primaryButton, title);

            TextViewBindingAdapter.setText(footnoteView, description);

            // The cast requires footerView to hold a
            // LayoutGenericOfferDetailsHeaderSectionBindingImpl, and any other type throws
            // ClassCastException; bit 0x1 falls inside that child's 0x3 mask, so its next pass
            // reads the new offer.
            LayoutGenericOfferDetailsHeaderSectionBindingImpl footerBinding = (LayoutGenericOfferDetailsHeaderSectionBindingImpl) this.footerView;
            footerBinding.offerDetails = offerDetails;

            synchronized (footerBinding) {
                footerBinding.dirtyFlags |= 1L;
            }
            footerBinding.notifyPropertyChanged(28);
            requestRebind();

            TextViewBindingAdapter.setText(this.sectionLabel, navigationSectionTitle);

            // Same pattern for the redeem-code child: the cast needs that exact type, and bit 0x1
            // makes its next pass reread the redemption fields.
            LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl actionBinding = (LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl) this.actionView;
            actionBinding.offer = offerDetails;

            synchronized (actionBinding) {
                actionBinding.dirtyFlags |= 1L;
            }
            actionBinding.notifyPropertyChanged(28);
            requestRebind();

            TextViewBindingAdapter.setText(highlightView, headerTitle);
        }

        // The children run last, after their offer and dirty bit were set above, so they show the
        // new offer in this same pass; they also run when nothing in this binding changed.
        executeBindingsOn(footerView);

        executeBindingsOn(actionView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.actionView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x10 instead of ORing, and invalidates both children so
            // their next pass rereads their own data.
            this.dirtyFlags = 16L;
        }
        this.footerView.invalidateAll();
        this.actionView.invalidateAll();
        requestRebind();
    }


    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked, and the primary button is the only view given this listener;
        // with no view model set, the click does nothing.
        GenericOfferDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCallToActionSelected();
        }
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
