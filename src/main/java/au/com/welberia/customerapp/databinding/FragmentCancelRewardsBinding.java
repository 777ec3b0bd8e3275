/*
 * Declares the views of the cancel-rewards screen for data binding: a header info label, a body
 * info label and a terms text view, each final and set once. It also keeps a mutable view model
 * that the implementation's click handler reads. The constructor registers zero observable fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsViewModel;

public abstract class FragmentCancelRewardsBinding extends ViewDataBinding {

    public final InfoLabelView bodyInfoLabel;

    public final InfoLabelView headerInfoLabel;

    /**
     * Left non-final and assigned after construction. Clicks do nothing while it is null.
     */
    public CancelRewardsViewModel viewModel;

    public final ExtraSmallBodyBoldTextView termsText;

    /**
     * The second argument becomes the header label and the third the body label. Callers must keep
     * this order.
     */
    public FragmentCancelRewardsBinding(Object obj, View view, InfoLabelView infoLabelView,
                                    InfoLabelView bodyLabelView, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView) {
        super(obj, view, 0);
        this.headerInfoLabel = infoLabelView;
        this.bodyInfoLabel = bodyLabelView;
        this.termsText = extraSmallBodyBoldTextView;
    }
}
