/*
 * Serves data-binding lookups for this package and names six mappers it depends on. Its layout
 * table is empty and its property table has only id 0. So both getDataBinder overloads give null
 * for any input, and getLayoutId gives 0 for every tag. Of all the methods here, only
 * collectDependencies returns objects, and it draws on the widest set of packages among the
 * mappers shown.
 */
package au.com.welberia.customerapp.core.data;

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
   * Nothing is ever added, so get yields 0 for every layoutId; the positive branch with the tag
   * check cannot be taken.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a null or zero-length array the outer test fails and the method falls through to return
    // null without reading any element.
    if(views != null && views.length != 0) {
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Because the lookup comes first and always fails, a null view is never dereferenced and null
    // is returned.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Makes a fresh list of capacity 6 on each call, matching the six mappers added, starting with
    // the shared base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.common.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.datamodels.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domain.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domainmodels.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.network.DataBinderMapperImpl());
    return result;
  }

  public int getLayoutId(String tag) {
    // Null is rejected before the map lookup, and with an empty map every other tag also ends as
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any id with no entry, such as 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * The private constructor keeps the holder from being instantiated; the map starts empty with
   * capacity 0 and nothing fills it.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
