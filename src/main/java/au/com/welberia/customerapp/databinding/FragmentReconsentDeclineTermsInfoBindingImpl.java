/*
 * Maps the views of the reconsent decline-terms info layout into seven slots and hands three of
 * them to the base binding. Dirty tracking uses a single bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. No field is observed and
 * setVariable accepts no variable, so executeBindings never changes a view.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import nz.co.state.R;

/* Degiskeni olmayan binding: yalnizca gorunumleri esler. */
public final class FragmentReconsentDeclineTermsInfoBindingImpl extends FragmentReconsentDeclineTermsInfoBinding
{
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as pending until invalidateAll in the constructor sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    // Gorunum kimliklerini bindings dizisindeki indekslere esler.
    static
    {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.title_text, 2);
        idToIndex.put(R.id.info_view, 3);
        idToIndex.put(R.id.divider1, 4);
        idToIndex.put(R.id.close_account_action_view, 5);
        idToIndex.put(R.id.back, 6);
    }


    public FragmentReconsentDeclineTermsInfoBindingImpl(View root) {
        // Seven slots: the root at 0 and the six ids from idToIndex at 1 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, idToIndex));
    }

    private FragmentReconsentDeclineTermsInfoBindingImpl(View root, Object[] bindings) {
        // The primary button is the view with id back in slot 6, the secondary button is
        // close_account_action_view in slot 5, and the navigation bar is the toolbar in slot 1.
        super(null, root, (HeroPrimaryButton) bindings[6], (ActionView) bindings[5], (NavigationBar) bindings[1]);
        HeroPrimaryButton backButton = (HeroPrimaryButton) bindings[6];
        ActionView closeAccountAction = (ActionView) bindings[5];
        AppDivider divider = (AppDivider) bindings[4];
        InfoLabelView infoView = (InfoLabelView) bindings[3];
        ExtraSmallBodyBoldTextView titleText = (ExtraSmallBodyBoldTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            {
                if ((dirtyFlags) != (0L))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            {
                dirtyFlags = 0x1L;
            }
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false: no field is observed, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
