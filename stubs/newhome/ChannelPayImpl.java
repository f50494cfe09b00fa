// Stand-in for the Baidu LBS pay SDK's channel implementation (a billing service: not rebuilt): hands
// each answer to the channel stand-ins, which have no open pay to complete.
package newhome;

import android.content.Context;
import android.content.Intent;
import com.baidu.android.lbspay.channelpay.alipay.LBSPayAli;
import com.baidu.android.lbspay.channelpay.wxpay.ChannelWXPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class ChannelPayImpl implements IChannelPay, PayChannelHandler {
    @Override
    public void handlePayResult(Context context, Intent intent) {
        LBSPayAli.getInstance().finishAuthPay(intent);
    }

    @Override
    public void handlePayResult(Context context, BaseResp resp) {
        ChannelWXPay.getInstance().handlerPayResult(context, resp);
    }
}
