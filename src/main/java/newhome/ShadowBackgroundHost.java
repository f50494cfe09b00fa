package newhome;

import android.graphics.drawable.Drawable;

/**
 * Interface for a host that reports shadow support and accepts a background drawable and shadow
 * padding.
 */
public interface ShadowBackgroundHost {
    boolean isShadowEnabled();

    void setBackgroundDrawable(Drawable drawable);

    void setShadowPadding(int left, int top, int right, int bottom);
}
