/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): timings of request steps. The statistics server is not rebuilt: they go to the log. */
package com.dxmpay.wallet.statistics;

import android.util.Log;

import java.util.List;

public class NetStepStatManager {
    private static final NetStepStatManager INSTANCE = new NetStepStatManager();

    public static NetStepStatManager getInstance() {
        return INSTANCE;
    }

    public void statist(String path, long startTime, long costTime, List<String> values) {
        Log.d("NetStepStat", path + " took " + costTime + " ms " + values);
    }

    public void recordBuildParamsCost(String path, long startTime, long costTime) {
        Log.d("NetStepStat", path + " built its form in " + costTime + " ms");
    }
}
