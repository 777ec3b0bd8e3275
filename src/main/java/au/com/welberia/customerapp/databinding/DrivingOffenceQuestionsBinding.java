/*
 * Builds the binding for the driving offence questions: a ConstraintLayout root with date and
 * duration drop-downs, a disqualification radio group and its info label. inflate creates the tree
 * and hands the root to bind, which resolves each child by id. FragmentAddDriverBinding also calls
 * bind directly on a container view it found, so that container must itself be this layout's root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of driving_offence_questions.
 */
public final class DrivingOffenceQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FormInputDropDown dateInput;
  @NonNull
  public final FormInputRadioGroup disqualificationInput;
  @NonNull
  public final InfoLabelView disqualificationLabel;
  @NonNull
  public final FormInputDropDown durationInput;

  /**
   * Public, so a caller may build the binding from views it already holds; that path skips every
   * id lookup and null check done in bind.
   */
  public DrivingOffenceQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull FormInputDropDown dateInput, @NonNull FormInputRadioGroup disqualificationInput, @NonNull InfoLabelView disqualificationLabel, @NonNull FormInputDropDown durationInput) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.disqualificationInput = disqualificationInput;
    this.disqualificationLabel = disqualificationLabel;
    this.durationInput = durationInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivingOffenceQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivingOffenceQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent; a true flag
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.driving_offence_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DrivingOffenceQuestionsBinding bind(@NonNull View rootView) {
    // Passing a view that is not a ConstraintLayout, such as a container of another type, fails
    // with ClassCastException here.
    return new DrivingOffenceQuestionsBinding((ConstraintLayout) rootView,
        find(rootView, R.id.date_input, "dateInput"),
        find(rootView, R.id.disqualification_input, "disqualificationInput"),
        find(rootView, R.id.disqualification_label, "disqualificationLabel"),
        find(rootView, R.id.duration_input, "durationInput"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is taken from the constructor parameter at each call, so a found view of the wrong class
    // fails with ClassCastException at that call, not inside this method.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
