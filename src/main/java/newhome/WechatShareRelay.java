/*
 * Process-wide relay that forwards share SDK responses to whichever client registered last.
 */
package newhome;

import cn.evterel.app.nativeshare.WechatShareClient;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import kotlin.jvm.internal.Intrinsics;

public final class WechatShareRelay {
    public static final int FLAGS = 8;
    public static final WechatShareRelay INSTANCE = new WechatShareRelay();

    public static volatile WechatShareClient client;

    public final void registerClient(WechatShareClient client2) {
        Intrinsics.checkNotNullParameter(client2, "client");
        client = client2;
    }

    public final void unregisterClient(WechatShareClient client2) {
        Intrinsics.checkNotNullParameter(client2, "client");
        // Clears only if the caller is still the registered client, so a late unregister from an
        // older client leaves a newer one in place.
        if (client == client2) {
            client = null;
        }
    }

    public final void dispatchResponse(BaseResp response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The volatile field is read once so the null check and the call use the same client.
        WechatShareClient wechatShareClient = client;
        if (wechatShareClient != null) {
            wechatShareClient.onResp(response);
        }
    }
}
