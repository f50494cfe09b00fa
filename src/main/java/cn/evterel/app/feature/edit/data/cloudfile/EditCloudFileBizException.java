/*
 * An unchecked exception that carries an optional error number and an optional display message,
 * and builds its own message when none is usable.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class EditCloudFileBizException extends IllegalStateException {
    public static final int $stable = 8;
    private final Integer errno;
    private final String showMsg;

    public EditCloudFileBizException(Integer errno, String showMsg, String scene) {
        // A null or whitespace-only showMsg falls back to a built text. For example, scene "copy"
        // with errno 7 gives "copy request failed, errno=7", and a null errno prints as "null".
        super(showMsg == null || StringsKt.isBlank(showMsg) ? scene + " request failed, errno=" + errno : showMsg);
        this.errno = errno;
        // Keeps the raw showMsg even when it is blank, so getShowMsg can differ from getMessage.
        this.showMsg = showMsg;
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }
}
