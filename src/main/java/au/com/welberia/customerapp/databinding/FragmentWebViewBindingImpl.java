/*
 * Binds a layout whose root FrameLayout holds a WebView and a LoadingSpinnerView, with no
 * variables to push into it. The public constructor maps the view tree once into a three-slot
 * array, hands the web view and spinner to the base class, and then marks everything dirty. The
 * only state is the dirty-flag word: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

public final class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
  /**
   * Maps layout ids to array slots for views found by id rather than by binding tag: web_view goes
   * to slot 1 and loading_spinner to slot 2, leaving slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding reports pending work before the first executeBindings; any nonzero
   * value means a rebind is due.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.loading_spinner, 2);
  }

  public FragmentWebViewBindingImpl(View root) {
    // Three slots cover the root plus the two mapped views, and the slot order must match the
    // casts in the private constructor.
    this(root, FragmentWebViewBindingImpl.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout before the base class is set up.
  private FragmentWebViewBindingImpl(View root, Object[] arrobject) {
    super(null, root, (LoadingSpinnerView) arrobject[2], (WebView) arrobject[1]);
    ((FrameLayout) arrobject[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so executing only clears the dirty flags.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
