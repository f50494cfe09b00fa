/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the pay SDK's page base; a page of
 * the user's own card binding carries its flag, so the flow can close its pages together. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.paysdk.payresult.datamodel.PayResultContent;
import com.dxmpay.wallet.core.beans.BeanActivity;

public class PayBaseActivity extends BeanActivity {
    public static final int FLAG_ACTIVE_BIND_CARD = 0x4000;

    public void setFlagActiveBindCard() {
        mFlag |= FLAG_ACTIVE_BIND_CARD;
    }

    /** Shows the result page of a finished payment; pages that end a payment override it. */
    public void showPaySuccessPage(boolean openAccount, PayResultContent content, int resultCode) {
    }
}
