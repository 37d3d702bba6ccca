// Stand-in for the quick adapter library's generated data binding mapper: it has no bindings.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
