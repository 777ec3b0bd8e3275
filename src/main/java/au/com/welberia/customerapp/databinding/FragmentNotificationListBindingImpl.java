/*
 * Generated binding for the notification list layout that binds no variables and observes nothing:
 * its only state is a dirty flag set by invalidateAll and cleared by executeBindings. The
 * constructor receives views already resolved and passes them to the parent unchanged.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

public final class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {
  /**
   * Maps view ids to slots 2 to 11 for locating those views in the inflated layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero means no pending work; invalidateAll sets it to 1 and executeBindings back to 0.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.empty_view_content, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.fragment_notification_list_card_container, 6);
    sViewsWithIds.put(R.id.bottom_guideline, 7);
    sViewsWithIds.put(R.id.left_guideline, 8);
    sViewsWithIds.put(R.id.right_guideline, 9);
    sViewsWithIds.put(R.id.notifications_recycler_view, 10);
    sViewsWithIds.put(R.id.error_view, 11);
  }

  public FragmentNotificationListBindingImpl(Object object, View root,
      NestedScrollView nestedScrollView, CardNotificationEmptyBinding cardNotificationEmptyBinding, ErrorView errorView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, NavigationBar navigationBar) {
    // Views are forwarded in the parent's parameter order; no tags, contained bindings or root tag
    // are set here.
    super(object, root, nestedScrollView, cardNotificationEmptyBinding, errorView, linearLayoutCompat, recyclerView, swipeRefreshLayout, navigationBar);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole pass, since no view is updated from data.
    synchronized (this) {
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
    // No observable is ever registered, so every change report is ignored.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
