package newhome;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baidu.wallet.base.widget.SDKJumpManager;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.util.Map;

/**
 * Runs the click of a server item on the wallet home: a view bound to an item carries it as its
 * tag; a click reports the item's click stat and then opens its link (or shows its toast when it
 * has no link). Show stats go to {@link StatReporter}. Written from its callers; the several
 * names they use for one action stand side by side.
 */
public final class ActionDispatcher {
    private static final ActionDispatcher INSTANCE = new ActionDispatcher();

    private ActionDispatcher() {
    }

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    public static ActionDispatcher instance() {
        return INSTANCE;
    }

    /** Opens an item: its click stat, then its link, or its toast when it has no link. */
    public static void open(Context context, ClickItem item, boolean share, String[] values) {
        dispatch(context, item, share, values, null);
    }

    public static void dispatch(Context context, ClickItem item, boolean share, String[] values) {
        dispatch(context, item, share, values, null);
    }

    public static void dispatch(Context context, ClickItem item, boolean share, String[] values,
                                Map<String, String> params) {
        if (context == null || item == null || !item.isClickable()) {
            return;
        }
        if (item.stat != null) {
            StatReporter.report(item.stat, values, params);
        }
        if (item.new_stat != null) {
            StatReporter.report(item.new_stat, values, params);
        }
        if (TextUtils.isEmpty(item.type) || TextUtils.isEmpty(item.link_addr)) {
            if (!TextUtils.isEmpty(item.toast) && !TextUtils.isEmpty(item.toast.trim())) {
                Toast.makeText(context, item.toast, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        SDKJumpManager.getInstance().doSDKJump(context, "", item.type, item.link_addr,
                TextUtils.equals(item.prevlogin, "1"), null);
    }

    /**
     * Binds an item to a view: the view carries the item, and a clickable one gets the listener
     * (which, as a card does, calls back into a dispatch); other views lose their listener.
     */
    public void bindClickListener(ClickItem item, View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setTag(item);
        if (item != null && item.isClickable()) {
            view.setOnClickListener(listener);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    public void setClickListener(ClickItem item, View view, View.OnClickListener listener) {
        bindClickListener(item, view, listener);
    }

    public void setClickListener(ClickItem item, View view, View.OnClickListener listener, int hasStatDispatcher) {
        bindClickListener(item, view, listener);
    }

    public void setOnClickListener(ClickItem item, View view, View.OnClickListener listener) {
        bindClickListener(item, view, listener);
    }

    public void bindAction(ClickItem item, View view, View.OnClickListener listener) {
        bindClickListener(item, view, listener);
    }

    public void bindClick(ClickItem item, View view, View.OnClickListener listener) {
        bindClickListener(item, view, listener);
    }

    public void bindItem(ClickItem item, View view, View.OnClickListener listener) {
        bindClickListener(item, view, listener);
    }

    /** Runs the click of the item the view carries. */
    public void dispatchClick(Context context, View view, boolean share, String[] values) {
        if (view != null && view.getTag() instanceof ClickItem) {
            dispatch(context, (ClickItem) view.getTag(), share, values, null);
        }
    }

    public void dispatchAction(Context context, View view, boolean share, String[] values) {
        dispatchClick(context, view, share, values);
    }

    public void dispatch(Context context, View view, boolean share, String[] values) {
        dispatchClick(context, view, share, values);
    }

    public void performClick(Context context, View view, boolean share, String[] values) {
        dispatchClick(context, view, share, values);
    }

    public void perform(Context context, View view, boolean share, String[] values) {
        dispatchClick(context, view, share, values);
    }

    public void handleClick(Context context, View view, boolean share, String[] values) {
        dispatchClick(context, view, share, values);
    }

    /** Reports the show stat of an item, with the values given. */
    public void showStat(Stat stat, String[] values) {
        if (stat != null) {
            StatReporter.reportExposure(stat, values);
        }
    }

    public void show(Stat stat, String[] values) {
        showStat(stat, values);
    }

    public void onShow(Stat stat, String[] values) {
        showStat(stat, values);
    }

    public void recordShow(Stat stat, String[] values) {
        showStat(stat, values);
    }

    public void reportShow(Stat stat, String[] values) {
        showStat(stat, values);
    }
}
