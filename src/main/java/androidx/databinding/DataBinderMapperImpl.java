package androidx.databinding;

/**
 * Written by the data-binding generator for the app: DataBindingUtil's mapper, which reaches every
 * module's mapper through the app's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.almeto.calculator.DataBinderMapperImpl());
  }
}
