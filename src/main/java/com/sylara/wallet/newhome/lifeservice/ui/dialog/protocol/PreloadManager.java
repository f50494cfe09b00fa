/*
 * Keeps at most one web view that was built and began loading ahead of time, for the agreement
 * dialog to take over. preload schedules work for the next time the calling thread's message queue
 * goes idle. That work builds a view for the URL and pushes it on a static stack, unless the URL
 * was already recorded or the stack is full. getWebView pops the cached view: on a URL match the
 * view is handed over after its MutableContextWrapper is pointed at the new context, and on a
 * mismatch it is destroyed and replaced with a fresh blank view.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view.ProtocolWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 用于缓存WebView
 */
public class PreloadManager {

    private final static String TAG = "PreloadWebViewTAG";
    // 最大缓存数为1个
    private static final int CACHED_WEBVIEW_MAX_NUM = 1;
    private static final Stack<ProtocolWebView> mCachedWebViewStack = new Stack<>();
    /**
     * URLs that have been preloaded; entries are never removed, so each URL is preloaded at most
     * once on this singleton.
     */
    private final List<String> mCachedList = new ArrayList<>();

    private PreloadManager() {

    }

    public static PreloadManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {

        private static final PreloadManager INSTANCE = new PreloadManager();

        private Holder() {
        }
    }

    public ProtocolWebView getWebView(Context context, String url) {
        // With nothing cached, a new blank view is returned and the caller loads the URL.
        if (mCachedWebViewStack != null && !mCachedWebViewStack.isEmpty()) {
            ProtocolWebView webView = mCachedWebViewStack.pop();
            // The popped view leaves the stack in both branches, so the next preload can fill it
            // again; a match keeps the page already loaded into it.
            if (TextUtils.equals(webView.getUrl(), url)) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
                return webView;
            } else {
                webView.destroy();
                ProtocolWebView myWebView = createWebView(context);
                return myWebView;
            }
        } else {
            ProtocolWebView myWebView = createWebView(context);
            return myWebView;
        }
    }

    public void preload(Context context, String url) {
        // Looper.myQueue() needs a Looper on the calling thread; the handler returns false on
        // every path, so it runs once and is removed from the queue.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // A URL already recorded, or a full stack, ends the idle work without creating
                // anything.
                if (mCachedList.contains(url) || mCachedWebViewStack.size() >= CACHED_WEBVIEW_MAX_NUM) {
                    return false;
                }
                ProtocolWebView webView = createWebView(context, url);

                webView.setProLoad(true);
                // No view is made while the stack is full, so a view made here is kept.
                if (mCachedWebViewStack.size() < CACHED_WEBVIEW_MAX_NUM) {
                    mCachedWebViewStack.push(webView);
                }
                mCachedList.add(url);
                webView.setPageListener(new ProtocolWebView.PageListener() {
                    @Override
                    public void onPageStarted() {

                    }

                    @Override
                    public void onPageFinished() {

                    }
                });
                return false;
            }
        });
    }

    private ProtocolWebView createWebView(Context context, String url) {
        // Each view is built on a MutableContextWrapper so that getWebView can later swap its base
        // context.
        ProtocolWebView webView = new ProtocolWebView(
                new MutableContextWrapper(context));
        // Loading starts here, before any dialog takes the view.
        webView.loadUrl(url);
        return webView;
    }

    /**
     * Returns a view with no page loaded.
     */
    private ProtocolWebView createWebView(Context context) {
        ProtocolWebView webView = new ProtocolWebView(
                new MutableContextWrapper(context));
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }
}
