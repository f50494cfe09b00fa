/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the SMS-code page of card binding.
 * The binding service is not rebuilt: the flow ends unbound and the page closes. */
package com.baidu.wallet.newbindcard.ui;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.wallet.newbindcard.NewBindCardEntry;

public class NewCheckSmsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewBindCardEntry.getInstance().newBindCardCallback("-1", "card binding unavailable", false);
        setResult(RESULT_CANCELED);
        finish();
    }
}
