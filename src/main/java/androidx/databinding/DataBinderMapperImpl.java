package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvolia.ketaiyeston.DataBinderMapperImpl());
  }
}
