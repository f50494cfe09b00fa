/*
 * Copies generated R.styleable attribute arrays and their indices into constants for reading the
 * custom views' XML attributes.
 */
package newhome;

import cn.evterel.app.R;

/** The attributes of the wallet's own views (declare-styleable entries in res/values/attrs.xml). */
public final class StyleableIds {
    /**
     * The int[] fields are the arrays passed to obtainStyledAttributes; each int field is an index
     * into the result, e.g. ColorChangingScrollBar_end_color reads the end colour.
     */
    public static final int[] ColorChangingScrollBar = R.styleable.ColorChangingScrollBar;
    public static final int ColorChangingScrollBar_end_color = R.styleable.ColorChangingScrollBar_end_color;
    public static final int ColorChangingScrollBar_max_scale = R.styleable.ColorChangingScrollBar_max_scale;
    public static final int ColorChangingScrollBar_min_scale = R.styleable.ColorChangingScrollBar_min_scale;
    public static final int ColorChangingScrollBar_start_color = R.styleable.ColorChangingScrollBar_start_color;
    public static final int[] RoundFrameLayout = R.styleable.RoundFrameLayout;
    public static final int RoundFrameLayout_radius = R.styleable.RoundFrameLayout_radius;
    public static final int RoundLinearLayout_strokeWidth = R.styleable.RoundLinearLayout_strokeWidth;

    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private StyleableIds() {
    }
}
