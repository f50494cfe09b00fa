/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the prompt dialog without its title. */
package com.dxmpay.wallet.base.widget.dialog;

import android.content.Context;
import android.view.View;

public class NoTitlePromptDialog extends PromptDialog {
    public NoTitlePromptDialog(Context context) {
        super(context);
        titleView.setVisibility(View.GONE);
    }
}
