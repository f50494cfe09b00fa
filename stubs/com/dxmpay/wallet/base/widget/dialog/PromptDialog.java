/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a dialog with a title, a message and
 * up to two buttons, built in code. */
package com.dxmpay.wallet.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {
    protected final TextView titleView;
    protected final TextView messageView;
    protected final Button negativeButton;
    protected final Button positiveButton;

    public PromptDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setText(android.R.string.cancel);
        positiveButton = new Button(context);
        positiveButton.setText(android.R.string.ok);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negativeButton, half);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(half));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        negativeButton.setOnClickListener(dismiss);
        positiveButton.setOnClickListener(dismiss);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setContentIsCenter(boolean center) {
        messageView.setGravity(center ? Gravity.CENTER : Gravity.START);
    }

    public void setPositiveBtn(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    public void setPositiveBtn(int textId, View.OnClickListener listener) {
        setPositiveBtn(getContext().getText(textId), listener);
    }

    public void setNegativeBtn(CharSequence text, View.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
    }

    public void setNegativeBtn(int textId, View.OnClickListener listener) {
        setNegativeBtn(getContext().getText(textId), listener);
    }

    public void setNegativeBtnTextColor(int color) {
        negativeButton.setTextColor(color);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }
}
