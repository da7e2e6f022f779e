/*
 * The constructor adds a single delegate, the app's mapper, and every layout lookup is answered
 * through that mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's own mapper (which hands
 * on the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorlalia.dailyrecord.DataBinderMapperImpl());
  }
}
