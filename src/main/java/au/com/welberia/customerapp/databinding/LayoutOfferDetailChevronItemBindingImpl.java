/*
 * Binding for an offer-detail row that has no bound expressions. The constructor locates the title
 * text view and the chevron by id, passes only the title to the base class, and schedules a
 * rebind. executeBindings only clears the dirty flag, so the rebind cycle runs but nothing in the
 * views changes.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.welberia.android.components.typography.HeadlineTextView;


import nz.co.state.R;

public final class LayoutOfferDetailChevronItemBindingImpl extends LayoutOfferDetailChevronItemBinding {

  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.chevron, 2);
  }

  public LayoutOfferDetailChevronItemBindingImpl(View view) {
    // Three slots: 0 is the root linear layout, 1 the title and 2 the chevron, the last two taken
    // from sViewsWithIds.
    this(view, mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private LayoutOfferDetailChevronItemBindingImpl(View view, Object[] objArr) {
    super((Object) null, view, (HeadlineTextView) objArr[1]);
    this.mDirtyFlags = -1L;
    ImageView imageView = (ImageView) objArr[2];
    ((LinearLayout) objArr[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object obj, int id) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
