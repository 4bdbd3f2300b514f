package androidx.databinding;

/**
 * Normally generated: the mapper DataBindingUtil uses, made of the app's own mapper
 * (com.zalnovex.habittrackingandroid.DataBinderMapperImpl) and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is added here; the library's mappers come in through it.
        addMapper(new com.zalnovex.habittrackingandroid.DataBinderMapperImpl());
    }
}
