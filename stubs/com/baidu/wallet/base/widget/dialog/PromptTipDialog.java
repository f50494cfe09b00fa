/* Stand-in for the wallet SDK's prompt dialog (no registry serves the SDK): a plain dialog with a title and a message. */
package com.baidu.wallet.base.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PromptTipDialog extends AlertDialog {
    public PromptTipDialog(Context context) {
        super(context);
    }

    public void setTitleMessage(String title) {
        setTitle(title);
    }

    public void setMessage(String message) {
        super.setMessage(message);
    }
}
