/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): one row of the unbound-card list: the
 * bank logo and name, an action button and a divider, built in code. */
package com.baidu.wallet.newbindcard.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Builds in code a vertical stack of a padded row and a one-pixel divider; the padding is 12 dp.
 * The row holds a square logo twice the padding wide, the bank text taking the remaining width,
 * and the button. The setters fill the button and text, and Glide loads the logo.
 */
public class DxmPayUnBindCardView extends LinearLayout {
    public interface OnUnBindCardClickListener {
        void onUnBindCardClick(View view);
    }

    private final ImageView bankLogo;
    private final TextView bankText;
    private final TextView button;
    private final View line;

    public DxmPayUnBindCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        bankLogo = new ImageView(context);
        bankText = new TextView(context);
        button = new TextView(context);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        row.addView(bankLogo, new LayoutParams(pad * 2, pad * 2));
        row.addView(bankText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(button);
        line = new View(context);
        line.setBackgroundColor(0x1F000000);
        addView(row);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setBtnUnBindCard(int backgroundRes, int textColor, String text, final OnUnBindCardClickListener listener) {
        button.setBackgroundResource(backgroundRes);
        button.setTextColor(textColor);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnBindCardClick(v);
                }
            }
        });
    }

    public void setUnBindCardBankView(String logoUrl, String text) {
        bankText.setText(text);
        Glide.with(this).load(logoUrl).into(bankLogo);
    }

    public void setLineVisibility(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
    }
}
