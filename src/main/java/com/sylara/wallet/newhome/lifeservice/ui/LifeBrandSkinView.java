/*
 * Loads a skin or banner image and picks a path from the URL. If the query has app_logo_type=1,
 * the URL goes to the animation path. If the path before '?' ends in ".gif", an animated GIF is
 * loaded. Anything else is loaded as a still image. The static loadBanner reports its outcome as
 * an EventBus "download_lottie_completed" event carrying a boolean. The instance method setSkinUrl
 * sizes this view and fills it itself. Both use getOneParameter to read the query.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.apollon.eventbus.EventBus;

import java.net.URLDecoder;

import newhome.BitmapCallback;
import newhome.ImageRequest;
import newhome.ImageLoaderFacade;

public class LifeBrandSkinView extends FrameLayout {

    /**
     * Always returns false.
     */
    public static boolean isSkinLoadCompleted(String imageUrl) {
        return false;
    }

    public static void loadBanner(Context context, String imageUrl, ViewGroup viewGroup) {
        // split[0] is the URL without its query, so "a.gif?x=1" still takes the GIF path. The
        // animation branch needs a '?' to be present. For example, "a.gif?app_logo_type=1" goes to
        // loadLottie and "a.gif?app_logo_type=0" goes to loadGifImage. The plain image path gets
        // the full URL, query included.
        String[] split = imageUrl.split("\\?");
        String param = getOneParameter(imageUrl, "app_logo_type");
        if (split.length >= 2 && "1".equals(param)) {
            loadLottie(context, imageUrl);
        } else if (split.length > 0 && split[0].endsWith(".gif")) {
            loadGifImage(context, split[0], viewGroup);
        } else {
            loadImage(context, imageUrl);
        }
    }

    private static void loadGifImage(Context context, String url, ViewGroup viewGroup) {
        ImageRequest requestBuilder = ImageRequest.builder()
                .setContext(context)
                .setUrl(url)
                .setContainer(viewGroup)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        // On success the container is hidden and true is posted. On failure only
                        // false is posted.
                        viewGroup.setVisibility(GONE);
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_lottie_completed", true));

                    }

                    @Override
                    public void onFailure(Exception e) {
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_lottie_completed", false));

                    }
                })
                .build();
        ImageLoaderFacade.getInstance().loadGif(requestBuilder);
    }

    private static void loadImage(Context context, String url) {
        ImageRequest requestBuilder = ImageRequest.builder()
                .setContext(context)
                .setUrl(url)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        // A null bitmap counts as a failure in the posted event.
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_lottie_completed", bitmap != null));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_lottie_completed", false));
                    }
                })
                .build();
        ImageLoaderFacade.getInstance().download(requestBuilder);
    }


    public static void loadLottie(Context context, String url) {
    }

    public LifeBrandSkinView(@NonNull Context context) {
        super(context);
    }

    public LifeBrandSkinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LifeBrandSkinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSkinUrl(String url) {
        String[] split = url.split("\\?");

        String param = getOneParameter(url, "app_logo_type");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Uses the screen width in pixels, with a height of 0.304 times that width. For example,
        // 1080 px wide gives (int) 328.32, which is 328 px high. The params are LinearLayout
        // params.
        setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels, (int) (displayMetrics.widthPixels * 0.304f)));
        if (split.length >= 2 && "1".equals(param)) {
            // app_logo_type 为 1 时此处不加载
        } else if (split.length > 0 && split[0].endsWith(".gif")) {
            // Old children are removed before the GIF loader puts its view into this container.
            removeAllViews();
            ImageRequest requestBuilder = ImageRequest.builder()
                    .setContext(getContext())
                    .setUrl(split[0])
                    .setContainer(this)
                    .setCallback(new BitmapCallback() {

                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            // Only the first child is rescaled, and only if it is an ImageView, so
                            // it stretches to fill the banner.
                            if (getChildCount() > 0) {
                                View childAt = getChildAt(0);
                                if (childAt instanceof ImageView) {
                                    ((ImageView) childAt).setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            EventBus.getInstance().post(EventBus.getInstance().new Event("download_lottie_completed", false));

                        }
                    })
                    .build();
            ImageLoaderFacade.getInstance().loadGif(requestBuilder);
        } else {
            removeAllViews();
            // A new full-size ImageView with FIT_XY replaces any earlier content and is given the
            // full URL.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageView);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageRequest requestBuilder = ImageRequest.builder()
                    .setContext(getContext())
                    .setImageView(imageView)
                    .setUrl(url)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                        }

                        @Override
                        public void onFailure(Exception e) {

                        }
                    })
                    .build();
            ImageLoaderFacade.getInstance().showImageSecondary(requestBuilder);
        }
    }

    /**
     * Returns "" when the URL has no query or lacks the key. The whole URL is decoded as UTF-8
     * first, and bad percent-encoding lands in the catch. If a key appears twice, the last one
     * wins. A pair with no '=' is skipped.
     */
    private static String getOneParameter(String url, String parameterName) {
        String parameterStr = "";
        try {
            // Decoding the whole URL first means encoded separators such as %3F and %26 count as
            // '?' and '&' in the split below.
            url = URLDecoder.decode(url, "utf-8");

            if (url
                    .indexOf('?') != -1) {
                String content = url
                        .substring(url.indexOf('?') + 1);

                String[] keyValues = content.split("&");
                for (int i = 0; i < keyValues.length; i++) {
                    if (keyValues[i].indexOf("=") < 0) {
                        continue;
                    }

                    // The key runs up to the first '=' and the value is everything after it. For
                    // example, "a=b=c" gives key "a" and value "b=c".
                    String key = keyValues[i].substring(0,
                            keyValues[i].indexOf("="));
                    String value = keyValues[i]
                            .substring(keyValues[i].indexOf("=") + 1);
                    if (key.equals(parameterName)) {
                        if (value != null || !"".equals(value.trim())) {
                            parameterStr = value;
                        }
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return parameterStr;
    }


}
