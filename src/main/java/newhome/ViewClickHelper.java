package newhome;

import android.view.View;

import com.baidu.apollon.utils.DisplayUtils;

/** Applies a card's press style and paddings to its views. Written from its callers. */
public final class ViewClickHelper {
    private static final ViewClickHelper INSTANCE = new ViewClickHelper();

    private ViewClickHelper() {
    }

    public static ViewClickHelper getInstance() {
        return INSTANCE;
    }

    public void applyClickState(View view, ClickState state) {
        if (view != null && state != null) {
            state.run();
        }
    }

    /** Sets one padding, in dp, of a view: side 0 left, 1 right, 2 top, 3 bottom. */
    public void applyPadding(View view, float dp, int side) {
        if (view == null) {
            return;
        }
        int px = DisplayUtils.dip2px(view.getContext(), dp);
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        switch (side) {
            case 0:
                left = px;
                break;
            case 1:
                right = px;
                break;
            case 2:
                top = px;
                break;
            case 3:
                bottom = px;
                break;
            default:
                return;
        }
        view.setPadding(left, top, right, bottom);
    }
}
