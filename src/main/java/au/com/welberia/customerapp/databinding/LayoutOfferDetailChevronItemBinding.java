/*
 * Declares a data-binding base for a title row whose only exposed view is the title. inflate goes
 * through DataBindingUtil, which builds the concrete binding for the chevron-item layout.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.HeadlineTextView;


/**
 * Base for a title row with a chevron; only the title is exposed as a field.
 */
public abstract class LayoutOfferDetailChevronItemBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final HeadlineTextView titleView;

  public LayoutOfferDetailChevronItemBinding(Object obj, View view, HeadlineTextView headlineTextView) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(obj, view, 0);
    this.titleView = headlineTextView;
  }

    public static LayoutOfferDetailChevronItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, nz.co.state.R.layout.layout_offer_detail_chevron_item, root, attachToRoot);
    }
}
