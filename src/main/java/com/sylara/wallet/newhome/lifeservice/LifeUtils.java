package com.sylara.wallet.newhome.lifeservice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.EyeStatusProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import newhome.WalletPrefs;

/**
 * View and text helpers of the wallet home cards, written from their callers.
 * <p>
 * Card texts carry marks: "#RRGGBB#" colours the text after it, and a segment between a pair of
 * ^, $, &amp;, @, ¥ or ~ is a marked value. Marked values of ^, $, &amp; and ¥ are amounts: they are
 * masked while the eye is closed.
 */
public class LifeUtils {
    /** Set by a page that always shows amounts, whatever the eye says. */
    public static boolean IS_MUST_SHOW = false;
    /** Red dots still shown on the home page; a view decrements it when its dot is read. */
    public static int sRedDots = 0;

    public static final String MASK = "****";
    private static final String KEY_MINE_EYE = "key_mine_eye_status";
    private static final String KEY_STARTUP_TIMEOUT = "wallet_startup_timeout";
    private static final String KEY_STARTUP_CLOSE = "wallet_startup_is_close";
    private static final String KEY_ORIGIN_ENTRY = "life_origin_entry_";

    private static final Pattern MARK = Pattern.compile(
            "#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})#|\\^(.*?)\\^|\\$(.*?)\\$|&(.*?)&|@(.*?)@|¥(.*?)¥|~(.*?)~");

    private LifeUtils() {
    }

    /** The life page's eye: open unless the user closed it ("0" under life_eye_click). */
    public static boolean getEyeStatus() {
        return EyeStatusProvider.getInstance().get(EyeStatusProvider.TYPE.MAIN.ordinal());
    }

    /** The mine tab's eye: true while its amounts are hidden. */
    public static boolean getMineEyeStatus() {
        return WalletPrefs.getInstance().getUserBoolean(KEY_MINE_EYE);
    }

    public static void setMineEyeStatus(boolean hidden) {
        WalletPrefs.getInstance().setUserBoolean(KEY_MINE_EYE, hidden);
    }

    /** Keeps the splash page's timeout and close switch from the startup reply. */
    public static void setStartupData(Context context, int timeout, String isClose) {
        WalletPrefs.setString(KEY_STARTUP_TIMEOUT, String.valueOf(timeout));
        WalletPrefs.setString(KEY_STARTUP_CLOSE, isClose == null ? "" : isClose);
    }

    /** Remembers the group a card came from, under its group key, for the pages it opens. */
    public static void addOriginEntry(LifeServiceResponse.LifeCard cardData, String categoryName) {
        if (cardData == null || TextUtils.isEmpty(categoryName)) {
            return;
        }
        WalletPrefs.setString(KEY_ORIGIN_ENTRY + categoryName,
                cardData.group_name == null ? "" : cardData.group_name);
    }

    /** The size a view takes when measured without limits. */
    public static Point getViewWidthAndHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new Point(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Sets the text; an empty text leaves an empty view. */
    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    /** Sets and shows the text; an empty text gives the view the visibility passed. */
    public static void setText(TextView view, CharSequence text, int emptyVisibility) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setText("");
            setVisibility(view, emptyVisibility);
        } else {
            view.setText(text);
            setVisibility(view, View.VISIBLE);
        }
    }

    public static void setTextColor(TextView view, int colorRes) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** A size in dp given as text by the server; a missing or bad one gives the default. */
    public static void setTextSize(TextView view, String size, int defaultDp) {
        if (view == null) {
            return;
        }
        float dp = defaultDp;
        if (!TextUtils.isEmpty(size)) {
            try {
                dp = Float.parseFloat(size.trim());
            } catch (NumberFormatException e) {
                dp = defaultDp;
            }
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static void setCustomBoldTypeface(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /** Amounts: bold, with figures of one width so that they do not jump when they change. */
    public static void setCustomBoldTypeface2(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setFontFeatureSettings("tnum");
        }
    }

    public static void setCustomRegularTypeface(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    public static void parseDesc(TextView view, String desc) {
        parseDesc(view, desc, true, -1, null, false, false, false);
    }

    public static void parseDesc(TextView view, String desc, boolean show) {
        parseDesc(view, desc, show, -1, null, false, false, false);
    }

    public static void parseDesc(TextView view, String desc, boolean show, boolean visible) {
        parseDesc(view, desc, show, -1, null, visible, false, false);
    }

    public static void parseDesc(TextView view, String desc, boolean show, int markSizeDp, String mask) {
        parseDesc(view, desc, show, markSizeDp, mask, false, false, false);
    }

    public static void parseDesc(TextView view, String desc, boolean show, int markSizeDp, String mask,
                                 boolean visible) {
        parseDesc(view, desc, show, markSizeDp, mask, visible, false, false);
    }

    public static void parseDesc(TextView view, String desc, boolean show, int markSizeDp, String mask,
                                 boolean visible, boolean boldMarks) {
        parseDesc(view, desc, show, markSizeDp, mask, visible, boldMarks, false);
    }

    /**
     * Shows a marked card text.
     *
     * @param show       false masks the amounts
     * @param markSizeDp size of the marked values, -1 keeps the view's size
     * @param mask       what stands for a hidden amount; null or empty gives {@link #MASK}
     * @param visible    also makes the view visible
     * @param boldMarks  marked values in bold
     * @param plainMarks marked values keep the text's colour even after a colour mark
     */
    public static void parseDesc(TextView view, String desc, boolean show, int markSizeDp, String mask,
                                 boolean visible, boolean boldMarks, boolean plainMarks) {
        if (view == null) {
            return;
        }
        if (visible) {
            setVisibility(view, View.VISIBLE);
        }
        view.setText(format(desc, show, markSizeDp, mask, boldMarks, plainMarks));
    }

    static CharSequence format(String desc, boolean show, int markSizeDp, String mask,
                               boolean boldMarks, boolean plainMarks) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (TextUtils.isEmpty(desc)) {
            return out;
        }
        String hidden = TextUtils.isEmpty(mask) ? MASK : mask;
        Integer color = null;
        Matcher m = MARK.matcher(desc);
        int last = 0;
        while (m.find()) {
            append(out, desc.substring(last, m.start()), color);
            last = m.end();
            if (m.group(1) != null) {
                color = Color.parseColor("#" + m.group(1));
                continue;
            }
            int group = 2;
            while (m.group(group) == null) {
                group++;
            }
            // ^, $, & and ¥ (groups 2, 3, 4 and 6) are amounts.
            boolean amount = group == 2 || group == 3 || group == 4 || group == 6;
            String value = amount && !show ? hidden : m.group(group);
            int start = out.length();
            append(out, value, plainMarks ? null : color);
            int end = out.length();
            if (end > start) {
                if (markSizeDp > 0) {
                    out.setSpan(new AbsoluteSizeSpan(markSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (boldMarks) {
                    out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        append(out, desc.substring(last), color);
        return out;
    }

    private static void append(SpannableStringBuilder out, String text, Integer color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = out.length();
        out.append(text);
        if (color != null) {
            out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
