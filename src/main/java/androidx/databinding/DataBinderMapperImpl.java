/*
 * Adds the app module's generated binder mapper to the merged mapper, so binding lookups can reach
 * it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by name: the app module's mapper
 * (and, through it, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrilin.health.DataBinderMapperImpl());
  }
}
