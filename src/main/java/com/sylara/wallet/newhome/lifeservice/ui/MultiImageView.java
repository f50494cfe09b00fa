/*
 * Shows one image from a URL, filling this frame with a fresh centre-cropped ImageView for each
 * new URL. mImageUrl remembers the last requested URL, so a repeat call skips the load. A failed
 * load clears it, so the next call with that URL tries again.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;

public class MultiImageView extends FrameLayout {

    private String mImageUrl;

    public MultiImageView(@NonNull Context context) {
        super(context);
    }

    public MultiImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url, BitmapCallback listener) {

        // TextUtils.equals also matches two nulls. The shortcut reports onCompleted(null), not the
        // bitmap, so a listener must read null here as already shown.
        if (TextUtils.equals(mImageUrl, url)) {
            if (listener != null) {
                listener.onCompleted(null);
            }
            return;
        }
        // The URL is recorded before the load finishes, so any later call with it takes the
        // shortcut above unless that load has failed.
        mImageUrl = url;
        // Drops the previous ImageView, so a late callback from an older load writes into a
        // detached view.
        removeAllViews();
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams lp = new LayoutParams(-1,-1);
        addView(imageView,lp);

        final BitmapCallback finalListener = listener;
        final String finalUrl = url;
        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(getContext()).setUrl(url).setImageView(imageView).setCallback(new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
                if (finalListener != null) {
                    finalListener.onCompleted(bitmap);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Clears the URL only if no newer URL was set in the meantime. If A is requested,
                // then B, and A then fails, mImageUrl stays B.
                if (TextUtils.equals(mImageUrl, finalUrl)) {
                    mImageUrl = null;
                }
                if (finalListener != null) {
                    finalListener.onFailure(e);
                }
            }
        }).build());
    }
}
