package newhome;

import android.view.View;

/** Hides a card (it takes no room) or shows it again. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void hide(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
