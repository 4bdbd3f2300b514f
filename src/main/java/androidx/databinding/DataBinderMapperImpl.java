package androidx.databinding;

/**
 * Normally generated: the mapper DataBindingUtil uses, made of the app's own mapper. It is added by
 * name, so it is loaded when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalnovex.habittrackingandroid");
    }
}
