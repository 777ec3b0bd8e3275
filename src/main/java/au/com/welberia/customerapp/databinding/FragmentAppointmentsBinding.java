/*
 * Binds the views of fragment_appointments: a swipe-refresh container, a scroll view, an error
 * view, a recycler view, the emptyView LinearLayout, a book button and a nested disclaimers
 * binding. inflate builds the layout, and bind resolves each ID through find in constructor
 * argument order before the constructor stores the references.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import nz.co.state.R;

/**
 * View binding of fragment_appointments.
 */
public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * A plain LinearLayout, so a view with ID empty_view that is not a LinearLayout or subclass
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final HeroPrimaryButton bookButton;
  /**
   * Built by wrapping the disclaimers_layout view with AppointmentDisclaimersBinding.bind, the
   * last step in bind.
   */
  @NonNull
  public final AppointmentDisclaimersBinding disclaimersLayout;

  public FragmentAppointmentsBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull ErrorView errorScrollView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyView, @NonNull HeroPrimaryButton bookButton, @NonNull AppointmentDisclaimersBinding disclaimersLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.errorScrollView = errorScrollView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.bookButton = bookButton;
    this.disclaimersLayout = disclaimersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching is
    // done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for this cast. Lookups run refreshLayout first and
    // disclaimersLayout last.
    return new FragmentAppointmentsBinding((LinearLayout) rootView,
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.empty_view, "emptyView"),
        find(rootView, R.id.book_button, "bookButton"),
        AppointmentDisclaimersBinding.bind(find(rootView, R.id.disclaimers_layout, "disclaimersLayout")));
  }

  /**
   * A null from findChildViewById, because no child subtree of the root has the ID, becomes a
   * NullPointerException naming the field, for example emptyView.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
