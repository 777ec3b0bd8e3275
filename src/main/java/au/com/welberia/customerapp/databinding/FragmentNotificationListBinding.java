/*
 * Declares the abstract data-binding base for the notification list screen, keeping its views in
 * final fields set once by the constructor. Inflate delegates to ViewDataBinding.inflateInternal
 * with the default binding component, which supplies the concrete binding for
 * fragment_notification_list.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

/**
 * Base for the notification list layout; emptyState is a nested binding rather than a view.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final CardNotificationEmptyBinding emptyState;

  public final ErrorView errorView;

  public final LinearLayoutCompat cardContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final NavigationBar toolbar;

  /**
   * Takes its views already resolved, so it does no lookup or null check of its own; the subclass
   * shown passes them straight through.
   */
  public FragmentNotificationListBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, CardNotificationEmptyBinding emptyState, ErrorView errorView,
      LinearLayoutCompat cardContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, NavigationBar toolbar) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.errorView = errorView;
    this.cardContainer = cardContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Unlike the view bindings in this package, attaching is left to inflateInternal rather than
   * done by hand, and root may be null when attachToRoot is false.
   */
  public static FragmentNotificationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
