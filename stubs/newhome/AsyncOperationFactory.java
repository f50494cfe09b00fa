// Stand-in for the Helios device-id SDK's id engine (no registry serves it). Its own ids (aid, iid,
// oid, oid2, gaid) are not rebuilt: asking for one fails with code -1. "ssaid" is the system's
// Android id, read from the context of the operation's config.
package newhome;

import android.os.Bundle;
import android.text.TextUtils;

public final class AsyncOperationFactory {
    /** The options change nothing here. */
    public AsyncOperationFactory(OperationFactoryOptions options) {
    }

    public AsyncOperation create() {
        return new AsyncOperation() {
            @Override
            public boolean isSupported(String path) {
                return "ssaid".equals(path);
            }

            @Override
            public Result2 prepare(String path, Bundle bundle) {
                if (!isSupported(path) || config == null || config.context == null) {
                    return Result2.failure(-1, new UnsupportedOperationException(path + " is not rebuilt"));
                }
                String id = DeviceInfo.getId(config.context);
                return TextUtils.isEmpty(id) ? Result2.failure(-1, null) : Result2.success(id);
            }

            @Override
            public void execute(String path, Bundle bundle, Callback2 callback) {
                Result2 result = prepare(path, bundle);
                if (result.isSuccess()) {
                    callback.onResult(result.message, null);
                } else {
                    callback.onError(result.code, result.error, null);
                }
            }

            @Override
            public void onStateChanged(State2 state) {
            }

            @Override
            public void cancel() {
            }
        };
    }
}
