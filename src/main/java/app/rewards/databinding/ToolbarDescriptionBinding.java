/*
 * Binds a layout holding a toolbar, a title and a description, and has no data variables. The
 * constructor collects the views into a four-slot array by id, passes the description and toolbar
 * to the base class, and marks the binding dirty. executeBindings then only clears that flag,
 * which hasPendingBindings checks.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;

import nz.co.state.R;

/* Degiskeni olmayan binding: yalnizca gorunumleri esler. */
public final class ToolbarDescriptionBinding extends NavigationBodyBaseBinding
{
    /**
     * Index 0 is left out here; the constructor reads that slot as the root ConstraintLayout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with all bits set, so pending bindings report true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    // Gorunum kimliklerini bindings dizisindeki indekslere esler.
    static
    {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.title, 2);
        idToIndex.put(R.id.description, 3);
    }


    public ToolbarDescriptionBinding(View root) {
        // Size 4 covers the root at index 0 plus the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, idToIndex));
    }

    private ToolbarDescriptionBinding(View root, Object[] bindings) {
        super(null, root, (BodyTextView) bindings[3], (NavigationBar) bindings[1]);
        BodyTextView description = (BodyTextView) bindings[3];
        HeadlineTextView title = (HeadlineTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With no variables to apply, clearing the flags is the whole pass.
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
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that this binding does not accept any variable id.
        return false;
    }
}
