package com.sylara.wallet.newhome.lifeservice;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.wallet.api.BaiduWalletDelegate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;

/**
 * The bottom tabs' skin: the page's reply names two pictures a tab (normal, selected); they are
 * fetched once a skin (by its md5) and kept for the tab bar, which draws them in place of its own
 * icons while every picture is at hand. Restoring drops the skin.
 */
public final class LoadSkinUtils {
    private static String skinMd5;
    private static String[] skinTab;
    private static final Map<String, Bitmap> bitmaps = new HashMap<>();

    private LoadSkinUtils() {
    }

    public static synchronized void loadTabRes(String[] urls, String md5) {
        if (urls == null || (TextUtils.equals(md5, skinMd5) && Arrays.equals(urls, skinTab))) {
            return;
        }
        restoreTabRes();
        skinMd5 = md5;
        skinTab = urls.clone();
        for (final String url : skinTab) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(BaiduWalletDelegate.getInstance().getAppContext())
                    .setUrl(url)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            synchronized (LoadSkinUtils.class) {
                                if (bitmap != null && skinTab != null && Arrays.asList(skinTab).contains(url)) {
                                    bitmaps.put(url, bitmap);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                        }
                    }).build());
        }
    }

    public static synchronized void restoreTabRes() {
        skinMd5 = null;
        skinTab = null;
        bitmaps.clear();
    }

    /** The skin's pictures, two a tab; none without a skin. */
    public static synchronized String[] getSkinTab() {
        return skinTab == null ? new String[0] : skinTab.clone();
    }

    /** A fetched skin picture, or null while it is not (yet) at hand. */
    public static synchronized Bitmap getSkinBitmap(String url) {
        return url == null ? null : bitmaps.get(url);
    }
}
