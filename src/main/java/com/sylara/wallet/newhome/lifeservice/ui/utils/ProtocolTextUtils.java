/*
 * Fills a text view with a three-part agreement sentence whose middle part is a tappable link, and
 * sets the view up to take the taps.
 */
package com.sylara.wallet.newhome.lifeservice.ui.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylara.wallet.newhome.lifeservice.ui.listener.OnProtocolClickListener;

/**
 * Agreement text of the newer cards: the left and right parts are plain, the middle part (the
 * protocols' title) is a link that opens the half-screen protocol dialog.
 */
public final class ProtocolTextUtils {
    private ProtocolTextUtils() {
    }

    public static void dealNewProtocolSpan(TextView textView, String left, String mid, String right, boolean underline,
                                           OnProtocolClickListener listener) {
        // Null or empty parts become empty strings, so the link range stays inside the text; for a
        // left part of 5 chars and a middle of 4, the link covers offsets 5 to 9.
        String start = TextUtils.isEmpty(left) ? "" : left;
        String link = TextUtils.isEmpty(mid) ? "" : mid;
        SpannableString text = new SpannableString(start + link + (TextUtils.isEmpty(right) ? "" : right));
        int linkColor = textView.getLinkTextColors().getDefaultColor();
        UrlSpan span = new UrlSpan(null, null, linkColor) {
            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                super.updateDrawState(paint);
                // Runs after the base class, which turns underlining off, so the underline flag
                // wins.
                paint.setUnderlineText(underline);
            }
        };
        span.setOnClickListener(listener::onClick);
        text.setSpan(span, start.length(), start.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Passing the same colour twice keeps the link's colour unchanged while it is pressed.
        textView.setMovementMethod(new AlphaLinkMovementMethod(linkColor, linkColor));
        // Hides the highlight drawn over the tapped link's text.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setVisibility(View.VISIBLE);
    }
}
