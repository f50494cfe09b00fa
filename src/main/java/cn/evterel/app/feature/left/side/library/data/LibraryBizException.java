/*
 * A failure exception whose message combines scene, errno and show_msg, while the raw errno and
 * show_msg stay readable through their own getters.
 */
package cn.evterel.app.feature.left.side.library.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 业务层失败，携带 errno 与 show_msg；消息中 scene 用于区分场景。
 */
@StabilityInferred(parameters = 0)
public final class LibraryBizException extends IllegalStateException {
    public static final int $stable = 8;
    private final Integer errno;
    private final String showMsg;

    public LibraryBizException(Integer errno, String showMsg, String scene) {
        super(messageOf(errno, showMsg, scene));
        this.errno = errno;
        this.showMsg = showMsg;
    }

    public final Integer getErrno() {
        return errno;
    }

    public final String getShowMsg() {
        return showMsg;
    }

    /**
     * This is static because it runs inside the super call, before the fields exist. A blank
     * showMsg appears as "<empty>" only in the message; the field keeps the original. For example,
     * errno 31112, showMsg " " and scene "copy" give "copy failed: errno=31112, show_msg=<empty>",
     * and a null errno prints as "null".
     */
    private static String messageOf(Integer errno, String showMsg, String scene) {
        Intrinsics.checkNotNullParameter(showMsg, "showMsg");
        Intrinsics.checkNotNullParameter(scene, "scene");
        String safeMsg = StringsKt.isBlank(showMsg) ? "<empty>" : showMsg;
        return scene + " failed: errno=" + errno + ", show_msg=" + safeMsg;
    }
}
