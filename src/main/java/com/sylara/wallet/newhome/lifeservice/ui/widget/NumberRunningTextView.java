package com.sylara.wallet.newhome.lifeservice.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A rich text view that can count its amount up: the number in the value runs from a start to its
 * end, with the text around it kept, while an "up" icon shows. Written from its callers.
 */
public class NumberRunningTextView extends RichTextView {
    private static final long DURATION_MS = 1000;
    private static final Pattern NUMBER = Pattern.compile("\\d[\\d,]*(\\.\\d+)?");

    private ValueAnimator mAnimator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTf(Typeface typeface) {
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Counts the first number of value up from start, showing upIcon while it runs; a value
     * without a number is shown as it is and the listener is told at once.
     */
    public void setContent(final View upIcon, String value, String start, final AnimatorListenerAdapter listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        Matcher m = NUMBER.matcher(value == null ? "" : value);
        if (!m.find()) {
            setText(value);
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            return;
        }
        final String full = value;
        final String prefix = value.substring(0, m.start());
        final String suffix = value.substring(m.end());
        String digits = m.group().replace(",", "");
        final int scale = m.group(1) == null ? 0 : m.group(1).length() - 1;
        final BigDecimal end = new BigDecimal(digits);
        BigDecimal from;
        try {
            from = new BigDecimal(start == null ? "0" : start.trim());
        } catch (NumberFormatException e) {
            from = BigDecimal.ZERO;
        }
        final BigDecimal begin = from;
        if (upIcon != null) {
            upIcon.setVisibility(View.VISIBLE);
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal fraction = BigDecimal.valueOf(animation.getAnimatedFraction());
                BigDecimal current = begin.add(end.subtract(begin).multiply(fraction))
                        .setScale(scale, BigDecimal.ROUND_HALF_UP);
                setText(prefix + current.toPlainString() + suffix);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(full);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        mAnimator.start();
    }
}
