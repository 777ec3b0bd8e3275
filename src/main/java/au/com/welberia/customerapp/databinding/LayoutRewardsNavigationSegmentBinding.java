/*
 * Abstract binding for a navigation segment: it holds a tab layout and a nullable selected flag.
 * Subclasses implement setSelected to store the flag and apply it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutRewardsNavigationSegmentBinding extends ViewDataBinding {
  public Boolean mSelected;

  public final TabLayout tabLayout;

  public LayoutRewardsNavigationSegmentBinding(Object bindingComponent, android.view.View root_,
      TabLayout tabLayout) {
    super(bindingComponent, root_, 0);
    this.tabLayout = tabLayout;
  }

  public abstract void setSelected(Boolean selected);
}
