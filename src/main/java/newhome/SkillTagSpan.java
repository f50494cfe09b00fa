/*
 * Replaces its span of text with "/ " drawn in regular weight followed by the label in bold,
 * shortening the label with an ellipsis when it exceeds maxWidth. Both getSize and draw first call
 * updatePaints, which copies the host paint's text size into the two private paints and recomputes
 * the truncated displayText only when that size or maxWidth changed since the last call. The total
 * width is then cached in cachedWidth until the next recompute, so setMaxWidth takes effect at the
 * next measure or draw, not immediately.
 */
package newhome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import java.text.BreakIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 技能标签 Span
 * 显示格式: "/ 标签"
 * - "/ " 使用常规字体
 * - 标签文字加粗，超出最大宽度时截断并追加省略号
 */
public final class SkillTagSpan extends ReplacementSpan {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public final CharSequence label;
    public final Object tag;
    public final TextPaint boldPaint;
    public final TextPaint regularPaint;
    public final float textSize;
    /**
     * The default of Float.MAX_VALUE means no truncation happens until a limit is set.
     */
    public float maxWidth = Float.MAX_VALUE;
    /**
     * Negative value marks the cached width as stale.
     */
    public float cachedWidth = -1f;
    public CharSequence displayText;
    /**
     * NaN never compares equal, so the first updatePaints call always recomputes.
     */
    public float lastTextSize = Float.NaN;
    public float lastMaxWidth = Float.NaN;
    public final int foregroundColor;

    public SkillTagSpan(CharSequence label, Object tag, Context context) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(context, "context");
        this.label = label;
        this.tag = tag;

        // 使用 sp 单位
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.getResources().getDisplayMetrics());
        foregroundColor = context.getColor(InputEditorIds.input_editor_skill_foreground);

        // 加粗画笔（标签文字）
        boldPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        boldPaint.setColor(foregroundColor);
        boldPaint.setTypeface(Typeface.DEFAULT_BOLD);
        boldPaint.setTextSize(textSize);

        // 普通画笔（斜杠）
        regularPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        regularPaint.setColor(foregroundColor);
        regularPaint.setTypeface(Typeface.DEFAULT);
        regularPaint.setTextSize(textSize);

        displayText = label;
    }

    public final Object getTag() {
        return tag;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final void setMaxWidth(float value) {
        maxWidth = value;
    }

    public final void updatePaints(Paint paint) {
        // Early return keeps repeated measure and draw passes from re-measuring text when neither
        // input changed.
        if (paint.getTextSize() == lastTextSize && maxWidth == lastMaxWidth) {
            return;
        }
        lastTextSize = paint.getTextSize();
        lastMaxWidth = maxWidth;

        boldPaint.setTextSize(paint.getTextSize());
        regularPaint.setTextSize(paint.getTextSize());
        displayText = truncateToWidth(label);
        // displayText may now differ, so the cached width is invalidated.
        cachedWidth = -1f;
    }

    public final CharSequence truncateToWidth(CharSequence text) {
        String separator = "/ ";
        float separatorWidth = regularPaint.measureText(separator);
        float availableWidth = maxWidth - separatorWidth;
        // If the separator alone fills the limit, the label is returned whole instead of being cut
        // down to nothing.
        if (availableWidth <= 0f) {
            return text;
        }

        float textWidth = boldPaint.measureText(text, 0, text.length());
        if (textWidth <= availableWidth) {
            return text;
        }

        String highlight = text.toString();
        float ellipsisWidth = boldPaint.measureText("\u2026");
        // Steps back over character boundaries so a multi-char grapheme such as an emoji or
        // accented letter is never split.
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(highlight);
        int end = iterator.last();
        while (end != BreakIterator.DONE) {
            if (end <= 0) {
                break;
            }
            end = iterator.previous();
            if (end == BreakIterator.DONE || end == 0) {
                break;
            }
            float truncated = boldPaint.measureText(highlight, 0, end) + ellipsisWidth;
            // Returns the longest prefix that fits with the ellipsis; e.g. with 90px available and
            // a 10px ellipsis, the prefix must measure 80px or less.
            if (truncated <= availableWidth) {
                String result = highlight.substring(0, end);
                return result + "\u2026";
            }
        }

        // Reached when not even the first character plus the ellipsis fits.
        return "\u2026";
    }

    public final float getTotalWidth() {
        if (cachedWidth < 0f) {
            float separatorWidth = regularPaint.measureText("/ ");
            float labelWidth = boldPaint.measureText(displayText, 0, displayText.length());
            cachedWidth = separatorWidth + labelWidth;
        }
        return cachedWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        updatePaints(paint);
        // Rounds the float width; fm is left untouched, so line height comes from the surrounding
        // text.
        return kotlin.math.MathKt.roundToInt(getTotalWidth());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        updatePaints(paint);

        // Both parts share the host baseline y; the text, start and end arguments are not used,
        // since the span draws its own label.
        float baseline = y;
        String separator = "/ ";

        // 绘制 "/ " （常规字体）
        canvas.drawText(separator, x, baseline, regularPaint);

        // 绘制标签文字（加粗）
        float separatorWidth = regularPaint.measureText(separator);
        canvas.drawText(displayText, 0, displayText.length(), x + separatorWidth, baseline, boldPaint);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
