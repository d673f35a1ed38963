// Stand-in for the data-binding runtime (not served from the registries here): the view-binding interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The binding's root view. */
    View getRoot();
}
