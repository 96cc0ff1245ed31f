package androidx.databinding;

/**
 * DataBindingUtil creates this class by name when it first loads. It merges this app's layout
 * mapper into one lookup; the app mapper in turn lists the base adapters mapper as its dependency,
 * which MergedDataBinderMapper adds as well.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrato.calculator.DataBinderMapperImpl());
  }
}
