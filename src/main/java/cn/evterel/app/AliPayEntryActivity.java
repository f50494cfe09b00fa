/*
 * Receives the activity opened on return from an Alipay payment. It hands the launching intent to
 * PayCore and then closes, both on first creation and when a running instance gets a new intent.
 */
package cn.evterel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.business_payment.wallet.PayCore;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AliPayEntryActivity extends Activity {
    public static final int $stable = 8;

    public final void dispatchPayIntent() {
        new PayCore().handleAlipayReturn(this, getIntent());
        // Finishing right after dispatch keeps this screen from staying open.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dispatchPayIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        dispatchPayIntent();
    }
}
