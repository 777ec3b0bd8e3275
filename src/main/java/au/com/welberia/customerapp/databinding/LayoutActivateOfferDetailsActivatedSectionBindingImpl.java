/*
 * Binds the activated-offer card. The constructor maps the tagged views into a four-slot array,
 * clears their tags and schedules a full rebind. executeBindings then copies title, description,
 * CTA label and the already-activated flag from mUiActivateOfferDetails onto the views whenever
 * bit 0x4 or 0x2 is dirty.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;

public final class LayoutActivateOfferDetailsActivatedSectionBindingImpl extends LayoutActivateOfferDetailsActivatedSectionBinding {
  /**
   * The field starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows
   * it to 4.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutActivateOfferDetailsActivatedSectionBindingImpl(View root) {
    // Four slots, 0 to 3; no ids map outside the tagged views.
    this(null, root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  /**
   * Slot 0 is the root ConstraintLayout and slots 1 to 3 are title, description and button. The
   * superclass takes them as button, description, title, reading from slot 3 down to slot 1.
   */
  private LayoutActivateOfferDetailsActivatedSectionBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HeroPrimaryButton) bindings[3],
        (ExtraSmallBodyTextView) bindings[2], (Title3TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags that mapBindings used to find these views are reset to null once the views are
    // captured.
    this.rootLayout.setTag(null);
    this.activateButton.setTag(null);
    this.offerDescriptionView.setTag(null);
    this.offerTitleView.setTag(null);

    // setRootTag records this binding on the root view before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full rebind; 0x6 in executeBindings() also covers 0x2, the UiActivateOfferDetails
        // variable.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so no field change ever dirties this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock. A change that arrives mid-pass sets new bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String uiActivateOfferDetailsTitle = null;
    java.lang.String uiActivateOfferDetailsDescription = null;
    java.lang.String uiActivateOfferDetailsActivateSecondaryCtaButtonLabel = null;
    boolean uiActivateOfferDetailsMemberAlreadyActivated = false;
    // A null details object leaves all texts null and the flag false, hiding the root layout.
    UiActivateOfferDetails uiActivateOfferDetails = mUiActivateOfferDetails;

    // After invalidateAll, 4 & 0x6 is nonzero, so the first pass reads all four properties. A pass
    // with flags 0 skips both blocks and leaves the views as they were.
    if ((dirtyFlags & 0x6L) != 0) {

        if (uiActivateOfferDetails != null) {
          // read uiActivateOfferDetails.activateSecondaryDescription
          uiActivateOfferDetailsDescription = uiActivateOfferDetails.getActivateSecondaryDescription();
          // read uiActivateOfferDetails.activateSecondaryTitle
          uiActivateOfferDetailsTitle = uiActivateOfferDetails.getActivateSecondaryTitle();
          // read uiActivateOfferDetails.memberAlreadyActivated
          uiActivateOfferDetailsMemberAlreadyActivated = uiActivateOfferDetails.getMemberAlreadyActivated();
          // read uiActivateOfferDetails.activateSecondaryCtaButtonLabel
          uiActivateOfferDetailsActivateSecondaryCtaButtonLabel = uiActivateOfferDetails.getActivateSecondaryCtaButtonLabel();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The root layout shows only when the member has already activated the offer.
      BindingAdapterKt.bindVisible(this.rootLayout, uiActivateOfferDetailsMemberAlreadyActivated);
      TextViewBindingAdapter.setText(this.activateButton, uiActivateOfferDetailsActivateSecondaryCtaButtonLabel);
      TextViewBindingAdapter.setText(this.offerDescriptionView, uiActivateOfferDetailsDescription);
      TextViewBindingAdapter.setText(this.offerTitleView, uiActivateOfferDetailsTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setVariable accepts no id, so mUiActivateOfferDetails changes only by writing the public
        // field. Such a write sets no dirty bit, so invalidateAll must follow it for the views to
        // update.
        return false;
    }
}
