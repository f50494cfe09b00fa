/* Stand-in for the wallet home's Glide image loader (renamed package; no registry serves the SDK):
 * the image loader strategy over the real Glide. Images go into the request's view (or a new view
 * added to its container); downloads hand a bitmap to the request's callback; a failure shows the
 * placeholder and tells the callback. */
package com.sylara.imageloader.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import newhome.BitmapCallback;
import newhome.ImageLoaderStrategy;
import newhome.ImageRequest;

public class GlideImageLoader implements ImageLoaderStrategy {
    @Override
    public void init(Context context) {
        Glide.get(context);
    }

    @Override
    public void showImage(final ImageRequest request) {
        if (request == null) {
            return;
        }
        final ImageView view = request.getImageView();
        if (request.getUrl() == null || view == null || request.getContext() == null) {
            fail(request.getCallback(), "url, context and image view can't be null");
            return;
        }
        final BitmapCallback callback = request.getCallback();
        fetch(request.getContext(), request.getUrl(), new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onCompleted(null);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (request.getPlaceholderResId() != -1) {
                    view.setImageResource(request.getPlaceholderResId());
                } else if (request.getPlaceholder() != null) {
                    view.setImageDrawable(request.getPlaceholder());
                }
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    @Override
    public void showImage2(ImageRequest request) {
        showImage(request);
    }

    @Override
    public void showImageWithContainer(ImageRequest request) {
        if (request == null) {
            return;
        }
        if (request.getUrl() == null || request.getContainer() == null || request.getContext() == null) {
            fail(request.getCallback(), "url, container and context can't be null");
            return;
        }
        ImageView view = new ImageView(request.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        request.getContainer().addView(view);
        request.setImageView(view);
        if (request.getUrl().toLowerCase().contains(".gif")) {
            Glide.with(request.getContext()).asGif().load(request.getUrl()).into(view);
            if (request.getCallback() != null) {
                request.getCallback().onCompleted(null);
            }
            return;
        }
        showImage(request);
    }

    @Override
    public void loadGifWithContainer2(ImageRequest request) {
        showImageWithContainer(request);
    }

    @Override
    public void downloadImage(ImageRequest request) {
        if (request == null) {
            return;
        }
        if (request.getUrl() == null || request.getContext() == null) {
            fail(request.getCallback(), "url and context can't be null");
            return;
        }
        fetch(request.getContext(), request.getUrl(), request.getCallback());
    }

    private static void fetch(Context context, String url, final BitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onCompleted(bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false));
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                fail(callback, "load failed: " + url);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private static void fail(BitmapCallback callback, String message) {
        if (callback != null) {
            callback.onFailure(new Exception(message));
        }
    }
}
