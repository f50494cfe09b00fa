// Stand-in for the Xiaohongshu share SDK's share controller (the SDK is not served): keeps the
// share's result and reports it to its logger.
package newhome;

import com.xingin.xhssharesdk.log.IShareLogger;

public class ShareController {
    public final IShareLogger logger;
    public ShareResult result;

    public ShareController(IShareLogger logger) {
        this.logger = logger;
    }

    public static void notifyResult(ShareController controller) {
        ShareResult result = controller.result;
        if (result != null) {
            controller.logger.i("XhsShare_Sdk", "share result: success=" + result.success + " code=" + result.code + " msg=" + result.message);
        }
    }
}
