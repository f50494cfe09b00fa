/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the page of a card-binding protocol. The protocol service is not rebuilt: the page closes. */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class BindCardProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
