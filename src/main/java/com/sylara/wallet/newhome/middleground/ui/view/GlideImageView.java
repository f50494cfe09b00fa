/*
 * Shows a remote image through Glide with an optional placeholder resource and reports the result
 * to an optional listener. Every setImageUrl overload ends in the three-argument one; an empty
 * address is handled at once as a failure, otherwise Glide loads into the view and its request
 * listener forwards a success as a bitmap and a failure to onFailed. onFailed applies the
 * visibility set with setFailedVisibility and hands the listener the nearest enclosing card frame
 * and the drawable then shown.
 */
package com.sylara.wallet.newhome.middleground.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;


/**
 * The wallet home's image view: shows an image given by its address, loaded through Glide, with
 * a placeholder while it loads and a visibility of its own when the load fails. Written from its
 * callers.
 */
public class GlideImageView extends AppCompatImageView {
    /**
     * The address last asked for, kept even when empty; getImageUrl returns it.
     */
    private String mUrl;
    /** The visibility the view takes when a load fails; -1 leaves it as it is. */
    private int mFailedVisibility = -1;

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFailedVisibility(int visibility) {
        mFailedVisibility = visibility;
    }

    public void setImageUrl(String url) {
        // 0 means no placeholder, as the three-argument form uses only ids above 0.
        setImageUrl(url, 0, null);
    }

    public void setImageUrl(String url, int placeholderResId) {
        setImageUrl(url, placeholderResId, null);
    }

    /**
     * Loads the image at the address; the placeholder (0 for none) shows while it loads and
     * stays when it fails. An empty address counts as a failure.
     */
    public void setImageUrl(String url, int placeholderResId, final CardBackgroundView.LoadListener callback) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            // Cancels any load still running into this view, so a late result cannot replace the
            // image set below.
            Glide.with(getContext()).clear(this);
            if (placeholderResId > 0) {
                setImageResource(placeholderResId);
            } else {
                setImageDrawable(null);
            }
            onFailed(callback, new IllegalArgumentException("no image address"));
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(url);
        if (placeholderResId > 0) {
            // The same resource shows while loading and after an error.
            request = request.placeholder(placeholderResId).error(placeholderResId);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                onFailed(callback, e != null ? e : new IllegalStateException("image load failed"));
                // Returning false lets Glide still put the error image on the view itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    // Only a BitmapDrawable yields a bitmap; any other drawable type is reported
                    // as null.
                    Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
                    callback.onLoadSuccess(bitmap);
                }
                return false;
            }
        }).into(this);
    }

    private void onFailed(CardBackgroundView.LoadListener callback, Exception e) {
        // Only the three visibility constants are applied, so the default -1 leaves the visibility
        // as it is.
        if (mFailedVisibility == View.VISIBLE || mFailedVisibility == View.INVISIBLE || mFailedVisibility == View.GONE) {
            setVisibility(mFailedVisibility);
        }
        if (callback != null) {
            // getDrawable is whatever the view shows at this moment; after an empty address that
            // is the placeholder or null.
            callback.onLoadFail(enclosingCard(), getDrawable());
        }
    }

    private CardBackgroundView enclosingCard() {
        // Walks up the parent chain to the nearest card frame; null when the view sits in none.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof CardBackgroundView) {
                return (CardBackgroundView) parent;
            }
        }
        return null;
    }

    public String getImageUrl() {
        return mUrl;
    }
}
