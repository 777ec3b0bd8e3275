package androidx.databinding;

/**
 * The entry mapper that the data-binding compiler writes for an app and that DataBindingUtil builds
 * when first used: it hands on to the app module's mapper, which collects the mappers of the modules
 * it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new au.com.welberia.customerapp.DataBinderMapperImpl());
  }
}
