package app.rewards.databinding;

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

import j.e_2;

import nz.co.state.R;

/**
 * Binding for the challenge details screen. It fills text and visibility from UIChallengeDetails
 * and forwards details and error state to the included header binding.
 */
public final class ChallengeDetailsBindingImpl extends ChallengeDetailsBindingBase {

    public static final e_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    static {
        // 26 slots. The header included inside slot 1 lands at slot 18. Slots 19 to 25 are found
        // by id.
        e_2 layouts = new e_2(26);
        includedLayouts = layouts;
        layouts.I(1, new int[]{18}, new int[]{R.layout.challenge_details_header}, new String[]{"challenge_details_header"});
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

    public ChallengeDetailsBindingImpl(View view) {
        this(view, W1.k_2.Q(view, 26, includedLayouts, sViewsWithIds));
    }

    private ChallengeDetailsBindingImpl(View view, Object[] objArr) {
        super(null, view, (HeadlineTextView) objArr[3], (RecyclerView) objArr[4], (RecyclerView) objArr[7], (ExtraSmallBodyTextView) objArr[6], (Title3TextView) objArr[5], (HeroPrimaryButton) objArr[8], (Title3TextView) objArr[2], (AlertBox) objArr[14], (ImageView) objArr[15], (ConstraintLayout) objArr[9], (TextLinkButton) objArr[12], (ImageView) objArr[13], (BodyTextView) objArr[11], (Title3TextView) objArr[10], (ChallengeTagBinding) objArr[18], (NestedScrollView) objArr[19], (AlertBox) objArr[16], (ImageView) objArr[17]);
        // Views without bindings are only type-checked.
        Barrier barrier1 = (Barrier) objArr[23];
        Barrier barrier2 = (Barrier) objArr[24];
        ConstraintLayout body = (ConstraintLayout) objArr[20];
        ImageView claimIcon = (ImageView) objArr[22];
        Caption1TextView disclaimer = (Caption1TextView) objArr[25];
        ConstraintLayout sectionChecklist = (ConstraintLayout) objArr[21];
        this.bulletsTitle.setTag((Object) null);
        this.bulletsList.setTag((Object) null);
        this.detailsList.setTag((Object) null);
        this.checklistDescription.setTag((Object) null);
        this.checklistTitle.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.description.setTag((Object) null);
        this.challengesAlert.setTag((Object) null);
        this.challengesIcon.setTag((Object) null);
        this.helpSection.setTag((Object) null);
        this.helpLink.setTag((Object) null);
        this.helpLinkIcon.setTag((Object) null);
        this.helpDescription.setTag((Object) null);
        this.helpTitle.setTag((Object) null);
        W1.k_2 header = this.headerBinding;
        if (header != null) {
            // Lets the header binding report its changes back to this parent.
            header.j = this;
        }
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        ((ConstraintLayout) objArr[1]).setTag((Object) null);
        this.detailsAlert.setTag((Object) null);
        this.detailsIcon.setTag((Object) null);
        X(view);
        O();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showDetailsValue = this.mshowDetails;
        Boolean showErrorValue = this.mshowError;
        UIChallengeDetails challengeDetails = this.mchallengeDetails;
        Boolean showChallengesValue = this.mshowChallenges;
        // Bit layout: 0x01 header, 0x02 showDetails, 0x04 showError, 0x08 challengeDetails, 0x10
        // showChallenges, 0x20 initial. Each mask below pairs one input with the initial bit.
        long showDetailsDirty = 0x22L & dirty;
        boolean showDetails;
        if (showDetailsDirty != 0L) {
            // Unboxes the Boolean. The result decides the details alert and icon.
            showDetails = W1.k_2.V(showDetailsValue);
        } else {
            showDetails = false;
        }
        long showErrorDirty = 0x24L & dirty;
        long detailsDirty = 0x28L & dirty;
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
        if (showChallengesDirty != 0L) {
            showChallenges = W1.k_2.V(showChallengesValue);
        } else {
            showChallenges = false;
        }
        if (detailsDirty != 0L) {
            L6.j_2.c0(this.bulletsTitle, bulletsTitle);
            BindingAdapterKt.bindVisible(this.bulletsTitle, showBullets);
            BindingAdapterKt.bindVisible(this.bulletsList, showBullets);
            L6.j_2.c0(this.checklistDescription, checklistDescription);
            L6.j_2.c0(this.checklistTitle, checklistTitle);
            L6.j_2.c0(this.primaryButton, challengesPrimaryCtaLabel);
            BindingAdapterKt.bindVisible(this.primaryButton, showPrimaryCta);
            L6.j_2.c0(this.description, description);
            BindingAdapterKt.bindVisible(this.helpSection, showHelpSection);
            L6.j_2.c0(this.helpLink, helpLinkText);
            BindingAdapterKt.bindVisible(this.helpLink, showHelpLink);
            BindingAdapterKt.bindVisible(this.helpLinkIcon, showHelpLink);
            L6.j_2.c0(this.helpDescription, helpDescription);
            BindingAdapterKt.bindVisible(this.helpDescription, showHelpSummary);
            L6.j_2.c0(this.helpTitle, helpTitle);
            BindingAdapterKt.bindVisible(this.helpTitle, showHelpSummary);
            // Passes the same details object to the header and rebinds it, so header and body stay
            // in step.
            ChallengeTagBindingImpl header = (ChallengeTagBindingImpl) this.headerBinding;
            header.mChallengeDetails = challengeDetails;
            synchronized (header) {
                header.dirtyFlags |= 2L;
            }
            header.A(28);
            header.U();
        }
        if ((dirty & 0x20L) != 0L) {
            // Spacing and transition setup run only on the initial bind.
            BindingAdapterKt.setVerticalSpace(this.detailsList, this.detailsList.getResources().getDimension(R.dimen.margin_medium));
            BindingAdapterKt.disableDisappearTransition(this.mboundView0, true);
        }
        if (showChallengesDirty != 0L) {
            BindingAdapterKt.bindVisible(this.challengesAlert, showChallenges);
            BindingAdapterKt.bindVisible(this.challengesIcon, showChallenges);
        }
        if (showErrorDirty != 0L) {
            // Only the error flag is forwarded to the header. showDetails stays local to this
            // layout.
            ChallengeTagBindingImpl header = (ChallengeTagBindingImpl) this.headerBinding;
            header.mShowError = showErrorValue;
            synchronized (header) {
                header.dirtyFlags |= 1L;
            }
            header.A(9);
            header.U();
        }
        if (showDetailsDirty != 0L) {
            BindingAdapterKt.bindVisible(this.detailsAlert, showDetails);
            BindingAdapterKt.bindVisible(this.detailsIcon, showDetails);
        }
        // The header binds after all its inputs are set in this pass.
        this.headerBinding.K();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 32 is 0x20, the initial bit. It replaces any pending flags.
            this.dirtyFlags = 32L;
        }
        this.headerBinding.O();
        U();
    }

    @Override
    public final boolean S(int localFieldId, int fieldId, Object object) {
        boolean changed;
        if (localFieldId != 0) {
            return false;
        }
        if (!onChangeHeaderBinding((ChallengeTagBinding) object, fieldId)) {
            changed = false;
        } else {
            changed = true;
        }
        return changed;
    }

    private boolean onChangeHeaderBinding(ChallengeTagBinding challengeTagBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void W(androidx.lifecycle.H_2 lifecycleOwner) {
        super.W(lifecycleOwner);
        this.headerBinding.W(lifecycleOwner);
    }

    @Override
    public final void setShowChallenges(Boolean bool) {
        this.mshowChallenges = bool;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        A(18);
        U();
    }

    @Override
    public final void setShowDetails(Boolean bool) {
        this.mshowDetails = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        A(20);
        U();
    }
}
