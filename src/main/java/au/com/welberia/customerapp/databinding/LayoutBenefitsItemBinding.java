/*
 * Declares the binding for a benefits card layout as an abstract ViewDataBinding whose four final
 * fields expose the icon, the action button, the body text and the title. A concrete subclass
 * supplies the views found in the inflated layout and implements the rebinding methods.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.button.ContentSecondaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;


public abstract class LayoutBenefitsItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final ContentSecondaryButton actionButton;

  public final BodyTextView bodyText;

  public final Title3TextView titleText;

  public LayoutBenefitsItemBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ContentSecondaryButton actionButton,
      BodyTextView bodyText, Title3TextView titleText) {
    // Zero tells ViewDataBinding that this binding observes no observable fields, so no
    // field-change callbacks are expected.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
