/* Stand-in for androidx.viewbinding (the registry here does not serve it): what a view binding class implements. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
