/*
 * Turns an inflated fragment_hail_success layout into an object holding typed references to its
 * title, description and primary button. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when all three exist; otherwise it throws with the resource name of the first missing ID.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import nz.co.state.R;

/**
 * View binding of fragment_hail_success: the hail alerts success screens (alerts on, address updated, alerts off): title,
 * description and button.
 */
public final class FragmentHailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Title2TextView title;

  @NonNull
  public final BodyTextView description;

  @NonNull
  public final HeroPrimaryButton primaryButton;

  private FragmentHailSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Title2TextView title,
      @NonNull BodyTextView description, @NonNull HeroPrimaryButton primaryButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHailSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's own root rather than the parent;
    // attaching happens below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHailSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The id of the first view that is missing names it in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view just tried,
    // so reaching the return means all three were found.
    missingId: {
      id = R.id.title;
      Title2TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      BodyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primary_button;
      HeroPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHailSuccessBinding((ConstraintLayout) rootView, title, description, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
