// Stand-in for the Baidu LBS pay SDK's Alipay channel (a billing service: not rebuilt): no pay is
// ever open, so a finished authorization has nothing to complete.
package com.baidu.android.lbspay.channelpay.alipay;

import android.content.Intent;

public final class LBSPayAli {
    private static final LBSPayAli INSTANCE = new LBSPayAli();

    private LBSPayAli() {
    }

    public static LBSPayAli getInstance() {
        return INSTANCE;
    }

    public void finishAuthPay(Intent intent) {
    }
}
