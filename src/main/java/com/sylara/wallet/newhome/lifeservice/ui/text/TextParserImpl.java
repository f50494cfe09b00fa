/*
 * Turns marked-up text into a SpannableStringBuilder. An optional leading #hex# sets a global
 * color, then each region between a pair of the same marker (^, $, &, ~, @ or ¥) loses its markers
 * and gets spans picked by a bit mask of PARSE_*_FLAG features. The mask for a marker comes from
 * the view's override or the static table, and setSpan asks SpanCreatorWrapper for one span per
 * set feature, with an external SpanFactory as fallback. Eye-flagged regions become four asterisks
 * while the configuration reports content hidden. One shared instance comes from a lazy holder
 * class.
 */
package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.view.View;

import com.sylara.wallet.newhome.middleground.utils.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import newhome.ClickBinder;

public class TextParserImpl implements TextParser {
    private static final String TAG = TextParserImpl.class.getName();
    public static final int PARSE_COLOR_FLAG = 0x01;
    public static final int PARSE_FONT_FLAG = 0x02;
    public static final int PARSE_EYE_FLAG = 0x04;
    public static final int PARSE_STRIKEOUT_FLAG = 0x08;
    public static final int PARSE_SIZE_FLAG = 0x10;
    public static final int PARSE_ALPHA_FLAG = 0x20;
    public static final int PARSE_ALPHA_KEEP_FLAG = 0x40;

    public static Pattern colorPattern = Pattern.compile("#([0-9a-fA-F]{0,})#");
    //特殊字符+^+
    public static Pattern symbolPattern = Pattern.compile("(\\^(.*?)\\^)|(\\$(.*?)\\$)|(&(.*?)&)|(~(.*?)~)|(@(.*?)@)|(¥(.*?)¥)");
    //其他特殊字符+^+
    public static Pattern invalidPattern = Pattern.compile("(\\^)|(\\$)|(#)|(&)|(@)|(¥)");

    /**
     * Marker masks, traced against the flags above: 0x1e is font, eye, strikeout and size; 0x1f
     * adds color; 0x17 is color, font, eye and size; 0b1010110 (0x56) is font, eye, size and
     * alpha-keep; 0x13 is color, font and size; 0x01 is color only.
     */
    public static int SYMBOL_DOLLAR = 0x1e;
    public static int SYMBOL_RMB = 0x1f;
    public static int SYMBOL_SHARP_ANGLE = 0x17;
    public static int SYMBOL_AND = 0b1010110;
    public static int SYMBOL_AT = 0x13;
    public static int SYMBOL_WAVE = 0x01;

    /**
     * Built-in table from marker char code to mask, filled once in the static block.
     */
    private static SparseArray<Integer> symbolMap = new SparseArray<>();
    private static ArrayList<Integer> supportedFeatures = new ArrayList<>();
    /**
     * Shared by every view using the single instance, so setSpanCreator affects them all.
     */
    private SpanCreatorWrapper spanCreator = new SpanCreatorWrapper(null);


    static {
        symbolMap.put('^', SYMBOL_SHARP_ANGLE);
        symbolMap.put('$', SYMBOL_DOLLAR);
        symbolMap.put('¥', SYMBOL_RMB);

        symbolMap.put('&', SYMBOL_AND);
        symbolMap.put('@', SYMBOL_AT);
        symbolMap.put('~', SYMBOL_WAVE);

        supportedFeatures.add(PARSE_COLOR_FLAG);
        supportedFeatures.add(PARSE_FONT_FLAG);
        supportedFeatures.add(PARSE_EYE_FLAG);
        supportedFeatures.add(PARSE_STRIKEOUT_FLAG);
        supportedFeatures.add(PARSE_SIZE_FLAG);
        supportedFeatures.add(PARSE_ALPHA_FLAG);
        supportedFeatures.add(PARSE_ALPHA_KEEP_FLAG);
    }

    /**
     * The built-in switch runs first and the external factory is asked only when it yields null,
     * so the external one cannot replace a built-in color, font, strikeout, size or alpha span
     * whenever one is produced.
     */
    public static class SpanCreatorWrapper implements SpanFactory {
        private SpanFactory external;

        public SpanCreatorWrapper(SpanFactory external) {
            this.external = external;
        }

        private Object createSpanExternal(RichTextConfiguration rich, int sign) {
            if (external != null) {
                return external.createSpan(rich, sign);
            }
            return null;
        }

        /**
         * Returns null, handing the choice to the external factory, for a transparent parsed
         * color, a size of -1, the eye flag and any other sign.
         */
        private Object createSpanInternal(RichTextConfiguration rich, int sign) {
            switch (sign) {
                case PARSE_COLOR_FLAG:
                    if (rich.getTextView().getParsedTextColor() != Color.TRANSPARENT) {
                        return new ForegroundColorSpan(rich.getTextView().getParsedTextColor());
                    }
                    break;
                case PARSE_FONT_FLAG:
                    Typeface typeface;
                    if (rich.getRichTextFont() == 0) {
                        typeface = ClickBinder.fontRegular;
                    } else {
                        typeface = ClickBinder.fontBold;
                    }
                    return new CustomTypefaceSpan("", typeface);
                case PARSE_STRIKEOUT_FLAG:
                    return new StrikethroughSpan();
                case PARSE_SIZE_FLAG:
                    if (rich.getRichTextSize() != -1) {
                        return new AbsoluteSizeSpan((int) rich.getRichTextSize(), false);
                    }
                    break;
                case PARSE_ALPHA_FLAG:
                    // Keeps the RGB of the view's current text color with alpha from
                    // getRichTextAlpha; the 0.5 default gives (int) 127.5 = 127.
                    int a0 = (int) (255 * rich.getRichTextAlpha());
                    int originColor = rich.getTextView().getCurrentTextColor();
                    int r0 = Color.red(originColor);
                    int g0 = Color.green(originColor);
                    int b0 = Color.blue(originColor);
                    originColor = Color.argb(a0, r0, g0, b0);
                    return new ForegroundColorSpan(originColor);
                case PARSE_ALPHA_KEEP_FLAG:
                    originColor = rich.getTextView().getCurrentTextColor();
                    r0 = Color.red(originColor);
                    g0 = Color.green(originColor);
                    b0 = Color.blue(originColor);
                    originColor = Color.argb(255, r0, g0, b0);
                    return new ForegroundColorSpan(originColor);
            }
            return null;
        }

        @Override
        public Object createSpan(RichTextConfiguration rich, int sign) {
            Object obj = createSpanInternal(rich, sign);
            if (obj != null) {
                return obj;
            }
            return createSpanExternal(rich, sign);
        }

        public void setExternal(SpanFactory external) {
            this.external = external;
        }
    }

    public static class Singleton {
        final static TextParserImpl INSTANCE = new TextParserImpl();

        private Singleton() {
        }
    }

    private TextParserImpl() {
    }

    private int getSymbol(RichTextConfiguration config, char symbol) {
        int ret = config.getSymbol(symbol);
        if (ret == -1) {
            ret = symbolMap.get(symbol);
        }
        return ret;
    }

    public static TextParserImpl instance() {
        return TextParserImpl.Singleton.INSTANCE;
    }

    /**
     * A -1 mask adds nothing. A feature applies when all its bits are in the mask, in
     * supportedFeatures order, and a null span is skipped; exclusive bounds mean text typed at
     * either edge is not styled.
     */
    private void setSpan(SpannableStringBuilder sp, RichTextConfiguration rich, int symbol, String group, int start, int end) {
        if (symbol == -1) {
            return;
        }
        for (int i = 0; i < supportedFeatures.size(); i++) {
            int feature = supportedFeatures.get(i);
            if ((symbol & feature) == feature) {
                Object span = spanCreator.createSpan(rich, feature);
                if (span != null) {
                    sp.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    @Override
    public SpannableStringBuilder parse(RichTextConfiguration config) {
        String content = config.getRichText();
        View view = config.getTextView();
        SpannableStringBuilder result = null;
        if (view == null) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(config.getRichTextVisibilityIfNull());
            return result;
        }
        view.setVisibility(View.VISIBLE);
        //调色
        Matcher matcher01 = colorPattern.matcher(content);
        String colorStr = "";
        if (matcher01.find()) {
            //是否全局css色彩
            if ((matcher01.start() == 0) && (matcher01.end() == 8 || matcher01.end() == 10)) {
                colorStr = matcher01.group().substring(0, matcher01.group().length() - 1);
            }
            content = content.replace(matcher01.group(), "");
        }
        if (!TextUtils.isEmpty(colorStr)) {
            config.getTextView().setParsedTextColor(ClickBinder.parseColor(colorStr, config.getRichTextColor()));
        } else {
            config.getTextView().setParsedTextColor(config.getDefaultRichTextColor());
        }
        //第一遍解析
        content = content.replaceAll("#", "");
        // cache (plain) and span (styled) are edited in step so the same offsets point at the same
        // characters in both.
        StringBuilder cache = new StringBuilder(content);
        int end;
        SpannableStringBuilder span = new SpannableStringBuilder(cache);
        Matcher matcher = symbolPattern.matcher(cache.toString());
        // Each pass handles the first pair in the current text. Example: "a^12^b" matches start 1,
        // end 5; deleting index 1, then the closing marker now at index 3, leaves "a12b", whose
        // content "12" runs from start to end - 2. Empty pairs such as "^^" are just removed.
        while (matcher.find()) {
            int start = matcher.start();
            end = matcher.end();
            if (end - 2 >= start) {
                //第一个^
                char symbol = cache.charAt(start);
                cache.deleteCharAt(start);
                //第二个^
                cache.deleteCharAt(end - 2);
                span.delete(start, start + 1);
                span.delete(end - 2, end - 1);
                if (end - 2 > start) {
                    int finalSymbol = getSymbol(config, symbol);
                    if ((finalSymbol & PARSE_EYE_FLAG) == PARSE_EYE_FLAG) {
                        if (!config.isEyeShow()) {
                            // Hidden content becomes four asterisks whatever its length, so the
                            // span covers start to start + 4.
                            cache.replace(start, end - 2, "****");
                            span.replace(start, end - 2, "****");
                            // 0x77 clears the strikeout bit 0x08, so masked text is not struck
                            // through.
                            setSpan(span, config, finalSymbol & 0x77, matcher.group(), start, start + 4);
                        } else {
                            setSpan(span, config, finalSymbol, matcher.group(), start, end - 2);
                        }
                    } else {
                        setSpan(span, config, finalSymbol, matcher.group(), start, end - 2);
                    }
                }
                // Offsets shifted, so matching restarts on the edited text.
                matcher = symbolPattern.matcher(cache.toString());
            }
        }
        // Runs after all pairs are consumed, so only unpaired markers are left to match; '~' is
        // not in this pattern, so a lone '~' stays.
        if (config.isRemoveInvalidChars()) {
            //无效字符\\^
            matcher = invalidPattern.matcher(cache.toString());
            // This replaces every invalid character. Each one swaps one character for
            // one, so offsets in cache and span stay aligned.
            while (matcher.find()) {
                span.replace(matcher.start(), matcher.end(), " ");
            }
        }
        result = span;
        return result;
    }

    public void setSpanCreator(SpanFactory spanCreator) {
        this.spanCreator.setExternal(spanCreator);
    }
}
