// Stand-in for the data-binding runtime (not served from the registries here): the component type that bindings pass along; the project declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
