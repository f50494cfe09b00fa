/*
 * Keeps an agreement page usable when its WebView render process dies, on Android 8.0 (API 26) and
 * later, by logging the loss and reloading the page a bounded number of times. The fields
 * crashCount and reloadPending are shared between the two callbacks: onRenderProcessGone raises
 * them, and onPageFinished clears them. As a result, only crashes with no completed page load
 * between them count toward the limit.
 */
package newhome;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import co.touchlab.kermit.Severity;
import com.multiplatform.webview.web.AccompanistWebViewClient;
import kotlin.text.StringsKt;

public final class AgreementWebViewClient extends AccompanistWebViewClient {
    /**
     * Number of crash-triggered reloads since the last page finished loading.
     */
    public int crashCount;
    /**
     * True from a crash-triggered reload until the next page finishes.
     */
    public boolean reloadPending;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Resetting both here gives the next crash a fresh budget of reloads.
        this.reloadPending = false;
        this.crashCount = 0;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // RenderProcessGoneDetail.didCrash exists only from API 26, so older systems fall back to
        // the superclass handling.
        if (Build.VERSION.SDK_INT < 26) {
            return super.onRenderProcessGone(view, detail);
        } else {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity logSeverity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(logSeverity) <= 0) {
                boolean didCrash = detail.didCrash();
                String crashUrl = view.getUrl();
                // The URL is cut to its first 120 characters to keep the log line short.
                String message = "协议页渲染进程崩溃: didCrash=" + didCrash + ", url=" + (crashUrl != null ? StringsKt.take(crashUrl, 120) : null);
                logger.log(logSeverity, "AgreementPage", null, message);
            }

            // Give up reloading once the renderer keeps crashing without a page finishing in between
            if (this.reloadPending && this.crashCount >= 3) {
                logger = AppGraph.INSTANCE.getLogger();

                logSeverity = Severity.Error;
                if (logger.getConfig().getMinSeverity().compareTo(logSeverity) <= 0) {
                    String message = "协议页渲染进程连续崩溃 " + this.crashCount + " 次仍未恢复，停止自动 reload（保持现状）";
                    logger.log(logSeverity, "AgreementPage", null, message);
                }

                // Trace: crashes one to three reload the page, leaving crashCount at 1, 2 and 3. A
                // fourth crash with no page finished in between reaches this branch and stops
                // retrying.
                return true;
            } else {
                ++this.crashCount;
                this.reloadPending = true;
                view.reload();
                return true;
            }
        }
    }
}
