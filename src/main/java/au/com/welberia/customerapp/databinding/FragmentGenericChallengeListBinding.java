/*
 * Abstract data-binding base for a layout whose only exposed view is a RecyclerView; it passes
 * zero observed fields to ViewDataBinding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class FragmentGenericChallengeListBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final RecyclerView recyclerView;

  public FragmentGenericChallengeListBinding(Object obj, View view, RecyclerView recyclerView2) {
    super(obj, view, 0);
    this.recyclerView = recyclerView2;
  }
}
