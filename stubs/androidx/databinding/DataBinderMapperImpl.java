// Stand-in for the data-binding runtime (not served from the registries here): the app-level mapper the data-binding build would generate, joining the project's own mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dordevex.notes.easynotes.notepad.notebook.DataBinderMapperImpl());
    }
}
