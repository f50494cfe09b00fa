package newhome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * UploadIgnoreVersionStore — 持久化存储"忽略此版本"。
 */
public final class UploadIgnoreVersionStore {

    public static final UploadIgnoreVersionStore INSTANCE = new UploadIgnoreVersionStore();

    /**
     * 获取已忽略版本号。
     */
    public final Object getIgnoreVersion(Continuation<? super String> $completion) {
        return SettingsStore.getInstance().get("lc_upgrade_ignore_version", $completion);
    }

    /**
     * 保存忽略版本号。
     */
    public final Object saveIgnoreVersion(String version, Continuation<Unit> $completion) {
        Object result =
        SettingsStore.getInstance().put("lc_upgrade_ignore_version", version, $completion);
        // A suspended put returns the suspension marker, which must be passed up so the caller
        // resumes later; any other result means the write finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }
}
