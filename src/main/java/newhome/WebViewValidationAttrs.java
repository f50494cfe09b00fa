/*
 * Holds a styleable attribute-id array and the positions of its four corner attributes within that
 * array.
 */
package newhome;

public abstract class WebViewValidationAttrs {
    public static int[] ValidationWebView;
    public static int ValidationWebView_bottom_left;
    public static int ValidationWebView_bottom_right;
    public static int ValidationWebView_top_left;
    public static int ValidationWebView_top_right;

    public WebViewValidationAttrs() {
    }

    static {
        // Each index constant must equal its attribute's position in this array; for example,
        // ValidationWebView_top_left = 2 selects the third entry of a TypedArray obtained with
        // this array.
        int[] iArr = {2130968762, 2130968763, 2130970054, 2130970055};
        ValidationWebView = iArr;
        ValidationWebView_bottom_left = 0;
        ValidationWebView_bottom_right = 1;
        ValidationWebView_top_left = 2;
        ValidationWebView_top_right = 3;
    }
}
