/*
 * Binds the challenge-list screen layout to typed view references and checks that each required
 * view is present. bind first finds the content container and its six children to build a
 * ChallengeListContentBinding, then finds the error, message, refresh and scroll views under the
 * root. If a required view is missing, bind throws NullPointerException naming that view's
 * resource. The root is cast to ConstraintLayout and the content view to LinearLayoutCompat, so a
 * layout using other types fails with ClassCastException instead.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.MessageView;


import nz.co.state.R;

public final class ChallengeListScreenBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot.
   */
  public final ConstraintLayout rootView;
  public final ChallengeListContentBinding contentBinding;
  public final ErrorView errorView;
  public final MessageView messageView;
  public final SwipeRefreshLayout refreshLayout;
  public final NestedScrollView scrollView;

  /**
   * Stores the references as passed without checking for null; bind is the path that validates
   * each view before calling this.
   */
  public ChallengeListScreenBinding(ConstraintLayout constraintLayout,
                                    ChallengeListContentBinding challengeListContentBinding, ErrorView errorView,
                                    MessageView messageView, SwipeRefreshLayout swipeRefreshLayout,
                                    NestedScrollView nestedScrollView) {
    this.rootView = constraintLayout;
    this.contentBinding = challengeListContentBinding;
    this.errorView = errorView;
    this.messageView = messageView;
    this.refreshLayout = swipeRefreshLayout;
    this.scrollView = nestedScrollView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes one level deeper only when the previous view was found, so the first missing
   * view decides which exception is thrown.
   */
  public static ChallengeListScreenBinding bind(View view) {
    View contentView;
    // i holds the ID of the top-level lookup in progress, so the exception at the end names the
    // view that failed.
    int i = R.id.content;
    contentView = ViewBindings.findChildViewById(view, R.id.content);
    if (contentView != null) {
      // The content view must be a LinearLayoutCompat; any other type throws ClassCastException
      // here, before its children are checked.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) contentView;
      // i2 tracks the child being looked up inside the content view, separately from i, and is
      // reset before each child lookup.
      int i2 = R.id.header_text_view;
      ExtraSmallBodyTextView extraSmallBodyTextView =
        (ExtraSmallBodyTextView) ViewBindings.findChildViewById(contentView, R.id.header_text_view);
      if (extraSmallBodyTextView != null) {
        i2 = R.id.learn_more_text_link;
        TextLinkButton textLinkButton =
          (TextLinkButton) ViewBindings.findChildViewById(contentView, R.id.learn_more_text_link);
        if (textLinkButton != null) {
          i2 = R.id.recycler_view;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.recycler_view);
          if (recyclerView != null) {
            i2 = R.id.renewal_message_header;
            ExtraSmallBodyTextView extraSmallBodyTextView2 =
              (ExtraSmallBodyTextView) ViewBindings.findChildViewById(contentView, R.id.renewal_message_header);
            if (extraSmallBodyTextView2 != null) {
              i2 = R.id.show_more_text_link;
              TextLinkButton textLinkButton2 =
                (TextLinkButton) ViewBindings.findChildViewById(contentView, R.id.show_more_text_link);
              if (textLinkButton2 != null) {
                i2 = R.id.view_notifications_link;
                TextLinkButton textLinkButton3 =
                  (TextLinkButton) ViewBindings.findChildViewById(contentView, R.id.view_notifications_link);
                if (textLinkButton3 != null) {
                  // The content binding is built only after all six children are found, and before
                  // the top-level views are checked.
                  ChallengeListContentBinding challengeListContentBinding =
                    new ChallengeListContentBinding(linearLayoutCompat, extraSmallBodyTextView,
                      textLinkButton, recyclerView, extraSmallBodyTextView2, textLinkButton2,
                      textLinkButton3);
                  i = R.id.error_view;
                  ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, R.id.error_view);
                  if (errorView != null) {
                    // The root is cast only after the error view is found, so a missing error view
                    // is reported before a wrong root type is detected.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    i = R.id.message_view;
                    MessageView messageView = (MessageView) ViewBindings.findChildViewById(view, R.id.message_view);
                    if (messageView != null) {
                      i = R.id.refresh_layout;
                      SwipeRefreshLayout refreshLayout =
                        (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                      if (refreshLayout != null) {
                        i = R.id.scroll_view;
                        NestedScrollView scrollView =
                          (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                        if (scrollView != null) {
                          return new ChallengeListScreenBinding(rootView,
                            challengeListContentBinding, errorView, messageView, refreshLayout, scrollView);
                        }
                      }
                    }
                  }
                  // A missing top-level view is reported against the root view
                  throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
              }
            }
          }
        }
      }
      // Reached when any content child is missing; for example, if the recycler view is absent, i2
      // is R.id.recycler_view and the message names that resource, resolved through the content
      // view's resources.
      throw new NullPointerException("Missing required view with ID: ".concat(
        contentView.getResources().getResourceName(i2)));
    }
    // Reached only when the content view itself is absent, while i still holds R.id.content.
    throw new NullPointerException(
      "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
