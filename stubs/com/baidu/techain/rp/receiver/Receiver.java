// Stand-in for the push SDK's (techain) plug-in broadcast receiver. The plug-in host is not
// rebuilt: no plug-in takes the broadcasts.
package com.baidu.techain.rp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // no plug-in is loaded to hand the broadcast to
    }
}
