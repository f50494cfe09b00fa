// Stand-in for the Baidu LBS pay SDK's original-pay result callback (no registry serves the SDK).
package com.baidu.android.lbspay;

public interface LBSOriginalPayBack {
    void onOriginalPayResult(String resultCode, String resultMessage, String resultData);
}
