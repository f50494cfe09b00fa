/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the card of an authorization request:
 * a service's logo and name, what it asks, a description, a tip and the user's phone, built in
 * code; an InfoAdapter fills it from a data item. */
package com.baidu.wallet.paysdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class AuthorizeInfoView extends LinearLayout {
    public abstract static class InfoAdapter {
        protected final AuthorizeInfoView infoView;

        public InfoAdapter(AuthorizeInfoView view) {
            infoView = view;
        }

        public abstract void bindData(Object item);
    }

    private final ImageView logo;
    private final TextView title;
    private final TextView tips;
    private final TextView desc;
    private final TextView tipMessage;
    private final TextView phone;

    public AuthorizeInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        logo = new ImageView(context);
        title = new TextView(context);
        tips = new TextView(context);
        desc = new TextView(context);
        tipMessage = new TextView(context);
        phone = new TextView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(logo, new LayoutParams(size, size));
        addView(title);
        addView(tips);
        addView(desc);
        addView(tipMessage);
        addView(phone);
    }

    public void setLogo(String url) {
        Glide.with(this).load(url).into(logo);
    }

    public void setTitle(String text) {
        show(title, text);
    }

    public void setTips(String text) {
        show(tips, text);
    }

    public void setDesc(String text) {
        show(desc, text);
    }

    public void setTipMessage(String text) {
        show(tipMessage, text);
    }

    public void setPhone(String text) {
        show(phone, text);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
