/*
 * A web view set up for showing protocol pages: every constructor runs init, which fixes the
 * page's look and settings and installs a client that reports page start and finish to an optional
 * PageListener. The listener is read at callback time, so it may be set before or after loading
 * begins. The mProLoad flag is only stored and returned here, for callers to track.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.apollon.utils.BussinessUtils;
import com.baidu.apollon.webmanager.SafeWebView;

public class ProtocolWebView extends SafeWebView {

    private static final String TAG = "ProtocolWebViewTAG";

    private boolean mProLoad;

    private PageListener mPageListener;
    /**
     * Set in onPageStarted and read in onPageFinished.
     */
    private long mStartTime;

    public ProtocolWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init();
    }

    public ProtocolWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProtocolWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProtocolWebView(Context context) {
        super(context);
        init();
    }

    private void initListener() {
        // Replaces any earlier client; a client set by a caller afterwards would stop the listener
        // callbacks.
        setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                long nowTime = System.currentTimeMillis();
                long duration = nowTime - mStartTime;

                if (mPageListener != null) {
                    mPageListener.onPageFinished();
                }

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                mStartTime = System.currentTimeMillis();
                if (mPageListener != null) {
                    mPageListener.onPageStarted();
                }
            }
        });
    }

    /**
     * 取消滚动条
     */
    public void init() {
        setBackgroundColor(Color.parseColor("#00000000"));
        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with the zoom settings below, the page lays out by its viewport and cannot be
        // pinch-zoomed.
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // Pins text scaling at 100 percent so the system font size setting does not resize the
        // page.
        settings.setTextZoom(100);
        // Keeps the default user agent and appends the value from BussinessUtils.getUA after a
        // space.
        settings.setUserAgentString(settings.getUserAgentString() + " " + BussinessUtils.getUA(getContext()));

        initListener();
    }

    public boolean isProLoad() {
        return mProLoad;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void setProLoad(boolean proLoad) {
        mProLoad = proLoad;
    }

    public interface PageListener {
        void onPageFinished();

        void onPageStarted();
    }

}
