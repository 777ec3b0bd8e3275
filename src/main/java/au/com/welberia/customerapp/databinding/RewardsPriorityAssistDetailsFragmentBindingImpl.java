/*
 * Shows or hides the priority assistance screen's unavailable notice from the view model's
 * showUnavailable LiveData, and wires two buttons. Each full pass reads that LiveData and
 * registers it as local field 0. It turns the value into the visibility of three views, the
 * continue button's enabled state and the button's label. A later change of the LiveData arrives
 * through onFieldChange, which sets bit 0x1 and returns true so another pass runs. Click listeners
 * with ids 1 and 2 route through onClick to onCallUs and onClickCallButton; they are attached only
 * on passes started by invalidateAll.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel;

import nz.co.state.R;

public final class RewardsPriorityAssistDetailsFragmentBindingImpl extends RewardsPriorityAssistDetailsFragmentBinding implements ClickHandler {

    /**
     * Ids of the static views take slots 5 to 18; slots 0 to 4 are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_image_view, 5);
        sViewsWithIds.put(R.id.unavailable_title_text_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.title_description_text_view, 8);
        sViewsWithIds.put(R.id.quote_image_view, 9);
        sViewsWithIds.put(R.id.quote_text_view, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.pencil_image_view, 12);
        sViewsWithIds.put(R.id.amending_policies_text_view, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.car_image_view, 15);
        sViewsWithIds.put(R.id.update_ctp_text_view, 16);
        sViewsWithIds.put(R.id.availability_text_view, 17);
        sViewsWithIds.put(R.id.priority_assistance_footer_message, 18);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView1;
    public final BodyTextView mboundView2;
    public final TextLinkButton mboundView3;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;

    public RewardsPriorityAssistDetailsFragmentBindingImpl(View root) {
        // Nineteen slots: the five tagged views plus the fourteen ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private RewardsPriorityAssistDetailsFragmentBindingImpl(View root, Object[] bindings) {
        // Slot 4 is the continue button, which the base class keeps as continueButton.
        super(null, root, (HeroPrimaryButton) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BodyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextLinkButton) bindings[3];
        this.mboundView3.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // Id 1 serves mboundView3 and calls onCallUs; id 2 serves continueButton and calls
        // onClickCallButton.
        this.mCallback6 = new ClickListener(1, 0, this);
        this.mCallback7 = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData viewModelShowUnavailable = null;
        // Read once so the pass uses one view model even if the field changes meanwhile.
        PriorityAssistDetailsViewModel viewModel = this.viewModel;

        Boolean viewModelShowUnavailableValue = null;
        boolean isShowUnavailable = false;
        String androidStringTextViewGetResourcesGetStringIsShowUnavai = null;
        boolean invertedIsShowUnavailable = false;

        // 0x1 marks a LiveData change and 0x4 a full invalidate; either one recomputes every
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showUnavailable
                    viewModelShowUnavailable = viewModel.getShowUnavailable();
                }
                // Registers the LiveData as local field 0, so its later value changes reach
                // onFieldChange with that id.
                this.updateLiveDataRegistration(0, viewModelShowUnavailable);

                if (viewModelShowUnavailable != null) {
                    // read viewModel.showUnavailable.getValue()
                    viewModelShowUnavailableValue = (Boolean) viewModelShowUnavailable.getValue();
                }

                // safeUnbox turns a null Boolean into false. Example: with no view model, or a
                // LiveData still holding null, the flag is false, so the three views get false,
                // the button is enabled and it shows rewards_assist_call_button.
                isShowUnavailable = ViewDataBinding.safeUnbox(viewModelShowUnavailableValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowUnavailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read !isShowUnavailable
            invertedIsShowUnavailable = !(isShowUnavailable);

            // The label comes from continueButton's resources: the disabled string while
            // unavailable, the normal string otherwise.
            if(isShowUnavailable) {
                    androidStringTextViewGetResourcesGetStringIsShowUnavai = this.continueButton.getResources().getString(R.string.rewards_assist_call_button_disabled);
            }
            else {
                    androidStringTextViewGetResourcesGetStringIsShowUnavai = this.continueButton.getResources().getString(R.string.rewards_assist_call_button);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three notice views take the same flag, while the button's enabled state takes
            // its negation.
            BindingAdapterKt.bindVisible(this.mboundView1, isShowUnavailable);
            BindingAdapterKt.bindVisible(this.mboundView2, isShowUnavailable);
            BindingAdapterKt.bindVisible(this.mboundView3, isShowUnavailable);
            this.continueButton.setEnabled(invertedIsShowUnavailable);
            TextViewBindingAdapter.setText(this.continueButton, androidStringTextViewGetResourcesGetStringIsShowUnavai);
        }
        // bit 0x4 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            // mboundView3 is the TextLinkButton found in slot 3.
            this.mboundView3.setOnClickListener(this.mCallback6);
            this.continueButton.setOnClickListener(this.mCallback7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so it drives both the value updates and the listener
            // setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showUnavailable LiveData, is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUnavailable((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUnavailable(LiveData viewModelShowUnavailable, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed. Bit 0x1 records it, and returning true
            // asks the base class to rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PriorityAssistDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Unknown source ids and a null view model are both ignored.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallUs();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCallButton();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
