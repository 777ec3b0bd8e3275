/*
 * Binds the challenge details layout from its inputs, using a bit set of dirty flags. Setters
 * store a value, set its bit and request a rebind. executeBindings snapshots and clears the flags
 * under the lock, then updates only the views whose input bit, or the initial bit, is set. The
 * model and the error flag are also copied into the included header binding, which is rebound at
 * the end of every pass. Lifecycle owner, invalidation and pending-binding checks are passed on to
 * that header, and a change reported by the header sets bit 0x01.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;


import nz.co.state.R;

/**
 * Binding for the challenge details screen. It fills text and visibility from UIChallengeDetails
 * and forwards details and error state to the included header binding.
 */
public final class ChallengeDetailsContentBindingImpl extends ChallengeDetailsContentBinding {

    /**
     * Tells mapBindings which slot holds the include, the layout it inflates and the slot where
     * its binding goes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no binding expressions to their fixed slots in the array
     * that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The outer root at slot 0, used only for the disappear-transition setup on the initial pass.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20 before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        // 26 slots. The header included inside slot 1 lands at slot 18. Slots 19 to 25 are found
        // by id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(26);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"challenge_details_header"}, new int[]{18}, new int[]{R.layout.challenge_details_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nested_scroll_view, 19);
        sViewsWithIds.put(R.id.body, 20);
        sViewsWithIds.put(R.id.section_checklist, 21);
        sViewsWithIds.put(R.id.claim_icon, 22);
        sViewsWithIds.put(R.id.barrier1, 23);
        sViewsWithIds.put(R.id.barrier2, 24);
        sViewsWithIds.put(R.id.disclaimer, 25);
    }

    public ChallengeDetailsContentBindingImpl(View view) {
        // mapBindings walks the inflated tree once, with no binding component, and returns 26
        // entries, one per slot.
        this(view, ViewDataBinding.mapBindings(null, view, 26, includedLayouts, sViewsWithIds));
    }

    private ChallengeDetailsContentBindingImpl(View view, Object[] objArr) {
        // Slot numbers come from the layout: for example, slot 3 is the header text, slot 18 the
        // included header binding and slot 19 the scroll view found by id.
        super(null, view, (HeadlineTextView) objArr[3], (RecyclerView) objArr[4], (RecyclerView) objArr[7], (ExtraSmallBodyTextView) objArr[6], (Title3TextView) objArr[5], (HeroPrimaryButton) objArr[8], (Title3TextView) objArr[2], (AlertBox) objArr[14], (ImageView) objArr[15], (ConstraintLayout) objArr[9], (TextLinkButton) objArr[12], (ImageView) objArr[13], (BodyTextView) objArr[11], (Title3TextView) objArr[10], (ChallengeDetailsHeaderBinding) objArr[18], (NestedScrollView) objArr[19], (AlertBox) objArr[16], (ImageView) objArr[17]);
        // Views without bindings are only type-checked.
        Barrier barrier1 = (Barrier) objArr[23];
        Barrier barrier2 = (Barrier) objArr[24];
        ConstraintLayout body = (ConstraintLayout) objArr[20];
        ImageView claimIcon = (ImageView) objArr[22];
        Caption1TextView disclaimer = (Caption1TextView) objArr[25];
        ConstraintLayout sectionChecklist = (ConstraintLayout) objArr[21];
        // Clears the tags that mapBindings used to locate each bound view, since mapping is
        // finished.
        this.detailsTitleView.setTag((Object) null);
        this.challengesList.setTag((Object) null);
        this.detailsList.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.showChallengesButton.setTag((Object) null);
        this.headerView.setTag((Object) null);
        this.alertBox.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.linkButton.setTag((Object) null);
        this.chevronView.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.sectionTitleView.setTag((Object) null);
        ViewDataBinding header = this.challengeTag;
        if (header != null) {
            // Lets the header binding report its changes back to this parent.
            setContainedBinding(header);
        }
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        ((ConstraintLayout) objArr[1]).setTag((Object) null);
        this.detailsAlert.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first full pass, which also covers the header; until it runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are read and cleared before the inputs are read, so a setter that runs after
            // this point sets its bit again and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are copied to locals once, and the rest of the pass works only on these copies.
        Boolean showDetailsValue = this.showDetailsFlag;
        Boolean showErrorValue = this.showErrorFlag;
        UIChallengeDetails challengeDetails = this.challengeDetails;
        Boolean showChallengesValue = this.showChallengesFlag;
        // Bit layout: 0x01 header, 0x02 showDetails, 0x04 showError, 0x08 challengeDetails, 0x10
        // showChallenges, 0x20 initial. Each mask below pairs one input with the initial bit.
        long showDetailsDirty = 0x22L & dirty;
        // Example: after setShowDetails(true) alone, dirty is 0x02. Then 0x22 & 0x02 is 0x02, so
        // the flag is unboxed, while 0x28 & 0x02 is 0, so no text is rewritten.
        boolean showDetails;
        if (showDetailsDirty != 0L) {
            // Unboxes the Boolean. The result decides the details alert and icon.
            showDetails = ViewDataBinding.safeUnbox(showDetailsValue);
        } else {
            showDetails = false;
        }
        // On the initial pass dirty is 0x20, so this mask and the three others are all non-zero
        // and every view is bound once.
        long showErrorDirty = 0x24L & dirty;
        long detailsDirty = 0x28L & dirty;
        // Only bulletsTitle gets a default here; every other local is assigned in both branches
        // below.
        String bulletsTitle = null;
        boolean showPrimaryCta;
        String helpLinkText;
        String description;
        String helpDescription;
        String challengesPrimaryCtaLabel;
        String helpTitle;
        String checklistDescription;
        boolean showHelpSection;
        String checklistTitle;
        boolean showBullets;
        boolean showHelpLink;
        boolean showHelpSummary;
        // Model text and visibility are computed and applied together, and only when bit 0x08 or
        // 0x20 is set.
        if (detailsDirty != 0L) {
            boolean showDone;
            // A null model clears every text and hides every optional view.
            if (challengeDetails != null) {
                showHelpSummary = challengeDetails.getShowHelpSummary();
                showDone = challengeDetails.getShowDone();
                helpLinkText = challengeDetails.getHelpLinkText();
                description = challengeDetails.getDescription();
                helpDescription = challengeDetails.getHelpDescription();
                showHelpLink = challengeDetails.getShowHelpLink();
                challengesPrimaryCtaLabel = challengeDetails.getChallengesPrimaryCtaLabel();
                helpTitle = challengeDetails.getHelpTitle();
                bulletsTitle = challengeDetails.getBulletsTitle();
                checklistDescription = challengeDetails.getChecklistDescription();
                showHelpSection = challengeDetails.getShowHelpSection();
                showBullets = challengeDetails.getShowBullets();
                checklistTitle = challengeDetails.getChecklistTitle();
            } else {
                helpLinkText = null;
                description = null;
                helpDescription = null;
                challengesPrimaryCtaLabel = null;
                helpTitle = null;
                bulletsTitle = null;
                checklistDescription = null;
                checklistTitle = null;
                showHelpSummary = false;
                showDone = false;
                showHelpLink = false;
                showHelpSection = false;
                showBullets = false;
            }
            // The primary CTA is hidden once the challenge is done. With a null model showDone is
            // false, so the CTA stays visible with a null label.
            showPrimaryCta = !showDone;
        } else {
            checklistTitle = null;
            challengesPrimaryCtaLabel = null;
            checklistDescription = null;
            description = null;
            helpLinkText = null;
            helpDescription = null;
            helpTitle = null;
            showHelpSummary = false;
            // These defaults are never applied, because the views are set only under detailsDirty.
            showPrimaryCta = false;
            showHelpLink = false;
            showHelpSection = false;
            showBullets = false;
        }
        long showChallengesDirty = dirty & 0x30L;
        boolean showChallenges;
        // A null showChallenges unboxes to false, which hides the alert box and icon.
        if (showChallengesDirty != 0L) {
            showChallenges = ViewDataBinding.safeUnbox(showChallengesValue);
        } else {
            showChallenges = false;
        }
        if (detailsDirty != 0L) {
            // The bullets title and the challenges list share showBullets, so they appear and
            // disappear together.
            TextViewBindingAdapter.setText(this.detailsTitleView, bulletsTitle);
            BindingAdapterKt.bindVisible(this.detailsTitleView, showBullets);
            BindingAdapterKt.bindVisible(this.challengesList, showBullets);
            TextViewBindingAdapter.setText(this.descriptionView, checklistDescription);
            TextViewBindingAdapter.setText(this.titleView, checklistTitle);
            TextViewBindingAdapter.setText(this.showChallengesButton, challengesPrimaryCtaLabel);
            BindingAdapterKt.bindVisible(this.showChallengesButton, showPrimaryCta);
            TextViewBindingAdapter.setText(this.headerView, description);
            // This container wraps the help section; its children's visibility is still set
            // separately from showHelpLink and showHelpSummary.
            BindingAdapterKt.bindVisible(this.rootLayout, showHelpSection);
            TextViewBindingAdapter.setText(this.linkButton, helpLinkText);
            BindingAdapterKt.bindVisible(this.linkButton, showHelpLink);
            BindingAdapterKt.bindVisible(this.chevronView, showHelpLink);
            TextViewBindingAdapter.setText(this.bodyText, helpDescription);
            BindingAdapterKt.bindVisible(this.bodyText, showHelpSummary);
            TextViewBindingAdapter.setText(this.sectionTitleView, helpTitle);
            BindingAdapterKt.bindVisible(this.sectionTitleView, showHelpSummary);
            // Passes the same details object to the header and rebinds it, so header and body stay
            // in step.
            ChallengeDetailsHeaderBindingImpl header = (ChallengeDetailsHeaderBindingImpl) this.challengeTag;
            // The header field is assigned directly, then the header's own bit 0x02 is set under
            // its lock so that its next pass rebinds the model.
            header.challengeDetails = challengeDetails;
            synchronized (header) {
                header.dirtyFlags |= 2L;
            }
            header.notifyPropertyChanged(28);
            requestRebind();
        }
        if ((dirty & 0x20L) != 0L) {
            // Spacing and transition setup run only on the initial bind.
            BindingAdapterKt.setVerticalSpace(this.detailsList, this.detailsList.getResources().getDimension(R.dimen.margin_medium));
            // Applied to the outer root held in mboundView0, not to rootLayout.
            BindingAdapterKt.disableDisappearTransition(this.mboundView0, true);
        }
        if (showChallengesDirty != 0L) {
            // Only bit 0x10 or 0x20 reaches here; the model and the details flag do not affect
            // these two views.
            BindingAdapterKt.bindVisible(this.alertBox, showChallenges);
            BindingAdapterKt.bindVisible(this.iconView, showChallenges);
        }
        if (showErrorDirty != 0L) {
            // Only the error flag is forwarded to the header. showDetails stays local to this
            // layout.
            ChallengeDetailsHeaderBindingImpl header = (ChallengeDetailsHeaderBindingImpl) this.challengeTag;
            // rewardsEnabled receives showErrorFlag unchanged, null included, so unboxing is left
            // to the header.
            header.rewardsEnabled = showErrorValue;
            synchronized (header) {
                header.dirtyFlags |= 1L;
            }
            header.notifyPropertyChanged(9);
            requestRebind();
        }
        if (showDetailsDirty != 0L) {
            // detailsAlert and statusIcon follow showDetails alone.
            BindingAdapterKt.bindVisible(this.detailsAlert, showDetails);
            BindingAdapterKt.bindVisible(this.statusIcon, showDetails);
        }
        // The header binds after all its inputs are set in this pass.
        executeBindingsOn(this.challengeTag);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, because the header's bindings run inside this
        // binding's pass.
        if (this.challengeTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the initial bit. It replaces any pending flags.
            this.dirtyFlags = 32L;
        }
        // Invalidating the header too means the next pass rebinds its views as well, not only this
        // layout's.
        this.challengeTag.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot 0 is the only observed field, the header binding registered in the constructor, so
        // any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (!onChangeHeaderBinding((ChallengeDetailsHeaderBinding) object, fieldId)) {
            changed = false;
        } else {
            changed = true;
        }
        return changed;
    }

    private boolean onChangeHeaderBinding(ChallengeDetailsHeaderBinding challengeTagBinding, int fieldId) {
        // Only field id 0 from the header sets bit 0x01. No mask in executeBindings includes 0x01,
        // so the only effect is a pending pass that rebinds the header.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        this.challengeTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setShowChallenges(Boolean bool) {
        // The value is stored before the bit is set, so a pass that sees 0x10 also reads the new
        // value.
        this.showChallengesFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Notifies this binding's observers with property id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setShowDetails(Boolean bool) {
        this.showDetailsFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
