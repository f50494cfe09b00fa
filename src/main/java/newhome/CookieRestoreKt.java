/*
 * Writes a list of URL and cookie pairs into the WebView cookie store and reports whether all of
 * them were stored. Entries are set one at a time, so a failing entry is logged and counted
 * without stopping the rest, and the store is flushed after the loop. Any throwable from the store
 * itself, including from obtaining it, is captured as a Kotlin Result failure, logged once, and
 * turns the result into false.
 */
package newhome;

import android.webkit.CookieManager;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CookieRestoreKt {
    // Returns false when any cookie could not be restored or the cookie store failed
    public static final boolean restoreCookies(List actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // An empty list returns true without touching CookieManager, so nothing is logged or
        // flushed.
        if (actions.isEmpty()) {
            return true;
        }
        boolean allRestored = true;
        Object result;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (Object item : actions) {
                CookieEntry action = (CookieEntry) item;
                try {
                    cookieManager.setCookie(action.getUrl(), action.getCookie());
                } catch (Exception e) {
                    BaseLogger logger = AppGraph.INSTANCE.getLogger();
                    Severity severity = Severity.Warn;
                    // The message is built only when the logger's minimum severity is at or below
                    // Warn.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        // Only the cookie name is logged: the text before the first '=', or the
                        // whole string when there is no '='. For "sid=abc" the log shows "sid".
                        logger.processLog(severity, "SandboxCookieRestore", null,
                                "\u6062\u590d\u52a8\u4f5c\u5931\u8d25 " + action.getUrl() + " cookie="
                                + StringsKt.substringBefore(action.getCookie(), '=', action.getCookie())
                                + "\uff08store \u672a\u5c31\u7eea\u6216\u4e32\u975e\u6cd5\uff09");
                    }
                    // The loop carries on with the remaining entries; this failure only changes
                    // the final result.
                    allRestored = false;
                }
            }
            // Persists whatever was set, including when some entries failed.
            cookieManager.flush();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Non-null only when the outer try caught a throwable. Per-entry failures never reach
        // here.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "SandboxCookieRestore", failure,
                        "\u6062\u590d\u6c99\u76d2 cookie \u5f02\u5e38\uff08\u542f\u52a8\u65e9\u671f CookieManager store \u672a\u5c31\u7eea\uff1f\uff09");
            }
            // A store-level failure overrides allRestored, even when every entry before it
            // succeeded.
            return false;
        }
        return allRestored;
    }
}
