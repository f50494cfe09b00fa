package newhome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class DisplayUtils {
    /**
     * Pixels per dp; for example, 2.0 makes 16dp equal 32px.
     */
    public static final float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * getDisplayDensity(context));
    }

    /**
     * Gives a view the height its design (375dp wide) has, scaled to this screen's width: 100 on a
     * 375dp-wide screen is 100dp, on a 750dp-wide one 200dp.
     */
    public static void adaptViewHeight(View view, int designHeightDp) {
        if (view == null) {
            return;
        }
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = Math.round(screenWidth * designHeightDp / 375f);
        view.setLayoutParams(params);
    }
}
