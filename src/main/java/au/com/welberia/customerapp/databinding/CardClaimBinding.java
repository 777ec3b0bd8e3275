/*
 * Builds the binding for card_claim by inflating the layout and resolving every required view in a
 * fixed order: the card, then the content sub-layout and its children, then the skeleton
 * sub-layout and its children, then the remaining top-level views. Content and skeleton views are
 * packed into ContentLayoutBinding and ContentSkeletonBinding before the top-level lookups go on,
 * and the constructor stores those objects next to the top-level views. Three variables, id,
 * contentId and skeletonId, each record the lookup in progress for their scope, and the scope that
 * fails reports its own variable's resource name. A CardClaimBinding is returned only after every
 * lookup succeeds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.button.AppButton;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.customerapp.common.component.view.DashboardActionView;

import com.facebook.shimmer.ShimmerFrameLayout;

import nz.co.state.R;
import app.rewards.databinding.ContentLayoutBinding;
import app.rewards.databinding.ContentSkeletonBinding;

/**
 * Holds the views of the claim card layout, with the content and skeleton sub-layouts wrapped in
 * their own bindings so callers reach their views through those objects.
 */
public final class CardClaimBinding implements ViewBinding {
  /**
   * The card's outer FrameLayout, returned by getRoot; inflate casts the inflated root to this
   * type only after all lookups have passed.
   */
  public final FrameLayout rootView;

  /**
   * The card container found under root by card_view, the first lookup inflate makes.
   */
  public final AppCardView cardView;

  /**
   * Wraps the content sub-layout found at content_layout; its child views are reached through this
   * object rather than through fields of this class.
   */
  public final ContentLayoutBinding contentLayout;

  /**
   * Wraps the skeleton sub-layout found at content_skeleton_layout, which holds the placeholder
   * views searched from that sub-layout's own root.
   */
  public final ContentSkeletonBinding contentSkeleton;

  /**
   * makeClaim and messageView have the same DashboardActionView type and differ only by the id
   * each was found under, make_claim and message_view.
   */
  public final DashboardActionView makeClaim;

  /**
   * A ShimmerFrameLayout distinct from shimmer below, looked up under its own id
   * make_claim_shimmer.
   */
  public final ShimmerFrameLayout makeClaimShimmer;

  public final DashboardActionView messageView;

  /**
   * Looked up last of all, so a missing shimmer is the final failure inflate can report.
   */
  public final ShimmerFrameLayout shimmer;

  /**
   * Stores the given views as they are; every argument is expected to be non-null because inflate
   * only calls this after each lookup succeeded.
   */
  public CardClaimBinding(FrameLayout rootView, AppCardView cardView,
        ContentLayoutBinding contentLayout,
        ContentSkeletonBinding contentSkeleton, DashboardActionView makeClaim,
        ShimmerFrameLayout makeClaimShimmer, DashboardActionView messageView,
        ShimmerFrameLayout shimmer) {
    // The sub-bindings passed in wrap views found beneath this root, so rootView contains every
    // view the three objects hold.
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.contentSkeleton = contentSkeleton;
    this.makeClaim = makeClaim;
    this.makeClaimShimmer = makeClaimShimmer;
    this.messageView = messageView;
    this.shimmer = shimmer;
  }

  /**
   * The root is the inflated FrameLayout, so attaching getRoot() to a parent attaches the whole
   * card.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates card_claim without attaching it to the parent, so the caller decides when to add it;
   * parent is only used for layout parameters.
   */
  public static CardClaimBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Every view below is required. The first missing id stops the lookups and throws a
    // NullPointerException naming that id's resource, so a layout edit that drops a view fails
    // here instead of later at the point of use.
    View root = inflater.inflate(R.layout.card_claim, parent, false);
    // Each id variable holds the view looked up last, so a failed lookup reports its own id.
    int id;
    // Breaking out of this block falls through to the final throw, which reports the id recorded
    // last in the id variable.
    missingId: {
      // id is set before each top-level lookup, so a null result falls out of the nested blocks to
      // the final throw with the matching id; a missing card_view therefore reports card_view.
      id = R.id.card_view;
      // Searched from root; the content and skeleton children are searched from their own
      // sub-layout roots further down.
      AppCardView cardView = (AppCardView) ViewBindings.findChildViewById(root, R.id.card_view);
      if (cardView != null) {
        // id moves on only after cardView is found, so it always names the view about to be
        // searched, never one already found.
        id = R.id.content_layout;
        // Lookups inside the content sub-layout are searched from contentLayout rather than root,
        // so ids shared with the skeleton, such as the guidelines, resolve to the view in this
        // sub-layout.
        View contentLayout = ViewBindings.findChildViewById(root, R.id.content_layout);
        if (contentLayout != null) {
          // contentId tracks the failing lookup within the content sub-layout, and its failure is
          // reported through contentLayout's resources.
          int contentId = R.id.avatar;
          // A missing avatar skips every nested block and falls out to the content throw, which
          // reports avatar because contentId was set just before this lookup.
          AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(contentLayout, R.id.avatar);
          if (avatar != null) {
            // The cast assumes the content sub-layout's root is a ConstraintLayout; any other root
            // type throws ClassCastException instead of the missing-view error.
            ConstraintLayout contentRoot = (ConstraintLayout) contentLayout;
            contentId = R.id.delete_button;
            // The lookups are nested rather than sequential so that each view variable is
            // definitely assigned and non-null where ContentLayoutBinding is built.
            AppButton deleteButton = (AppButton) ViewBindings.findChildViewById(contentLayout, R.id.delete_button);
            if (deleteButton != null) {
              contentId = R.id.delete_button_divider;
              AppDivider deleteButtonDivider = (AppDivider) ViewBindings.findChildViewById(contentLayout, R.id.delete_button_divider);
              if (deleteButtonDivider != null) {
                contentId = R.id.delete_button_group;
                // A Group is the ConstraintLayout helper that controls a set of referenced views
                // together; here it is found and required like any other view.
                Group deleteButtonGroup = (Group) ViewBindings.findChildViewById(contentLayout, R.id.delete_button_group);
                if (deleteButtonGroup != null) {
                  contentId = R.id.description;
                  Caption1TextView description = (Caption1TextView) ViewBindings.findChildViewById(contentLayout, R.id.description);
                  if (description != null) {
                    contentId = R.id.field_1_label;
                    Caption1TextView field1Label = (Caption1TextView) ViewBindings.findChildViewById(contentLayout, R.id.field_1_label);
                    if (field1Label != null) {
                      contentId = R.id.field_1_value;
                      // Labels and values are fetched in pairs, label first, so with both views of
                      // a pair missing the label's id is reported.
                      SmallBodyBoldTextView field1Value = (SmallBodyBoldTextView) ViewBindings.findChildViewById(contentLayout, R.id.field_1_value);
                      if (field1Value != null) {
                        contentId = R.id.field_2_label;
                        Caption1TextView field2Label = (Caption1TextView) ViewBindings.findChildViewById(contentLayout, R.id.field_2_label);
                        if (field2Label != null) {
                          contentId = R.id.field_2_value;
                          SmallBodyBoldTextView field2Value = (SmallBodyBoldTextView) ViewBindings.findChildViewById(contentLayout, R.id.field_2_value);
                          if (field2Value != null) {
                            contentId = R.id.header;
                            // For example, if header is absent: contentId has just been set to
                            // R.id.header, the lookup returns null, each enclosing if ends with no
                            // further work, and control reaches the content throw, which reports
                            // header's full resource name, of the form package:id/header.
                            HeadlineTextView header = (HeadlineTextView) ViewBindings.findChildViewById(contentLayout, R.id.header);
                            if (header != null) {
                              contentId = R.id.header_constraint_layout;
                              ConstraintLayout headerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentLayout, R.id.header_constraint_layout);
                              if (headerConstraintLayout != null) {
                                contentId = R.id.left_guideline;
                                // Some views found here, such as the guidelines and
                                // delete_button_divider, are required but not passed to
                                // ContentLayoutBinding; removing them from the layout still makes
                                // inflate throw.
                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(contentLayout, R.id.left_guideline);
                                if (leftGuideline != null) {
                                  contentId = R.id.left_inner_guideline;
                                  Guideline leftInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentLayout, R.id.left_inner_guideline);
                                  if (leftInnerGuideline != null) {
                                    contentId = R.id.right_guideline;
                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(contentLayout, R.id.right_guideline);
                                    if (rightGuideline != null) {
                                      contentId = R.id.right_inner_guideline;
                                      Guideline rightInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentLayout, R.id.right_inner_guideline);
                                      if (rightInnerGuideline != null) {
                                        contentId = R.id.status_view;
                                        AlertStatusView statusView = (AlertStatusView) ViewBindings.findChildViewById(contentLayout, R.id.status_view);
                                        if (statusView != null) {
                                          contentId = R.id.title_bottom_barrier;
                                          Barrier titleBottomBarrier = (Barrier) ViewBindings.findChildViewById(contentLayout, R.id.title_bottom_barrier);
                                          if (titleBottomBarrier != null) {
                                            contentId = R.id.top_inner_guideline;
                                            // top_inner_guideline is the last content lookup; once
                                            // it succeeds the content scope can no longer fail and
                                            // contentId is not read again.
                                            Guideline topInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentLayout, R.id.top_inner_guideline);
                                            if (topInnerGuideline != null) {
                                              // Built only after every content lookup succeeds;
                                              // the argument order must match the
                                              // ContentLayoutBinding constructor.
                                              ContentLayoutBinding contentLayoutBinding = new ContentLayoutBinding(contentRoot, avatar, deleteButton, deleteButtonGroup, description, field1Label, field1Value, field2Label, field2Value, header, rightInnerGuideline, statusView, topInnerGuideline);
                                              // id takes over from contentId here because the
                                              // skeleton sub-layout is searched from root, so a
                                              // missing content_skeleton_layout is reported
                                              // through root's resources.
                                              id = R.id.content_skeleton_layout;
                                              View contentSkeletonLayout = ViewBindings.findChildViewById(root, R.id.content_skeleton_layout);
                                              if (contentSkeletonLayout != null) {
                                                // The skeleton sub-layout reuses guideline ids from
                                                // the content sub-layout, so these lookups are
                                                // scoped to contentSkeletonLayout to avoid picking
                                                // up the content views.
                                                int skeletonId = R.id.bottom_guideline;
                                                // The first skeleton lookup runs before the cast
                                                // below, in the same way avatar comes before the
                                                // content root's cast.
                                                Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.bottom_guideline);
                                                if (bottomGuideline != null) {
                                                  // Assumes the skeleton sub-layout's root is a
                                                  // ConstraintLayout, the same as the content root.
                                                  ConstraintLayout skeletonRoot = (ConstraintLayout) contentSkeletonLayout;
                                                  skeletonId = R.id.left_guideline;
                                                  // Variables in this scope carry a skeleton prefix
                                                  // because the content variables, such as
                                                  // leftGuideline, are still in scope and Java forbids
                                                  // redeclaring those names.
                                                  Guideline skeletonLeftGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.left_guideline);
                                                  if (skeletonLeftGuideline != null) {
                                                    skeletonId = R.id.left_inner_guideline;
                                                    Guideline skeletonLeftInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.left_inner_guideline);
                                                    if (skeletonLeftInnerGuideline != null) {
                                                      skeletonId = R.id.right_guideline;
                                                      Guideline skeletonRightGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.right_guideline);
                                                      if (skeletonRightGuideline != null) {
                                                        skeletonId = R.id.right_inner_guideline;
                                                        Guideline skeletonRightInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.right_inner_guideline);
                                                        if (skeletonRightInnerGuideline != null) {
                                                          skeletonId = R.id.title_bottom_barrier_skeleton;
                                                          // Unlike the guidelines, this barrier has its own
                                                          // id, title_bottom_barrier_skeleton, instead of
                                                          // reusing the content's title_bottom_barrier.
                                                          Barrier skeletonTitleBottomBarrier = (Barrier) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.title_bottom_barrier_skeleton);
                                                          if (skeletonTitleBottomBarrier != null) {
                                                            skeletonId = R.id.top_inner_guideline;
                                                            Guideline skeletonTopInnerGuideline = (Guideline) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.top_inner_guideline);
                                                            if (skeletonTopInnerGuideline != null) {
                                                              skeletonId = R.id.view_dashboard_claim_avatar_skeleton;
                                                              // The view_dashboard_claim placeholders follow, and
                                                              // each failing one reports its own id through
                                                              // skeletonId, as the guidelines do.
                                                              AppCompatImageView viewDashboardClaimAvatarSkeleton = (AppCompatImageView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_avatar_skeleton);
                                                              if (viewDashboardClaimAvatarSkeleton != null) {
                                                                skeletonId = R.id.view_dashboard_claim_content_skeleton_1;
                                                                // The five content placeholder lines are checked in
                                                                // numeric order, so with skeleton_3 and skeleton_5
                                                                // both missing the error names
                                                                // view_dashboard_claim_content_skeleton_3.
                                                                SmallBodyTextView viewDashboardClaimContentSkeleton1 = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_content_skeleton_1);
                                                                if (viewDashboardClaimContentSkeleton1 != null) {
                                                                  skeletonId = R.id.view_dashboard_claim_content_skeleton_2;
                                                                  SmallBodyTextView viewDashboardClaimContentSkeleton2 = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_content_skeleton_2);
                                                                  if (viewDashboardClaimContentSkeleton2 != null) {
                                                                    skeletonId = R.id.view_dashboard_claim_content_skeleton_3;
                                                                    SmallBodyTextView viewDashboardClaimContentSkeleton3 = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_content_skeleton_3);
                                                                    if (viewDashboardClaimContentSkeleton3 != null) {
                                                                      skeletonId = R.id.view_dashboard_claim_content_skeleton_4;
                                                                      SmallBodyTextView viewDashboardClaimContentSkeleton4 = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_content_skeleton_4);
                                                                      if (viewDashboardClaimContentSkeleton4 != null) {
                                                                        skeletonId = R.id.view_dashboard_claim_content_skeleton_5;
                                                                        SmallBodyTextView viewDashboardClaimContentSkeleton5 = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_content_skeleton_5);
                                                                        if (viewDashboardClaimContentSkeleton5 != null) {
                                                                          skeletonId = R.id.view_dashboard_claim_description_skeleton;
                                                                          Caption1TextView viewDashboardClaimDescriptionSkeleton = (Caption1TextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_description_skeleton);
                                                                          if (viewDashboardClaimDescriptionSkeleton != null) {
                                                                            skeletonId = R.id.view_dashboard_claim_header_constraint_layout_skeleton;
                                                                            // Searched from contentSkeletonLayout like the other
                                                                            // placeholders, so a ConstraintLayout under this id
                                                                            // elsewhere in the card is not picked up.
                                                                            ConstraintLayout viewDashboardClaimHeaderConstraintLayoutSkeleton = (ConstraintLayout) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_header_constraint_layout_skeleton);
                                                                            if (viewDashboardClaimHeaderConstraintLayoutSkeleton != null) {
                                                                              skeletonId = R.id.view_dashboard_claim_header_skeleton_line_bottom;
                                                                              SmallBodyTextView viewDashboardClaimHeaderSkeletonLineBottom = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_header_skeleton_line_bottom);
                                                                              if (viewDashboardClaimHeaderSkeletonLineBottom != null) {
                                                                                skeletonId = R.id.view_dashboard_claim_header_skeleton_line_top;
                                                                                // The top line is looked up after the bottom line,
                                                                                // so with both missing the bottom one is reported.
                                                                                SmallBodyTextView viewDashboardClaimHeaderSkeletonLineTop = (SmallBodyTextView) ViewBindings.findChildViewById(contentSkeletonLayout, R.id.view_dashboard_claim_header_skeleton_line_top);
                                                                                if (viewDashboardClaimHeaderSkeletonLineTop != null) {
                                                                                  // skeletonRoot is passed twice, once as the binding
                                                                                  // root and once as a view field, so both refer to
                                                                                  // the same ConstraintLayout.
                                                                                  ContentSkeletonBinding contentSkeletonBinding = new ContentSkeletonBinding(skeletonRoot, skeletonRoot, skeletonRightInnerGuideline, skeletonTopInnerGuideline, viewDashboardClaimAvatarSkeleton, viewDashboardClaimContentSkeleton1, viewDashboardClaimContentSkeleton2, viewDashboardClaimContentSkeleton3, viewDashboardClaimContentSkeleton4, viewDashboardClaimContentSkeleton5, viewDashboardClaimDescriptionSkeleton, viewDashboardClaimHeaderConstraintLayoutSkeleton, viewDashboardClaimHeaderSkeletonLineBottom, viewDashboardClaimHeaderSkeletonLineTop);
                                                                                  // id is used again for the remaining views, which
                                                                                  // are searched from root rather than from either
                                                                                  // sub-layout.
                                                                                  id = R.id.make_claim;
                                                                                  // Both sub-layout bindings already exist at this
                                                                                  // point but are dropped if a later lookup fails,
                                                                                  // since the method then throws instead of returning.
                                                                                  DashboardActionView makeClaim = (DashboardActionView) ViewBindings.findChildViewById(root, R.id.make_claim);
                                                                                  if (makeClaim != null) {
                                                                                    id = R.id.make_claim_shimmer;
                                                                                    ShimmerFrameLayout makeClaimShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.make_claim_shimmer);
                                                                                    if (makeClaimShimmer != null) {
                                                                                      id = R.id.message_view;
                                                                                      // Has the same type as makeClaim; only the id tells
                                                                                      // them apart.
                                                                                      DashboardActionView messageView = (DashboardActionView) ViewBindings.findChildViewById(root, R.id.message_view);
                                                                                      if (messageView != null) {
                                                                                        id = R.id.missed_claims;
                                                                                        // missed_claims must exist for inflate to succeed,
                                                                                        // even though this binding does not keep it.
                                                                                        DashboardActionView missedClaims = (DashboardActionView) ViewBindings.findChildViewById(root, R.id.missed_claims);
                                                                                        if (missedClaims != null) {
                                                                                          id = R.id.shimmer;
                                                                                          // shimmer is the last lookup, so reaching the return
                                                                                          // below means every lookup in all three scopes
                                                                                          // succeeded.
                                                                                          ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmer);
                                                                                          if (shimmer != null) {
                                                                                            // The FrameLayout cast happens only here, after all
                                                                                            // lookups, so a root of another type throws
                                                                                            // ClassCastException even though every view was
                                                                                            // found.
                                                                                            return new CardClaimBinding((FrameLayout) root, cardView, contentLayoutBinding, contentSkeletonBinding, makeClaim, makeClaimShimmer, messageView, shimmer);
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                  // Reached when a top-level lookup after the skeleton
                                                                                  // fails; id already names that view.
                                                                                  break missingId;
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                                // Reports the skeleton view that was missing, using
                                                // the skeleton sub-layout's resources.
                                                String resourceName = contentSkeletonLayout.getResources().getResourceName(skeletonId);
                                                // Because the skeleton reuses ids such as
                                                // top_inner_guideline, the name in this message
                                                // matches the one the content throw would give for
                                                // the same id; which throw fired tells the two
                                                // apart.
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                              }
                                              // Reached when content_skeleton_layout itself is
                                              // missing; id names it.
                                              break missingId;
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reports the content view that was missing, using the content sub-layout's resources.
          String resourceName = contentLayout.getResources().getResourceName(contentId);
          // Thrown from the content scope only; id still holds content_layout here, so it is
          // contentId that names the specific child that is missing.
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      }
    }
    // Reports a missing top-level view, or card_view or content_layout.
    String resourceName = root.getResources().getResourceName(id);
    // For example, with both sub-layouts complete but message_view absent: id was set to
    // R.id.message_view, the lookup returned null, the break after the skeleton block left
    // missingId, and this line reports message_view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
