/*
 * Inflates or wraps fragment_document_explained and holds its LinearLayout root with a toolbar and
 * seven TextViews, laid out as headings and descriptions for three sections, the second with two
 * description parts. The inflate overloads build the tree and defer to bind. bind looks up each
 * child by ID with find and builds the immutable binding, throwing on the first missing view. The
 * binding only holds references; it sets no text itself.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_document_explained.
 */
public final class FragmentDocumentExplainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  /**
   * All seven section views share the TextView type, so bind's type check cannot detect their IDs
   * being swapped in the layout; only the ID mapping keeps them apart.
   */
  @NonNull
  public final TextView sectionOneHeading;
  @NonNull
  public final TextView sectionOneDescription;
  @NonNull
  public final TextView sectionTwoHeading;
  @NonNull
  public final TextView sectionTwoDescription;
  @NonNull
  public final TextView sectionTwoDescriptionPartTwo;
  @NonNull
  public final TextView sectionThreeHeading;
  @NonNull
  public final TextView sectionThreeDescription;

  /**
   * Private; only bind calls it, with every view already confirmed non-null.
   */
  private FragmentDocumentExplainedBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull TextView sectionOneHeading, @NonNull TextView sectionOneDescription, @NonNull TextView sectionTwoHeading, @NonNull TextView sectionTwoDescription, @NonNull TextView sectionTwoDescriptionPartTwo, @NonNull TextView sectionThreeHeading, @NonNull TextView sectionThreeDescription) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.sectionOneHeading = sectionOneHeading;
    this.sectionOneDescription = sectionOneDescription;
    this.sectionTwoHeading = sectionTwoHeading;
    this.sectionTwoDescription = sectionTwoDescription;
    this.sectionTwoDescriptionPartTwo = sectionTwoDescriptionPartTwo;
    this.sectionThreeHeading = sectionThreeHeading;
    this.sectionThreeDescription = sectionThreeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: a detached tree without parent-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentExplainedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; a supplied parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_document_explained, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDocumentExplainedBinding bind(@NonNull View rootView) {
    // Casts the root first, then resolves children in the order listed, so the exception names the
    // earliest absent one.
    return new FragmentDocumentExplainedBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.section_one_heading, "sectionOneHeading"),
        find(rootView, R.id.section_one_description, "sectionOneDescription"),
        find(rootView, R.id.section_two_heading, "sectionTwoHeading"),
        find(rootView, R.id.section_two_description, "sectionTwoDescription"),
        find(rootView, R.id.section_two_description_part_two, "sectionTwoDescriptionPartTwo"),
        find(rootView, R.id.section_three_heading, "sectionThreeHeading"),
        find(rootView, R.id.section_three_description, "sectionThreeDescription"));
  }

  /**
   * Any view under the ID that is a TextView or subclass passes the call-site cast in bind, since
   * that is the type each section field expects.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
