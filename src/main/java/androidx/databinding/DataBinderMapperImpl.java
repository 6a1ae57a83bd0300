/*
 * Gives the binding runtime one mapper that passes every layout lookup on to the mappers added in
 * its constructor.
 */
package androidx.databinding;

import app.mylife.ui.MylifeDataBinderMapper;

/**
 * The mapper that DataBindingUtil loads by this name. It hands the app's layouts to
 * MylifeDataBinderMapper, which also brings in the library's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new MylifeDataBinderMapper());
    }
}
