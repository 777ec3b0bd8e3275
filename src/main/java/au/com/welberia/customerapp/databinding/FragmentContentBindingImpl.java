/*
 * Binds a UIContent's title and text into a title view and an HTML body view inside a
 * NestedScrollView root. The constructor maps three views, clears their tags, attaches the binding
 * to the root and calls invalidateAll, which sets the dirty flags and schedules a rebind.
 * executeBindings later takes and clears the flags under the lock, then pushes the content's
 * strings to the views when any bit in 0x3 is set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;


public final class FragmentContentBindingImpl extends FragmentContentBinding {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int param1Int1, Object param1Object, int param1Int2) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    public FragmentContentBindingImpl(View paramView) {
        // The three slots are the scroll view root at 0, the title at 1 and the body at 2.
        this(paramView, ViewDataBinding.mapBindings(null, paramView, 3, null, null));
    }

    private FragmentContentBindingImpl(View paramView, Object[] bindings) {
        super(null, paramView, (BodyTextView) bindings[2], (Title3TextView) bindings[1]);
        this.dirtyFlags = -1L;

        this.body.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        String title = null;
        String text = null;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UIContent content = this.content;
        // invalidateAll stores 2, and 2 & 0x3 is nonzero, so a full invalidation always rebinds
        // both views; with a null content both views get null.
        if ((flag & 0x3L) != 0L && content != null) {
            title = content.getTitle();
            text = content.getText();
        }

        if ((flag & 0x3L) != 0L) {
            BindingAdapterKt.bindHtml(this.body, text);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
