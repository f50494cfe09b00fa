/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the pay SDK's verification start page. Verification is not rebuilt: the page reports the check as failed and closes. */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class WelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.baidu.wallet.paysdk.verify.manager.VerifyManager.getInstance().reportFailure();
        setResult(RESULT_CANCELED);
        finish();
    }
}
