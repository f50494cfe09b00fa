/*
 * Draws a tapped link of a text view in a pressed colour while the finger is down, and leaves the
 * tap itself to LinkMovementMethod. onTouchEvent finds the UrlSpan under the finger with linkAt,
 * covers its range with a foreground colour span kept in pressed, and removes that span on lift or
 * cancel; each event then goes on to the base class, which runs the click.
 */
package com.sylara.wallet.newhome.lifeservice.ui.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the links of a text take taps, drawing the link under the finger in the pressed colour
 * until the finger lifts.
 */
public class AlphaLinkMovementMethod extends LinkMovementMethod {
    private final int linkColor;
    private final int pressedColor;
    /**
     * The colour span laid over the pressed link; null when no link is pressed.
     */
    private ForegroundColorSpan pressed;

    public AlphaLinkMovementMethod(int linkColor, int pressedColor) {
        this.linkColor = linkColor;
        this.pressedColor = pressedColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            UrlSpan link = linkAt(widget, buffer, event);
            if (link != null) {
                pressed = new ForegroundColorSpan(pressedColor);
                buffer.setSpan(pressed, buffer.getSpanStart(link), buffer.getSpanEnd(link), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared only on up or cancel, so a finger that slides off the link keeps it coloured
            // until it lifts.
            if (pressed != null) {
                buffer.removeSpan(pressed);
                pressed = null;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static UrlSpan linkAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates are view pixels; removing the total padding and adding the scroll
        // gives layout coordinates, which the line and offset lookups below expect.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the text is laid out there is no layout, so no link can be hit.
        if (layout == null) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // A zero-width range returns the spans covering that character offset; when links overlap,
        // the first one returned wins.
        UrlSpan[] links = buffer.getSpans(offset, offset, UrlSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
