/*
 * Maps layout tags to data binding classes for this module and chains to eight dependency mappers.
 * Its own layout table is empty, so it builds no bindings itself and each getDataBinder call
 * returns null, leaving the lookup to the mappers from collectDependencies.
 */
package au.com.welberia.customerapp.feature.rewards.offerdetails;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty and is not filled here, so get returns its default 0 for any tag and the tag
   * checks below are not reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int tag) {
    final int localizedLayoutId = (INTERNAL_LAYOUT_ID_LOOKUP.get(tag));
    // Checks for a null or empty array before view[0] is read, returning null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0){
      return null;
    }
    if (localizedLayoutId > 0) {
      final Object tagObj = view[0].getTag();
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int tag) {
    final int localizedLayoutId = (INTERNAL_LAYOUT_ID_LOOKUP.get(tag));
    if (localizedLayoutId > 0) {
      final Object tagObj = view.getTag();
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added, so the list does not need to grow.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.analytics.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.common.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.data.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domain.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domainmodels.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.testing.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.ui.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, and only id 0 is registered, so any other BR
    // id, such as 31 for viewModel, yields null.
    return InnerBrLookup.sKeys.get(id);
  }

  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup; because sKeys is empty, a non-null tag also
    // ends up as 0 through the null check on tmpVal.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }
}
