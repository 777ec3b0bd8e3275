/*
 * Binds a bullet row. The constructor maps three views, gives the body text view to the parent,
 * clears the lookup tags and invalidates. executeBindings reads the text field and pushes it to
 * bodyText when either of the two low dirty bits is set, and mDirtyFlags is read and written under
 * synchronized(this).
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.BodyTextView;

import nz.co.state.R;

public final class LayoutBulletItemBindingImpl extends LayoutBulletItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bullet image is found by id and placed at slot 2 of the three-slot bindings array;
        // slot 0 is the root and slot 1 the body text.
        sViewsWithIds.put(R.id.bullets_image, 2);
    }

    /**
     * -1 sets every bit, so the first pass writes the text.
     */
    public long mDirtyFlags = -1L;

    public LayoutBulletItemBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LayoutBulletItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (BodyTextView) bindings[1]);

        ImageView bulletsImage = (ImageView) bindings[2];

        this.bodyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change made during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String textValue = text;

        // Mask 3 covers bit 1 and bit 2, which invalidateAll sets. For example, after
        // invalidateAll the flags are 2, and 2 & 3 is non-zero, so the text is pushed even when it
        // is null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, textValue);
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
            // Only bit 2 is needed, since executeBindings tests nothing but mask 3.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static LayoutBulletItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates layout_bullet_item through DataBindingUtil, which creates the binding for it;
        // the return type is inferred from this method's declared type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, nz.co.state.R.layout.layout_bullet_item, root, attachToRoot);
    }
}
