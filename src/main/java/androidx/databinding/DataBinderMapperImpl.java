package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it hands each layout to the app
 * module's mapper, which adds those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvetor.obbeza.DataBinderMapperImpl());
  }
}
