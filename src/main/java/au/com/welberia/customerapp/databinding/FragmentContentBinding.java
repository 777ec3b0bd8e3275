/*
 * Declares the views of a content screen for data binding: final body and title text views, plus a
 * mutable UIContent. The constructor registers zero observable fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.ui.rewards.UIContent;


public abstract class FragmentContentBinding extends ViewDataBinding {
   public final BodyTextView body;
   /**
    * Not final, so it is assigned after construction.
    */
   public UIContent content;
   public final Title3TextView title;

   public FragmentContentBinding(Object bindingComponent, View view, BodyTextView body, Title3TextView title) {
      super(bindingComponent, view, 0);
      this.body = body;
      this.title = title;
   }
}
