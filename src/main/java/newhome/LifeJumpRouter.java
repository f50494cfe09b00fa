package newhome;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.base.widget.SDKJumpManager;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

/**
 * Opens the link of a card title: reports the title's click stat, then jumps. Written from its
 * callers.
 */
public final class LifeJumpRouter {
    private static final LifeJumpRouter INSTANCE = new LifeJumpRouter();

    private LifeJumpRouter() {
    }

    public static LifeJumpRouter getInstance() {
        return INSTANCE;
    }

    /** A link of the given type; withoutLogin lets it open before the user signs in. */
    public void jump(Context context, String title, String type, String url, boolean withoutLogin, Stat stat) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (stat != null) {
            StatReporter.reportClick(stat);
        }
        SDKJumpManager.getInstance().doSDKJump(context, title == null ? "" : title, type, url, withoutLogin, null);
    }
}
