/*
 * Callback contract handing a single Android Activity to its implementer.
 */
package newhome;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
