package com.sylara.wallet.newhome.middleground.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * A card's frame: a background image loaded from an address (with a local fallback) behind the
 * card's content. Written from its callers.
 */
public class CardBackgroundView extends FrameLayout {

    /** The answer of an image load of a {@link GlideImageView}. */
    public interface LoadListener {
        void onLoadSuccess(Bitmap bitmap);

        /** The card frame the image sits in (null when it sits in none) and the fallback shown. */
        void onLoadFail(CardBackgroundView view, @Nullable Drawable errorPlaceHolder);
    }

    private final GlideImageView mBackgroundImage;

    public CardBackgroundView(Context context) {
        this(context, null);
    }

    public CardBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundImage = new GlideImageView(context);
        mBackgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mBackgroundImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The card's content: the first child after the background, or the background alone. */
    public View getContentView() {
        return getChildCount() > 1 ? getChildAt(1) : mBackgroundImage;
    }

    /** Shows the image at the address behind the content; the local image stays when it fails. */
    public void setBackgroundImage(String url, int defaultResId) {
        mBackgroundImage.setImageUrl(url, defaultResId);
    }
}
