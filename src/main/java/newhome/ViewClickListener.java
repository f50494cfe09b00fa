/*
 * Single-method callback that takes the View passed to onViewClicked.
 */
package newhome;

import android.view.View;

public interface ViewClickListener {
   void onViewClicked(View view);
}
