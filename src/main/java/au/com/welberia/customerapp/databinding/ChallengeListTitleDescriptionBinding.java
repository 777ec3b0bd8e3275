/*
 * Binds the challenge_list_title_description layout to a title view and a description view.
 * inflate creates the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind resolves title first and then description, and builds the holder only when both are
 * found. The root is cast to LinearLayout.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import nz.co.state.R;

/**
 * View binding of challenge_list_title_description: a title and description row of the challenge list (ChallengeListAdapter).
 */
public final class ChallengeListTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title3TextView title;

  @NonNull
  public final BodyTextView description;

  /**
   * Only bind calls this, after both lookups return a view.
   */
  private ChallengeListTitleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull Title3TextView title, @NonNull BodyTextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeListTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.challenge_list_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeListTitleDescriptionBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing names it in the exception.
    int id;
    // The labelled block turns a missing view into a break, with id left on the failed lookup; if
    // title is missing, description is never searched.
    missingId: {
      id = R.id.title;
      Title3TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      BodyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ChallengeListTitleDescriptionBinding((LinearLayout) rootView, title, description);
    }
    // The exception message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
