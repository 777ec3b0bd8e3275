/*
 * Binds the fragment_policy_documents_list layout into one object of typed public fields. It
 * covers a navigation bar, a swipe-refresh layout, header and recycler views for current, upcoming
 * and previous sections, field containers, and error, loading and overlay views. inflate turns the
 * layout into views and passes the root to bind. bind resolves all eighteen children by id in
 * argument order and builds the instance through the private constructor, so every field is set
 * once and never reassigned.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_documents_list.
 */
public final class FragmentPolicyDocumentsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than a bare View.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final InfoLabelView documentsExplainedInfoLabelView;
  @NonNull
  public final AlertBox cocNotApplicableAlert;
  @NonNull
  public final HeroPrimaryButton requestCocButton;
  @NonNull
  public final SectionHeaderView currentPolicySectionHeaderView;
  @NonNull
  public final TextView latestTitleView;
  @NonNull
  public final RecyclerView currentRecyclerView;
  @NonNull
  public final LinearLayout currentAdditionalFieldsContainer;
  @NonNull
  public final SectionHeaderView upcomingPolicySectionHeaderView;
  @NonNull
  public final RecyclerView upcomingRecyclerView;
  @NonNull
  public final LinearLayout upcomingAdditionalFieldsContainer;
  @NonNull
  public final SectionHeaderView previousPolicySectionHeaderView;
  @NonNull
  public final RecyclerView previousRecyclerView;
  @NonNull
  public final LinearLayout footerContainer;
  @NonNull
  public final ErrorView errorScrollView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  /**
   * Typed as plain View, so only View methods such as visibility and click handling are reachable
   * without a cast.
   */
  @NonNull
  public final View disableClicksOverlay;

  /**
   * Private so that instances come only from bind, which has already found and type-checked every
   * argument. The constructor itself checks nothing.
   */
  private FragmentPolicyDocumentsListBinding(@NonNull FrameLayout rootView, @NonNull NavigationBar toolbar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull InfoLabelView documentsExplainedInfoLabelView, @NonNull AlertBox cocNotApplicableAlert, @NonNull HeroPrimaryButton requestCocButton, @NonNull SectionHeaderView currentPolicySectionHeaderView, @NonNull TextView latestTitleView, @NonNull RecyclerView currentRecyclerView, @NonNull LinearLayout currentAdditionalFieldsContainer, @NonNull SectionHeaderView upcomingPolicySectionHeaderView, @NonNull RecyclerView upcomingRecyclerView, @NonNull LinearLayout upcomingAdditionalFieldsContainer, @NonNull SectionHeaderView previousPolicySectionHeaderView, @NonNull RecyclerView previousRecyclerView, @NonNull LinearLayout footerContainer, @NonNull ErrorView errorScrollView, @NonNull LoadingSpinnerView loadingSpinner, @NonNull View disableClicksOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.documentsExplainedInfoLabelView = documentsExplainedInfoLabelView;
    this.cocNotApplicableAlert = cocNotApplicableAlert;
    this.requestCocButton = requestCocButton;
    this.currentPolicySectionHeaderView = currentPolicySectionHeaderView;
    this.latestTitleView = latestTitleView;
    this.currentRecyclerView = currentRecyclerView;
    this.currentAdditionalFieldsContainer = currentAdditionalFieldsContainer;
    this.upcomingPolicySectionHeaderView = upcomingPolicySectionHeaderView;
    this.upcomingRecyclerView = upcomingRecyclerView;
    this.upcomingAdditionalFieldsContainer = upcomingAdditionalFieldsContainer;
    this.previousPolicySectionHeaderView = previousPolicySectionHeaderView;
    this.previousRecyclerView = previousRecyclerView;
    this.footerContainer = footerContainer;
    this.errorScrollView = errorScrollView;
    this.loadingSpinner = loadingSpinner;
    this.disableClicksOverlay = disableClicksOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root therefore gets no parent
    // layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. With true, the inflater would
    // return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_policy_documents_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. A true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyDocumentsListBinding bind(@NonNull View rootView) {
    // Java evaluates these arguments left to right, after the cast. A layout lacking both
    // refresh_layout and loading_spinner therefore reports refreshLayout. Each name string matches
    // its field, so the message points at the field that could not be filled.
    return new FragmentPolicyDocumentsListBinding((FrameLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.documents_explained_info_label_view, "documentsExplainedInfoLabelView"),
        find(rootView, R.id.coc_not_applicable_alert, "cocNotApplicableAlert"),
        find(rootView, R.id.request_coc_button, "requestCocButton"),
        find(rootView, R.id.current_policy_section_header_view, "currentPolicySectionHeaderView"),
        find(rootView, R.id.latest_title_view, "latestTitleView"),
        find(rootView, R.id.current_recycler_view, "currentRecyclerView"),
        find(rootView, R.id.current_additional_fields_container, "currentAdditionalFieldsContainer"),
        find(rootView, R.id.upcoming_policy_section_header_view, "upcomingPolicySectionHeaderView"),
        find(rootView, R.id.upcoming_recycler_view, "upcomingRecyclerView"),
        find(rootView, R.id.upcoming_additional_fields_container, "upcomingAdditionalFieldsContainer"),
        find(rootView, R.id.previous_policy_section_header_view, "previousPolicySectionHeaderView"),
        find(rootView, R.id.previous_recycler_view, "previousRecyclerView"),
        find(rootView, R.id.footer_container, "footerContainer"),
        find(rootView, R.id.error_scroll_view, "errorScrollView"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.disable_clicks_overlay, "disableClicksOverlay"));
  }

  /**
   * T is inferred from the constructor parameter at each call site. A view found under an id but
   * of another class therefore passes here and fails with ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Null means no view under the root carries the id. Failing immediately keeps every public
    // field non-null.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
