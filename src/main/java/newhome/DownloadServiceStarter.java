package newhome;

import android.content.Context;
import android.content.Intent;

import cn.evterel.app.feature.common.download.runtime.P2pKService;

import com.baidu.library.ErrorCode;

/**
 * Starts the download service that runs in the ":p2p" process (P2pKService), and turns the SDK's
 * callback error codes into the ints the download runtime compares.
 */
public final class DownloadServiceStarter {
    private DownloadServiceStarter() {
    }

    public static void startP2pService() {
        startP2pKService();
    }

    public static void startP2pKService() {
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context == null) {
            return;
        }
        try {
            context.startService(new Intent(context, P2pKService.class));
        } catch (RuntimeException e) {
            // Android refuses background starts; the runtime's process check reports it.
        }
    }

    public static int toErrorCode(ErrorCode errorCode) {
        return errorCode == null ? ErrorCode.UNKNOWN.value : errorCode.value;
    }
}
