/*
 * Builds the holder for one benefit row, made of an icon, a title and a description, either by
 * inflating its layout or by binding an already inflated root. bind looks the three children up in
 * turn inside a labelled block. If all three are found it returns the binding, and any miss breaks
 * out to a single throw that reports the failed id.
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
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import nz.co.state.R;

/**
 * View binding of offer_detail_benefits_item: one benefit row of an offer's details (BenefitsAdapter).
 */
public final class OfferDetailBenefitsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Title3TextView title;

  @NonNull
  public final SmallBodyTextView description;

  private OfferDetailBenefitsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull Title3TextView title, @NonNull SmallBodyTextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The explicit addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_detail_benefits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailBenefitsItemBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing names it in the exception.
    int id;
    // break missingId skips the return below and lands on the throw with id still set to the
    // lookup that returned null. For example, a row lacking its title stops at the second check
    // and reports the title id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      Title3TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      SmallBodyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new OfferDetailBenefitsItemBinding((LinearLayout) rootView, icon, title, description);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id as
    // declared rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
