/*
 * Two callbacks that each receive a View, one named for attach and one for detach.
 */
package newhome;

import android.view.View;

public interface ViewCallback {
    void onViewDetached(View v);

    void onViewAttached(View v);
}
