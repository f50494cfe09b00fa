/*
 * Gives this package's code the rich text view's styleable array and attribute indexes, each
 * copied from the app's R class.
 */
package newhome;

import cn.evterel.app.R;

/** The rich text view's attributes (declare-styleable RichTextView in res/values/attrs.xml). */
public final class RichTextStyleable {
    /**
     * The attribute array to pass to obtainStyledAttributes; each index below selects that
     * attribute's slot in the returned TypedArray.
     */
    public static final int[] RichTextView = R.styleable.RichTextView;
    /**
     * Each index keeps R's value, so it matches the order of the declared attributes.
     */
    public static final int RichTextView_richTextBgRectColor = R.styleable.RichTextView_richTextBgRectColor;
    public static final int RichTextView_richTextBgRectRadius = R.styleable.RichTextView_richTextBgRectRadius;
    public static final int RichTextView_richTextColor = R.styleable.RichTextView_richTextColor;
    public static final int RichTextView_richTextEyeType = R.styleable.RichTextView_richTextEyeType;
    public static final int RichTextView_richTextFont = R.styleable.RichTextView_richTextFont;
    public static final int RichTextView_richTextSize = R.styleable.RichTextView_richTextSize;
    public static final int RichTextView_richTextStrikeoutAlpha = R.styleable.RichTextView_richTextStrikeoutAlpha;
    public static final int RichTextView_richTextUseCache = R.styleable.RichTextView_richTextUseCache;
    public static final int RichTextView_richTextVisibility = R.styleable.RichTextView_richTextVisibility;

    /**
     * No instances: the class only holds constants.
     */
    private RichTextStyleable() {
    }
}
