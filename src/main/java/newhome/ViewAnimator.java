/*
 * Interface for setting a view's alpha and its visibility.
 */
package newhome;

import android.view.View;

public interface ViewAnimator {
    void setAlpha(View view, float alpha);

    void setVisibility(View view, int visibility);
}
