// Stand-in for the data-binding runtime (not served from the registries here): the view-binding interface; getRoot() has a default because 66 of the project's empty binding classes do not declare it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The binding's root view; a binding that declares no root has none. */
    default View getRoot() {
        return null;
    }
}
