package androidx.databinding;

/** As generated into the app: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talteto.ixlmath.DataBinderMapperImpl());
    }
}
