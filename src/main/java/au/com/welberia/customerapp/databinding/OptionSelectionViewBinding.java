/*
 * Inflates the option_selection_view layout and holds typed references to its headline,
 * single-choice set and two inline alerts, with the ConstraintLayout root returned by getRoot. The
 * static inflate method builds the binding: it checks each required child in turn and fails fast,
 * naming the first one it cannot find.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.alertinline.AlertInlineView;
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet;
import au.com.welberia.android.components.typography.HeadlineTextView;

import nz.co.state.R;

public final class OptionSelectionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeadlineTextView headlineTextView;

  @NonNull
  public final FlexiSingleChoiceSet selectionChoiceSet;

  @NonNull
  public final AlertInlineView selectionErrorAlert;

  @NonNull
  public final AlertInlineView selectionInfo;

  public OptionSelectionViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final HeadlineTextView headlineTextView,
      @NonNull final FlexiSingleChoiceSet selectionChoiceSet,
      @NonNull final AlertInlineView selectionErrorAlert,
      @NonNull final AlertInlineView selectionInfo) {
    this.rootView = rootView;
    this.headlineTextView = headlineTextView;
    this.selectionChoiceSet = selectionChoiceSet;
    this.selectionErrorAlert = selectionErrorAlert;
    this.selectionInfo = selectionInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectionViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must add getRoot to a
    // container itself.
    View root = inflater.inflate(R.layout.option_selection_view, null, false);
    // id always holds the ID of the view about to be looked up, so a null lookup falls through to
    // the throw with that view's ID; e.g. if selection_choiceset is absent, id is
    // R.id.selection_choiceset when control reaches the throw.
    int id = R.id.headline_text_view;
    HeadlineTextView headlineTextView = (HeadlineTextView) ViewBindings.findChildViewById(root, R.id.headline_text_view);
    if (headlineTextView != null) {
      id = R.id.selection_choiceset;
      FlexiSingleChoiceSet selectionChoiceset = (FlexiSingleChoiceSet) ViewBindings.findChildViewById(root, R.id.selection_choiceset);
      if (selectionChoiceset != null) {
        id = R.id.selection_error_alert;
        AlertInlineView selectionErrorAlert = (AlertInlineView) ViewBindings.findChildViewById(root, R.id.selection_error_alert);
        if (selectionErrorAlert != null) {
          id = R.id.selection_info;
          AlertInlineView selectionInfo = (AlertInlineView) ViewBindings.findChildViewById(root, R.id.selection_info);
          if (selectionInfo != null) {
            // All four children were found; the root is cast to ConstraintLayout, so a layout with
            // another root type would throw ClassCastException here.
            return new OptionSelectionViewBinding(
              (ConstraintLayout) root, 
              headlineTextView, 
              selectionChoiceset, 
              selectionErrorAlert, 
              selectionInfo
            );
          }
        }
      }
    }
    // getResourceName turns the tracked ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}
