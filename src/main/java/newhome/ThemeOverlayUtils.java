/*
 * Wraps a Context in the theme overlay named by the materialThemeOverlay attribute, then applies
 * any theme attribute from the same AttributeSet on top. getOverlayFromAttrs and getThemeFromAttrs
 * each read a TypedArray and recycle it. applyThemeOverlay combines the two. It returns the given
 * context unchanged when there is no overlay or the context is already a wrapper for that same
 * overlay.
 */
package newhome;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
  /**
   * The order matters: getThemeFromAttrs reads the platform theme at index 0 and the Material
   * theme at index 1.
   */
  public static final int[] THEME_ATTRS = new int[] { android.R.attr.theme, com.google.android.material.R.attr.theme };

  public static final int[] OVERLAY_ATTRS = new int[] { com.google.android.material.R.attr.materialThemeOverlay };

  public static int getThemeFromAttrs(Context context, AttributeSet attrs) {
    TypedArray themeAttributes = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int appTheme = themeAttributes.getResourceId(0, 0);
    int androidAppTheme = themeAttributes.getResourceId(1, 0);
    // The TypedArray is recycled right after reading so the pooled array can be reused.
    themeAttributes.recycle();
    // The platform theme at index 0 wins; the Material theme is used only when index 0 resolves to
    // 0.
    return appTheme != 0 ? appTheme : androidAppTheme;
  }

  public static int getOverlayFromAttrs(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray themeAttributes =
        context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // A result of 0 means no overlay is set, either directly or through the default style.
    int themeOverlay = themeAttributes.getResourceId(0, 0);
    themeAttributes.recycle();
    return themeOverlay;
  }

  public static Context applyThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlayResourceId = getOverlayFromAttrs(context, attrs, defStyleAttr, defStyleRes);
    // Without this check, a context already wrapped with the same overlay would be wrapped again.
    boolean isContextAlreadyThemedWithThisOverlay =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId;
    if (themeOverlayResourceId != 0 && !isContextAlreadyThemedWithThisOverlay) {
      Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayResourceId);
      int appTheme = getThemeFromAttrs(context, attrs);
      if (appTheme != 0) {
        // applyStyle with force true lets the view's own theme override values from the overlay.
        contextThemeWrapper.getTheme().applyStyle(appTheme, true);
      }
      return contextThemeWrapper;
    }
    return context;
  }
}
