// Stand-in for the Baidu LBS pay SDK's pay-result handler of a channel (no registry serves the SDK):
// takes the Alipay answer (an Intent) or the WeChat answer.
package newhome;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface PayChannelHandler {
    void handlePayResult(Context context, Intent intent);

    void handlePayResult(Context context, BaseResp resp);
}
