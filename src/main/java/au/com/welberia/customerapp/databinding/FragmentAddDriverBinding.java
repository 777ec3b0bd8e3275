/*
 * Builds the binding for the add-driver form. Its ConstraintLayout root holds name, birth date,
 * gender and licence inputs, offence and incident sections, an error view, a scroll view, a save
 * button and a toolbar. bind resolves each plain view by id through find. For three sections it
 * finds a container view and passes it to a nested binding's bind, so drivingOffenceQuestions and
 * the two incident fields hold binding objects rather than views. Those nested binds run inside
 * the argument list, so a section missing one of its own views also fails during this bind.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_add_driver.
 */
public final class FragmentAddDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Resolved from the applicable_excess id, which lacks the label suffix of the field name.
   */
  @NonNull
  public final InfoLabelView applicableExcessLabel;
  @NonNull
  public final SectionHeaderView applicableExcessHeader;
  @NonNull
  public final FormInputText dobInput;
  @NonNull
  public final SectionHeaderView drivingOffenceHeader;
  @NonNull
  public final FormInputDropDown drivingOffenceInput;
  /**
   * Its root is the view found under driving_offence_questions_container, which
   * DrivingOffenceQuestionsBinding.bind casts to ConstraintLayout.
   */
  @NonNull
  public final DrivingOffenceQuestionsBinding drivingOffenceQuestions;
  /**
   * Looked up under error_scroll_view, so the exception message says errorView while the layout id
   * differs.
   */
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final FormInputText firstNameInput;
  @NonNull
  public final FormInputDropDown genderInput;
  @NonNull
  public final FormInputDropDown incidentCountInput;
  @NonNull
  public final SectionHeaderView incidentHeader;
  /**
   * Both incident sections share InvolvementFormBinding, each bound to its own container,
   * incident_one_container or incident_two_container.
   */
  @NonNull
  public final InvolvementFormBinding incidentOneQuestions;
  @NonNull
  public final InvolvementFormBinding incidentTwoQuestions;
  @NonNull
  public final FormInputText lastNameInput;
  @NonNull
  public final FormInputText licenceAgeInput;
  @NonNull
  public final HeroPrimaryButton saveButton;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final NavigationBar toolbar;

  /**
   * Public, so code may construct the binding from views it already has, bypassing the lookups and
   * checks in bind.
   */
  public FragmentAddDriverBinding(@NonNull ConstraintLayout rootView, @NonNull InfoLabelView applicableExcessLabel, @NonNull SectionHeaderView applicableExcessHeader, @NonNull FormInputText dobInput, @NonNull SectionHeaderView drivingOffenceHeader, @NonNull FormInputDropDown drivingOffenceInput, @NonNull DrivingOffenceQuestionsBinding drivingOffenceQuestions, @NonNull ErrorView errorView, @NonNull FormInputText firstNameInput, @NonNull FormInputDropDown genderInput, @NonNull FormInputDropDown incidentCountInput, @NonNull SectionHeaderView incidentHeader, @NonNull InvolvementFormBinding incidentOneQuestions, @NonNull InvolvementFormBinding incidentTwoQuestions, @NonNull FormInputText lastNameInput, @NonNull FormInputText licenceAgeInput, @NonNull HeroPrimaryButton saveButton, @NonNull NestedScrollView scrollView, @NonNull NavigationBar toolbar) {
    this.rootView = rootView;
    this.applicableExcessLabel = applicableExcessLabel;
    this.applicableExcessHeader = applicableExcessHeader;
    this.dobInput = dobInput;
    this.drivingOffenceHeader = drivingOffenceHeader;
    this.drivingOffenceInput = drivingOffenceInput;
    this.drivingOffenceQuestions = drivingOffenceQuestions;
    this.errorView = errorView;
    this.firstNameInput = firstNameInput;
    this.genderInput = genderInput;
    this.incidentCountInput = incidentCountInput;
    this.incidentHeader = incidentHeader;
    this.incidentOneQuestions = incidentOneQuestions;
    this.incidentTwoQuestions = incidentTwoQuestions;
    this.lastNameInput = lastNameInput;
    this.licenceAgeInput = licenceAgeInput;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root comes back instead of the parent; when the flag is
    // true, the next step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAddDriverBinding bind(@NonNull View rootView) {
    // Casting to ConstraintLayout fails with ClassCastException for any other root. Arguments are
    // evaluated left to right, so the nested section binds run in place between the plain lookups,
    // and the first missing view stops the whole call.
    return new FragmentAddDriverBinding((ConstraintLayout) rootView,
        find(rootView, R.id.applicable_excess, "applicableExcessLabel"),
        find(rootView, R.id.applicable_excess_header, "applicableExcessHeader"),
        find(rootView, R.id.dob_input, "dobInput"),
        find(rootView, R.id.driving_offence_header, "drivingOffenceHeader"),
        find(rootView, R.id.driving_offence_input, "drivingOffenceInput"),
        DrivingOffenceQuestionsBinding.bind(find(rootView, R.id.driving_offence_questions_container, "drivingOffenceQuestions")),
        find(rootView, R.id.error_scroll_view, "errorView"),
        find(rootView, R.id.first_name_input, "firstNameInput"),
        find(rootView, R.id.gender_input, "genderInput"),
        find(rootView, R.id.incident_count_input, "incidentCountInput"),
        find(rootView, R.id.incident_header, "incidentHeader"),
        InvolvementFormBinding.bind(find(rootView, R.id.incident_one_container, "incidentOneQuestions")),
        InvolvementFormBinding.bind(find(rootView, R.id.incident_two_container, "incidentTwoQuestions")),
        find(rootView, R.id.last_name_input, "lastNameInput"),
        find(rootView, R.id.licence_age_input, "licenceAgeInput"),
        find(rootView, R.id.save_button, "saveButton"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.toolbar, "toolbar"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // T is inferred from the constructor parameter at each call. For the three section containers
    // it is the View type their bind accepts, so no class check applies here, and any cast happens
    // inside the nested bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
