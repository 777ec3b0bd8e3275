/*
 * Binds the safety actions section of a challenge offer. executeBindings copies the offer's title,
 * description and call-to-action label into three views and attaches a click listener, and a click
 * on the primary button calls the view model's completion handler. The offerDetails and viewModel
 * fields are assigned by the enclosing offer details binding, which also sets this binding's dirty
 * bits before running executeBindings on it.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;


public final class LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl extends LayoutChallengeOfferDetailSafetyActionsSectionBinding implements ClickHandler {

    /**
     * Created once in the constructor with this object as its handler, so button clicks arrive in
     * onClick.
     */
    public final ClickListener clickListener;

    public long dirtyFlags;

    @Override
    public final void onClick(int param1Int) {
        ChallengeOfferDetailsViewModel challengeOfferDetailsViewModel = this.viewModel;
        if (challengeOfferDetailsViewModel != null)
            challengeOfferDetailsViewModel.onCompleteSafetyActionsClicked();
    }

    @Override
    public final boolean onFieldChange(int param1Int1, Object param1Object, int param1Int2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            return (this.dirtyFlags != 0L);
        }
    }

    public LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl(View paramView) {
        // No view is mapped by id, so all four slots come from binding tags: 0 is the root, 1 the
        // title, 2 the description and 3 the primary button.
        this(paramView, ViewDataBinding.mapBindings(null, paramView, 4, null, null));
    }

    private LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl(View paramView, Object[] bindings) {
        super(null, paramView, (HeroPrimaryButton) bindings[3], (ExtraSmallBodyTextView) bindings[2], (Title3TextView) bindings[1]);
        // All bits start set; invalidateAll below then replaces them with 4.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(paramView);
        // The listener is created before invalidateAll, so it exists by the time bit 4 makes
        // executeBindings attach it.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        String title = null;
        String description = null;
        String ctaLabel = null;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiChallengeOfferDetails uiOfferDetails = this.offerDetails;
        // 0x6 covers bit 2, which the enclosing binding sets when it assigns offerDetails, and bit
        // 4 from invalidateAll. With a null offer the three strings stay null, and the views
        // receive null.
        if ((flag & 0x6L) != 0L && uiOfferDetails != null) {
            title = uiOfferDetails.getChallengesPrimaryTitle();
            description = uiOfferDetails.getChallengesPrimaryDescription();
            ctaLabel = uiOfferDetails.getChallengesPrimaryCtaButtonLabel();
        }

        if ((flag & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, ctaLabel);
            TextViewBindingAdapter.setText(this.description, description);
            TextViewBindingAdapter.setText(this.title, title);
        }
        // Only a full invalidation (bit 4) attaches the listener. Because the listener reads the
        // view model on each click, later view model changes need no rebind here.
        if ((flag & 0x4L) != 0L)
            this.primaryButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both tests in executeBindings, so the texts and the listener
            // are both set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
