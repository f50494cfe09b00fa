// Stand-in for the wallet SDK's float-window request (no registry serves the SDK): posts to the wallet
// host on the SDK's bean framework; the reply's content is read as a FloatWindowResponse. The path is
// this stand-in's.
package newhome;

import android.content.Context;

import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.sylara.wallet.newhome.floatwindow.FloatWindowResponse;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowBean extends BaseBean<FloatWindowResponse> {
    public FloatWindowBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(FloatWindowResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/walletapp/home/float_window";
    }

    @Override
    public int getBeanId() {
        return 49155;
    }
}
