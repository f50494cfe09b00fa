/*
 * Renders a marked-up string as styled text by passing itself, as the configuration, to a
 * TextParser and showing the returned spans. Two cached results are kept for each raw text: one
 * for when the bound eye state lets content show, and one for when it is masked. parse() reuses
 * the one for the current state or parses again. With an eye type set in XML or via setEyeType,
 * the view registers with the shared EyeStatusProvider, whose onChanged callback re-parses, and
 * attach and detach register and unregister it. Setters return the view so they can be chained
 * before parse().
 */
package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.apollon.utils.DisplayUtils;

import newhome.RichTextStyleable;

public class RichTextView extends AppCompatTextView implements RichTextInternal, RichTextConfiguration, EyeStatusProvider.OnVisibilityChangeListener  {
    public static final String TAG = RichTextView.class.getName();

    /**
     * 上次解析时的原始富文本，用于判断缓存是否有效
     */
    private String mOriginRichText;

    /**
     * 解析后缓存的结果
     */
    private SpannableStringBuilder mParsedMaskedResult;
    /**
     * Result built while content is shown; mParsedMaskedResult holds the one built while it is
     * hidden, and both are cleared when the raw text changes.
     */
    private SpannableStringBuilder mParsedExposedResult;

    /**
     * 适用于TextView<br/>
     * 需要解析的原始富文本
     */
    private String mRichText;
    /**
     * 适用于TextView<br/>
     * 划线区域的透明度<br/>
     * 富文本内其他颜色由mRichTextColor构建<br/>
     */
    private float mRichTextAlpha;
    /**
     * 适用于TextView<br/>
     * 字号：px<br/>
     */
    private float mRichTextSize;

    /**
     * Each parse overwrites this with the leading global color or the default color, so a value
     * from setRichTextColor reaches the parser only as the second argument to
     * ClickBinder.parseColor.
     */
    private int mRichTextColor;
    /**
     * 字体，可设置
     */
    private int mRichTextFont;

    // - 其他通用 ----------------------------------------------------------------------------------------------------------------------------
    private SparseArray<Integer> symbolMap;
    private int mRichTextVisibilityIfNull;
    private boolean mRichTextUseCache = true;
    private boolean mRemoveInvalidChars = true;

    //绑定眼睛状态（默认不绑定）
    private int mEyeType = -1;
    /**
     * Stays true while no eye type is bound, so unbound views show their content.
     */
    private boolean mEyeShow = false;
    private boolean mEyeMustShow = false;
    private EyeStatusProvider mEyeStatusProvider;
    /**
     * From the richTextColor attribute, 0 (transparent) if absent; used when the text has no
     * leading global color.
     */
    private int mDefaultRichTextColor;
    private TextParser mTextParser;

    //背景矩形的颜色与圆角
    private int mRichTextBgRectColor;
    private float mRichTextBgRectRadius;

    public RichTextView(Context context) {
        super(context);
        init(context, null);
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * True only for a valid ordinal of EyeStatusProvider.TYPE, so values()[mEyeType] stays in
     * bounds.
     */
    private boolean checkEyeType() {
        return 0 <= mEyeType && mEyeType < EyeStatusProvider.TYPE.values().length;
    }

    /**
     * Adds a filled rounded rectangle only when a background color attribute was given; -1 is also
     * opaque white as a color int, so white leaves the background unchanged too. A negative radius
     * becomes 0.
     */
    private void createBgRect() {
        if (mRichTextBgRectColor == -1) {
            return;
        }
        float radius = 0;
        if (mRichTextBgRectRadius > 0) {
            radius = mRichTextBgRectRadius;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(mRichTextBgRectColor);
        setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Reads the XML attributes with their defaults and binds to the eye provider when an eye type
     * is given. All steps share one try, so an exception, such as from an out-of-range eye type,
     * is swallowed and skips the rest, background included; recycle still runs.
     */
    private void init(Context context, AttributeSet attrs) {
        mEyeStatusProvider = EyeStatusProvider.getInstance();
        mTextParser = TextParserImpl.instance();
        mEyeShow = true;
        mEyeMustShow = false;
        TypedArray ta = context.obtainStyledAttributes(attrs, RichTextStyleable.RichTextView);
        try {
            mDefaultRichTextColor = ta.getColor(RichTextStyleable.RichTextView_richTextColor, 0);
            mRichTextFont = ta.getInteger(RichTextStyleable.RichTextView_richTextFont, 0);
            mRichTextAlpha = ta.getFloat(RichTextStyleable.RichTextView_richTextStrikeoutAlpha, 0.5f);
            // -1 means unset; parse() replaces it with the view's current text size in px.
            mRichTextSize = ta.getDimension(RichTextStyleable.RichTextView_richTextSize, -1f);
            mRichTextVisibilityIfNull = ta.getInt(RichTextStyleable.RichTextView_richTextVisibility, View.GONE);
            mRichTextUseCache = ta.getBoolean(RichTextStyleable.RichTextView_richTextUseCache, true);

            mRichTextBgRectRadius = ta.getDimension(RichTextStyleable.RichTextView_richTextBgRectRadius, -1);
            mRichTextBgRectColor = ta.getColor(RichTextStyleable.RichTextView_richTextBgRectColor, -1);
            mEyeType = ta.getInt(RichTextStyleable.RichTextView_richTextEyeType, -1);
            if (mEyeType != -1) {
                mEyeShow = mEyeStatusProvider.get(mEyeType);
                mEyeMustShow = mEyeStatusProvider.getMustShow(mEyeType);
                mEyeStatusProvider.register(EyeStatusProvider.TYPE.values()[mEyeType], this);
            }

            createBgRect();
        } catch (Exception ignored) {
            ignored.getMessage();
        } finally {
            ta.recycle();
        }
    }

    private void unregister() {
        if (checkEyeType()) {
            mEyeStatusProvider.unregister(EyeStatusProvider.TYPE.values()[mEyeType], this);
        }
    }

    /**
     * Null when the current eye state has not been parsed since the text last changed.
     */
    public SpannableStringBuilder getCurrentParsedResult() {
        return isEyeShow() ? mParsedExposedResult : mParsedMaskedResult;
    }

    @Override
    public int getDefaultRichTextColor() {
        return mDefaultRichTextColor;
    }

    @Override
    public SpannableStringBuilder getParsedExposedResult() {
        return mParsedExposedResult;
    }

    @Override
    public SpannableStringBuilder getParsedMaskedResult() {
        return mParsedMaskedResult;
    }

    @Override
    public int getParsedTextColor() {
        return mRichTextColor;
    }

    @Override
    public String getRichText() {
        return mRichText;
    }

    @Override
    public float getRichTextAlpha() {
        return mRichTextAlpha;
    }

    @Override
    public int getRichTextColor() {
        return mRichTextColor;
    }

    @Override
    public int getRichTextFont() {
        return mRichTextFont;
    }

    @Override
    public float getRichTextSize() {
        return mRichTextSize;
    }

    @Override
    public RichTextView getTextView() {
        return this;
    }

    @Override
    public boolean getRichTextUseCache() {
        return mRichTextUseCache;
    }

    @Override
    public int getRichTextVisibilityIfNull() {
        return mRichTextVisibilityIfNull;
    }

    @Override
    public int getSymbol(int c) {
        if (symbolMap == null) {
            return -1;
        }
        return symbolMap.get(c, -1);
    }

    @Override
    public boolean isEyeShow() {
        // Must-show wins over a hidden state from the provider.
        return mEyeMustShow || mEyeShow;
    }

    @Override
    public boolean isRemoveInvalidChars() {
        return mRemoveInvalidChars;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getRichText();
        getId();
        if (mEyeType != -1) {
            // Drops an entry made earlier (e.g. in init) so the list holds this view only once.
            unregister();
            mEyeStatusProvider.register(EyeStatusProvider.TYPE.values()[mEyeType], this);
        }
    }

    @Override
    public void onChanged(EyeStatusProvider.TYPE type, boolean visible) {
        mEyeShow = visible;
        mEyeMustShow = type.getMustShow();
        type.name();
        parse();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getRichText();
        getId();
        unregister();
    }

    /**
     * Shows the stored result for the current eye state when caching is on, the raw text is
     * unchanged and that result exists; otherwise it parses, shows and stores the result for the
     * current state. Only the raw text is compared, so color, size or font changes after a stored
     * parse show only once the text changes or caching is off.
     */
    public void parse() {
        isEyeShow();
        if (getRichTextUseCache()
                && TextUtils.equals(mOriginRichText, mRichText)
                && getCurrentParsedResult() != null) {
            setText(getCurrentParsedResult());
            return;
        }
        // Resolved once; later parses keep it even if the text size changes.
        if (mRichTextSize == -1) {
            mRichTextSize = getTextSize();
        }
        // New text makes both stored states stale; otherwise the other state could later show the
        // old text.
        if (!TextUtils.equals(mOriginRichText, mRichText)) {
            setParsedExposedResult(null);
            setParsedMaskedResult(null);
        }
        // The parser reads this view's settings and may change its visibility and parsed text
        // color as it runs.
        SpannableStringBuilder result = mTextParser.parse(this);
        setText(result);
        if (isEyeShow()) {
            setParsedExposedResult(result);
        } else {
            setParsedMaskedResult(result);
        }
        // Set last so the checks above compare against the previous text.
        mOriginRichText = mRichText;
    }

    public void parseRichText(String rich) {
        setRichText(rich).parse();
    }

    /**
     * 动态设置背景矩形的颜色
     *
     * @param backgroundColor 目标色
     * @param fallbackColor   备份色
     */
    public void setBackgroundShapeColor(String backgroundColor, String fallbackColor) {
        // If the target color fails to parse the fallback is tried; if that fails too, or the
        // background is not a GradientDrawable, the exception is swallowed and the background
        // stays as it was.
        try {
            int bgColor;
            try {
                bgColor = Color.parseColor(backgroundColor);
            } catch (Exception ex) {
                bgColor = Color.parseColor(fallbackColor);
            }
            ((GradientDrawable) getBackground()).setColor(bgColor);
        } catch (Exception ignore) {
        }
    }

    public void setBackgroundShapeColor(String backgroundColor) {
        setBackgroundShapeColor(backgroundColor, "");
    }

    /**
     * -1 unregisters but keeps mEyeType, so a later attach registers again. Other types take
     * effect only while the view is unbound; once bound, further types are ignored, and an
     * out-of-range type is stored without registering.
     */
    public void setEyeType(int type) {
        if (type == -1) {
            unregister();
            return;
        }
        if (mEyeType == -1) {
            mEyeType = type;
            if (checkEyeType()) {
                mEyeShow = mEyeStatusProvider.get(mEyeType);
                mEyeMustShow = mEyeStatusProvider.getMustShow(mEyeType);
                mEyeStatusProvider.register(EyeStatusProvider.TYPE.values()[mEyeType], this);
            }
        }
    }

    public void setIsRemoveInvalidChars(boolean remove) {
        mRemoveInvalidChars = remove;
    }

    @Override
    public RichTextView setParsedExposedResult(SpannableStringBuilder parsedExposedResult) {
        mParsedExposedResult = parsedExposedResult;
        return this;
    }

    @Override
    public RichTextView setParsedMaskedResult(SpannableStringBuilder parsedMaskedResult) {
        mParsedMaskedResult = parsedMaskedResult;
        return this;
    }

    @Override
    public RichTextView setParsedTextColor(@ColorInt int color) {
        mRichTextColor = color;
        return this;
    }

    @Override
    public RichTextView setRichText(String richText) {
        mRichText = richText;
        return this;
    }

    @Override
    public RichTextView setRichTextAlpha(float alpha) {
        mRichTextAlpha = alpha;
        return this;
    }

    @Override
    public RichTextView setRichTextColor(@ColorInt int color) {
        mRichTextColor = color;
        return this;
    }

    @Override
    public RichTextView setRichTextFont(int font) {
        mRichTextFont = font;
        return this;
    }

    @Override
    public RichTextView setRichTextSize(int size) {
        // Takes dp and stores px, the unit the parser's AbsoluteSizeSpan uses.
        mRichTextSize = DisplayUtils.dip2px(getContext(), size);
        return this;
    }

    @Override
    public RichTextView setRichTextUseCache(boolean cache) {
        mRichTextUseCache = cache;
        return this;
    }

    @Override
    public RichTextView setRichTextVisibilityIfNull(int visibility) {
        if (visibility == View.VISIBLE
                || visibility == View.INVISIBLE
                || visibility == View.GONE) {
            mRichTextVisibilityIfNull = visibility;
        }
        return this;
    }

    @Override
    public RichTextView setSymbolKey(int symbol, int target) {
        if (symbolMap == null) {
            symbolMap = new SparseArray<>();
        }
        // The target is a mask of TextParserImpl PARSE_*_FLAG bits and applies to this view only.
        symbolMap.put(symbol, target);
        return this;
    }

    /**
     * Replaces the shared TextParserImpl for this view; used from the next parse that misses the
     * cache.
     */
    public void setTextParser(TextParser textParser) {
        mTextParser = textParser;
    }

    @Override
    public String toString() {
        return "RichTextView{" +
                "mOriginRichText='" + mOriginRichText + '\'' +
                ", mRichText='" + mRichText + '\'' +
                ", mRichTextAlpha=" + mRichTextAlpha +
                ", mRichTextSize=" + mRichTextSize +
                ", mRichTextColor=" + mRichTextColor +
                ", mRichTextFont=" + mRichTextFont +
                ", mRichTextVisibilityIfNull=" + mRichTextVisibilityIfNull +
                ", mRichTextUseCache=" + mRichTextUseCache +
                ", mEyeType=" + mEyeType +
                ", mEyeShow=" + mEyeShow +
                ", mEyeMustShow=" + mEyeMustShow +
                '}';
    }
}
