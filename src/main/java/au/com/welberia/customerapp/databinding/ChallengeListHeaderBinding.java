/*
 * Binds the challenge_list_header layout to typed fields. inflate loads the layout without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up the
 * header image and the tag by id and wraps them with the root in a holder whose fields never
 * change. The layout root must be a LinearLayout, because bind casts it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import nz.co.state.R;

/**
 * View binding of challenge_list_header: the header row of the challenge list (ChallengeListAdapter).
 */
public final class ChallengeListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ExtraSmallBodyBoldTextView tag;

  /**
   * Only bind calls this, and only after both lookups succeed, so every field it stores is
   * non-null.
   */
  private ChallengeListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull ExtraSmallBodyBoldTextView tag) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes wait until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeListHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means root is always the inflated layout, never
    // the parent, which is what bind needs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.challenge_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeListHeaderBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing names it in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the view that failed; falling through to
    // the return means both views exist.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tag;
      ExtraSmallBodyBoldTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ChallengeListHeaderBinding((LinearLayout) rootView, headerImage, tag);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
