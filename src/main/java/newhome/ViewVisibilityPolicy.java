/*
 * Lets callers decide for each view whether it should be shown and, separately, whether it should
 * be hidden.
 */
package newhome;

import android.view.View;

public interface ViewVisibilityPolicy {

    boolean shouldShow(View v);

    boolean shouldHide(View v);

}
