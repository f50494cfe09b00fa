/*
 * ActivityCallback whose onActivity ignores the activity it is given.
 */
package newhome;

import android.app.Activity;

public final class NoOpActivityListener implements ActivityCallback {
    @Override
    public void onActivity(Activity activity) {
    }
}
