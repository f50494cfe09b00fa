// Stand-in for the credit market SDK's base pop-up: a dialog holding its reply (mData), its root
// view and its close button. showOnly() shows the window without the subclass's own checks.
package com.dalvolor.credit.marketdialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalvolor.credit.marketdialog.data.MarketDialogResponse;

public abstract class MarketBaseDialog extends Dialog {
    public MarketDialogResponse mData;
    public View mRootView;
    public View close;

    public MarketBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Looks up and binds the views; false when the dialog cannot show. */
    public abstract boolean initViews();

    public boolean isValid() {
        return mData != null;
    }

    public void showOnly() {
        super.show();
    }

    /** The close button, once looked up, shows and closes the dialog. */
    public void dealCloseButton() {
        if (close != null) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(v -> dismiss());
        }
    }
}
