/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the sender of analytics batches. The statistics server is not rebuilt: a batch goes to the log. */
package com.dxmpay.wallet.statistics.impl;

import android.util.Log;

public class SensorsSyncHttpImpl {
    public boolean send(String batch) {
        Log.d("DxmStatistic", "batch " + batch);
        return true;
    }
}
