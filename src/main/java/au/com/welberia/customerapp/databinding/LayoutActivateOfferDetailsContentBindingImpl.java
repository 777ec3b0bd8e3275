/*
 * Binds the activate-offer details screen. It caches about two dozen views, fills texts, an image
 * and visibility from an offer-details value, and follows the view model's activate-offer LiveData
 * to toggle a loading spinner and button state. Changes are recorded as bits in mDirtyFlags: 0x1
 * activated section, 0x2 activate section, 0x4 LiveData and 0x20 full rebind, while masks using
 * 0x8 gate offer-details reads and masks using 0x10 gate view-model work. executeBindings takes
 * and clears those bits and applies only the groups whose masks match. It then forwards the offer
 * details and view model to the two included section bindings and runs their bindings, while
 * button taps come back through onClick and go to view-model methods.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.CaptionErrorTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;


import nz.co.state.R;

public final class LayoutActivateOfferDetailsContentBindingImpl extends LayoutActivateOfferDetailsContentBinding implements ClickHandler {

    /**
     * Twenty-six binding slots; slot 1, the inner ConstraintLayout, hosts the two included layouts
     * that the static block sets up.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots for views found by id rather than by binding tag, namely slots 14 and
     * 17 to 25.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
     * replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * Fixed click listeners with ids 1 and 2. They are created once in the constructor, attached
     * only on a full rebind, and both report to onClick.
     */
    public final ClickListener mCallback9;
    public final ClickListener mCallback10;

    static {
        String[] includedLayProperties = new String[] {"layout_activate_offer_details_activate_section", "layout_activate_offer_details_activated_section"};
        // The activate and activated section layouts are included inside slot 1 and land in slots
        // 15 and 16, which the constructor casts to their binding types.
        includes.setIncludes(1,
            includedLayProperties,
            new int[] {15, 16},
            new int[] {R.layout.layout_activate_offer_details_activate_section,
                R.layout.layout_activate_offer_details_activated_section});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_footer_offer_disclaimer, 14);
        VIEWS_WITH_IDS.put(R.id.rewards_tag_view, 17);
        VIEWS_WITH_IDS.put(R.id.expiry_image_view, 18);
        VIEWS_WITH_IDS.put(R.id.how_it_works_recycler, 19);
        VIEWS_WITH_IDS.put(R.id.spacer1, 20);
        VIEWS_WITH_IDS.put(R.id.cta_section_barrier, 21);
        VIEWS_WITH_IDS.put(R.id.offer_detail_faq_title, 22);
        VIEWS_WITH_IDS.put(R.id.faq_recycler, 23);
        VIEWS_WITH_IDS.put(R.id.navigation_section_recycler, 24);
        VIEWS_WITH_IDS.put(R.id.bottom_cta_activate_offer_error, 25);
    }

    public LayoutActivateOfferDetailsContentBindingImpl(View[] root) {
        // Resolves all 26 slots from the root views in one pass before the private constructor
        // hands them to the base class.
        this(root, ViewDataBinding.mapBindings(null, root, 26, includes, VIEWS_WITH_IDS));
    }
    private LayoutActivateOfferDetailsContentBindingImpl(View[] root, Object[] bindings) {
        // Slot 14 is wrapped in its own view binding only when present, so the footer binding may
        // be null; every other argument is cast straight from its slot, and a view of the wrong
        // type fails with ClassCastException.
        super(null, root[0]
            , (AlertStatusView) bindings[3]
            , (HeroSecondaryButton) bindings[11]
            , (CaptionErrorTextView) bindings[25]
            , (LoadingSpinnerView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[23]
            , (HeroPrimaryButton) bindings[13]
            , (InfoLabelView) bindings[7]
            , (RecyclerView) bindings[19]
            , bindings[14] != null ? LayoutRewardsFooterDisclaimerBinding.bind((View) bindings[14]) : null
            , (RecyclerView) bindings[24]
            , (NestedScrollView) bindings[0]
            , (LayoutActivateOfferDetailsActivateSectionBinding) bindings[15]
            , (LayoutActivateOfferDetailsActivatedSectionBinding) bindings[16]
            , (ExtraSmallBodyBoldTextView) bindings[6]
            , (SectionLabelTextView) bindings[8]
            , (ImageView) bindings[2]
            , (HeadlineTextView) bindings[5]
            , (Title2TextView) bindings[4]
            , (RewardsTagView) bindings[17]
            , (View) bindings[9]
            );
        Barrier ctaSectionBarrier = (Barrier) bindings[21];
        SectionLabelTextView offerDetailFaqTitle = (SectionLabelTextView) bindings[22];
        View spacer1 = (View) bindings[20];
        // Binding tags serve only to locate views during mapBindings; clearing them leaves each
        // view's tag free for other use.
        this.alertStatus.setTag(null);
        this.secondaryButton.setTag(null);
        this.loadingSpinner.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.infoLabel.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        // Registers each included section as a child binding of this one; a null section is
        // skipped.
        if (this.activateSection != null) {
            setContainedBinding(this.activateSection);
        }
        if (this.activatedSection != null) {
            setContainedBinding(this.activatedSection);
        }
        this.descriptionText.setTag(null);
        this.sectionLabel.setTag(null);
        this.offerImage.setTag(null);
        this.headlineText.setTag(null);
        this.titleText.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        mCallback9 = new ClickListener(1, 0, this);
        mCallback10 = new ClickListener(2, 0, this);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // value is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any pending field bits are replaced by the single
        // full-rebind bit 0x20. Every mask in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The sections keep their own flags, so they are invalidated too; otherwise they would
        // keep stale values.
        activateSection.invalidateAll();
        activatedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either included section has any, checking in
        // that order and stopping at the first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activateSection.hasPendingBindings()) {
            return true;
        }
        if (activatedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Local fields: 0 = activated section, 1 = activate section, 2 = view model's activate offer
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivatedSection((LayoutActivateOfferDetailsActivatedSectionBinding) object, fieldId);
            case 1 :
                return onChangeActivateSection((LayoutActivateOfferDetailsActivateSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActivateOffer((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivatedSection(LayoutActivateOfferDetailsActivatedSectionBinding ActivatedSection, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit and returns true so
        // that a rebind follows; any other property id is ignored. The two handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivateSection(LayoutActivateOfferDetailsActivateSectionBinding ActivateSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivateOffer(androidx.lifecycle.LiveData ViewModelActivateOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both sections, so LiveData they observe follows the same
        // lifecycle as this binding's activate-offer observer.
        super.setLifecycleOwner(lifecycleOwner);
        activateSection.setLifecycleOwner(lifecycleOwner);
        activatedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock; a change that arrives mid-bind sets new bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiActivateOfferDetails offerDetails = mOfferDetails;
        ActivateOfferDetailsViewModel viewModel = mViewModel;
        String offerDetailsHeaderTitle;
        String offerDetailsActivateSecondaryCtaButtonLabel;
        String offerDetailsDescription;
        String navigationSectionTitle;
        boolean offerDetailsMemberAlreadyActivated;
        String headerSubtitle;
        String activateHowItWorksTitle;
        String headerMainImageUrl;
        boolean offerDetailsMemberAlreadyActivatedInvert;

        // 0x28 is the full-rebind bit plus 0x8. When neither is set, every offer field stays null
        // or false, and the same mask keeps them from being applied below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (offerDetails != null) {
                offerDetailsHeaderTitle = offerDetails.getHeaderTitle();
                offerDetailsActivateSecondaryCtaButtonLabel = offerDetails.getActivateSecondaryCtaButtonLabel();
                offerDetailsDescription = offerDetails.getDescription();
                navigationSectionTitle = offerDetails.getNavigationSectionTitle();
                offerDetailsMemberAlreadyActivated = offerDetails.getMemberAlreadyActivated();
                headerSubtitle = offerDetails.getHeaderSubtitle();
                activateHowItWorksTitle = offerDetails.getActivateHowItWorksTitle();
                headerMainImageUrl = offerDetails.getHeaderMainImageUrl();
            }
            else {
                offerDetailsHeaderTitle = null;
                offerDetailsActivateSecondaryCtaButtonLabel = null;
                offerDetailsDescription = null;
                navigationSectionTitle = null;
                offerDetailsMemberAlreadyActivated = false;
                headerSubtitle = null;
                activateHowItWorksTitle = null;
                headerMainImageUrl = null;
            }
            // For example, memberAlreadyActivated true shows alertStatus and primaryButton and
            // hides secondaryButton; false does the reverse.
            offerDetailsMemberAlreadyActivatedInvert = !offerDetailsMemberAlreadyActivated;
        }
        else {
            offerDetailsHeaderTitle = null;
            headerSubtitle = null;
            activateHowItWorksTitle = null;
            offerDetailsActivateSecondaryCtaButtonLabel = null;
            offerDetailsDescription = null;
            navigationSectionTitle = null;
            offerDetailsMemberAlreadyActivated = false;
            headerMainImageUrl = null;
            offerDetailsMemberAlreadyActivatedInvert = false;
        }
        // 0x3c covers 0x4, 0x8, 0x10 and 0x20, so the LiveData is re-read when it fires, when
        // either gated group is dirty, or on a full rebind.
        long activateOfferDirtyFlags = dirtyFlags & 0x3cL;
        boolean viewModelActivateOfferShowLoadingInvert;
        boolean viewModelActivateOfferShowLoading;
        if (activateOfferDirtyFlags != 0) {
            androidx.lifecycle.LiveData viewModelActivateOffer = null;
            if (viewModel != null) {
                viewModelActivateOffer = viewModel.getActivateOffer();
            }
            // Observes the LiveData as local field 2, so a new value reaches
            // onChangeViewModelActivateOffer and sets 0x4. A null LiveData, as with a null view
            // model, clears any earlier registration.
            updateLiveDataRegistration(2, viewModelActivateOffer);

            RewardResult viewModelActivateOfferGetValue = null;
            if (viewModelActivateOffer != null) {
                viewModelActivateOfferGetValue = (RewardResult) viewModelActivateOffer.getValue();
            }

            // A missing LiveData or a null value counts as not loading.
            viewModelActivateOfferShowLoading = false;
            if (viewModelActivateOfferGetValue != null) {
                viewModelActivateOfferShowLoading = viewModelActivateOfferGetValue.getShowLoading();
            }
            viewModelActivateOfferShowLoadingInvert = !viewModelActivateOfferShowLoading;
            if (activateOfferDirtyFlags != 0) {
                // Picks a bit used for this pass only: 0x80 when not loading and 0x40 when
                // loading. Traced after invalidateAll: flags are 0x20 and there is no result yet,
                // so loading is false and the flags become 0xa0, which lets the next line read the
                // primary label.
                if (viewModelActivateOfferShowLoadingInvert) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            viewModelActivateOfferShowLoadingInvert = false;
            viewModelActivateOfferShowLoading = false;
        }
        // While loading, 0x80 is clear and the label stays null; it is also null when offerDetails
        // is null.
        String activatePrimaryCtaButtonLabel = (dirtyFlags & 0x80L) != 0 && offerDetails != null ? offerDetails.getActivatePrimaryCtaButtonLabel() : null;
        long primaryCtaDirtyFlags = dirtyFlags & 0x3cL;
        String secondaryButtonText;
        if (primaryCtaDirtyFlags != 0) {
            // The label is hidden while the activation is loading
            secondaryButtonText = !viewModelActivateOfferShowLoadingInvert ? "" : activatePrimaryCtaButtonLabel;
        }
        else {
            secondaryButtonText = null;
        }

        // Applies the offer details to this layout and hands the same object to both sections.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapterKt.bindVisible(this.alertStatus, offerDetailsMemberAlreadyActivated);
            BindingAdapterKt.bindVisible(this.secondaryButton, offerDetailsMemberAlreadyActivatedInvert);
            BindingAdapterKt.bindVisible(this.primaryButton, offerDetailsMemberAlreadyActivated);

            TextViewBindingAdapter.setText(this.primaryButton, offerDetailsActivateSecondaryCtaButtonLabel);

            BindingAdapterKt.setInfoLabelTitleText(this.infoLabel, activateHowItWorksTitle);

            LayoutActivateOfferDetailsActivateSectionBindingImpl activateSectionImpl = (LayoutActivateOfferDetailsActivateSectionBindingImpl) this.activateSection;
            // Each section receives the value in its own field, gets its 0x2 bit set under its own
            // lock, and is notified with property id 28.
            activateSectionImpl.activateOffer = offerDetails;
            synchronized(activateSectionImpl) {
                activateSectionImpl.dirtyFlags |= 0x2L;
            }
            activateSectionImpl.notifyPropertyChanged(28);
            requestRebind();

            LayoutActivateOfferDetailsActivatedSectionBindingImpl activatedSectionImpl = (LayoutActivateOfferDetailsActivatedSectionBindingImpl) this.activatedSection;
            activatedSectionImpl.mUiActivateOfferDetails = offerDetails;
            synchronized(activatedSectionImpl) {
                activatedSectionImpl.mDirtyFlags |= 0x2L;
            }
            activatedSectionImpl.notifyPropertyChanged(28);
            requestRebind();

            TextViewBindingAdapter.setText(this.descriptionText, offerDetailsDescription);

            TextViewBindingAdapter.setText(this.sectionLabel, navigationSectionTitle);

            BindingAdapterKt.bindImageUrl(this.offerImage, headerMainImageUrl);

            TextViewBindingAdapter.setText(this.headlineText, headerSubtitle);

            TextViewBindingAdapter.setText(this.titleText, offerDetailsHeaderTitle);
        }
        // 0x34 is the LiveData bit 0x4, 0x10 and the full-rebind bit. While loading, the secondary
        // button is disabled and the spinner shown; otherwise the reverse.
        if ((dirtyFlags & 0x34L) != 0) {
            this.secondaryButton.setEnabled(viewModelActivateOfferShowLoadingInvert);
            BindingAdapterKt.bindVisible(this.loadingSpinner, viewModelActivateOfferShowLoading);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback9);
            this.primaryButton.setOnClickListener(mCallback10);
        }
        // Uses the same 0x3c mask as the loading read, so the label is rewritten whenever the
        // loading state could have changed.
        if (primaryCtaDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        // 0x30 is 0x10 plus the full-rebind bit. Only the activate section receives the view
        // model, with its 0x4 bit set and property id 31 notified.
        if ((dirtyFlags & 0x30L) != 0) {
            LayoutActivateOfferDetailsActivateSectionBindingImpl activateSectionImpl = (LayoutActivateOfferDetailsActivateSectionBindingImpl) this.activateSection;
            activateSectionImpl.viewModel = viewModel;
            synchronized(activateSectionImpl) {
                activateSectionImpl.dirtyFlags |= 0x4L;
            }
            activateSectionImpl.notifyPropertyChanged(31);
            requestRebind();
        }

        // Runs the sections last so they bind with the offer details and view model pushed above
        // in this same pass.
        executeBindingsOn(this.activateSection);

        executeBindingsOn(this.activatedSection);
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 comes from mCallback9 on secondaryButton and calls checkStartReconsent; id 2 comes
        // from mCallback10 on primaryButton and calls onActivatedCtaClicked. Any other id, or a
        // null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActivateOfferDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActivatedCtaClicked();
                }
            }
        }
        else {
            ActivateOfferDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.checkStartReconsent();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call reports false.
        return false;
    }
}
