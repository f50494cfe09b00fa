/* Stand-in for the carrier SSO SDK's SsoReceiver (no registry serves it): syncs the config again when the network comes back. */
package com.baidu.hwsso.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.hwsso.core.SsoChannel;
import com.baidu.hwsso.util.CommonUtils;

public class SsoReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (CommonUtils.getNetworkType(context) != CommonUtils.NETWORK_NONE) {
            SsoChannel.getInstance(context).syncConfig(true);
        }
    }
}
