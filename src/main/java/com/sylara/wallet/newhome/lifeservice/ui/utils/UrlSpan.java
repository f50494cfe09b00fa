package com.sylara.wallet.newhome.lifeservice.ui.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A protocol link inside a card's agreement text: drawn in the link colour without underline; a tap
 * goes to its click listener, which reports it and opens the protocol.
 */
public class UrlSpan extends ClickableSpan {
    public final String link;
    public final String type;
    private final int color;
    private ClickListener listener;

    public UrlSpan(String link, String type, int color) {
        this.link = link;
        this.type = type;
        this.color = color;
    }

    public void setOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }

    public interface ClickListener {
        void onClick();
    }
}
