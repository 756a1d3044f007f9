/* Stand-in for androidx.viewbinding's ViewBinding (library not served here): the one member the app's bindings use. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    /** The root view of the bound layout. */
    View getRoot();
}
