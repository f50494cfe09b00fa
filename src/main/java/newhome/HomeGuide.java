package newhome;

import android.view.View;

/**
 * A guide shown over the wallet home: prepare finds the view it points at (null when there is
 * none), show draws it over that view, dismiss takes it away.
 */
public interface HomeGuide {
    void prepare(ViewClickListener consumer);

    void show(View target);

    void dismiss();
}
