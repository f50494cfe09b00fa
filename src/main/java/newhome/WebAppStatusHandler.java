/*
 * Handles a web-app status notification from a bridge call. It reads siteId, sessionId, action and
 * status, checks that the status fits the action, and then accepts only when the listener's name,
 * parsed as a URL, is the site-admin page of an allowed host for that same siteId. Success
 * dispatches a WebAppStatusSource to WebAppSiteSync; bad parameters give error 10005 and a
 * mismatched origin gives 10006.
 */
package newhome;

import cn.evterel.app.feature.webapp.sync.WebAppSiteSync;
import io.ktor.http.URLUtilsKt;

import io.ktor.http.Parameters;
import io.ktor.http.Url;

import java.util.List;
import java.util.Locale;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebAppStatusHandler implements ResultProvider {
    public static final WebAppStatusHandler INSTANCE = new WebAppStatusHandler();
    /**
     * Returned by getItems; both entries share notifyWebAppStatusChanged and differ only in their
     * first string.
     */
    public static final List allowedSources = CollectionsKt.listOf(new ProtocolId[]{new ProtocolId("WPJS_chat", "notifyWebAppStatusChanged"), new ProtocolId("chat", "notifyWebAppStatusChanged")});

    @Override
    public List getItems() {
        return allowedSources;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        boolean statusMatches = false;
        Url url;
        String encodedPath;
        Object parsed;
        Intrinsics.checkNotNullParameter(context, "context");
        // Trimming means surrounding spaces neither defeat the blank checks nor break the later
        // siteId comparison.
        String trim = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "siteId")).toString();
        String trim2 = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "sessionId")).toString();
        String trim3 = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "action")).toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device locale, so action and
        // status match in any case, e.g. publish with online passes.
        String upperCase = trim3.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String upperCase2 = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "status")).toString().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        // A string switch in which each case label is the hash of the string that the equals call
        // then confirms. OFFLINE needs status OFFLINE, PUBLISH needs ONLINE or PUBLISHED, and
        // DELETE needs DELETING or DELETED; any other action leaves statusMatches false.
        switch (upperCase.hashCode()) {
            case -830629437:
                if (upperCase.equals("OFFLINE")) {
                    statusMatches = Intrinsics.areEqual(upperCase2, "OFFLINE");
                    break;
                }
                break;
            case 482617583:
                if (upperCase.equals("PUBLISH")) {
                    statusMatches = SetsKt.setOf(new String[]{"ONLINE", "PUBLISHED"}).contains(upperCase2);
                    break;
                }
                break;
            case 2012838315:
                if (upperCase.equals("DELETE")) {
                    statusMatches = SetsKt.setOf(new String[]{"DELETING", "DELETED"}).contains(upperCase2);
                    break;
                }
                break;
        }
        if (StringsKt.isBlank(trim) || StringsKt.isBlank(trim2) || !statusMatches) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "站点、会话或状态参数无效"));
        }
        // A parse failure becomes a null url, which then fails the host check and yields 10006
        // instead of an exception; a null name is parsed as an empty string.
        try {
            Result.Companion companion = Result.Companion;
            String url2 = context.getListener().getName();
            if (url2 == null) {
                url2 = "";
            }
            parsed = URLUtilsKt.Url(url2);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            parsed = ResultKt.createFailure(th);
        }
        if ((parsed instanceof Result.Failure)) {
            url = null;
        } else {
            url = (Url) parsed;
        }
        if (CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"site.example", "sandbox.site.example"}), url != null ? url.getHost() : null)) {
            String path;
            if (url != null && (encodedPath = url.getEncodedPath()) != null) {
                // Trailing slashes are dropped, so /webapp/common/site-admin/ matches too.
                path = StringsKt.trimEnd(encodedPath, '/');
            } else {
                path = null;
            }
            if (Intrinsics.areEqual(path, "/webapp/common/site-admin")) {
                Parameters parameters;
                String str;
                if (url != null && (parameters = url.getParameters()) != null) {
                    str = parameters.get("siteId");
                } else {
                    str = null;
                }
                // The page's own siteId query parameter must equal the trimmed siteId argument; a
                // missing parameter gives null and fails.
                if (Intrinsics.areEqual(str, trim)) {
                    // Passes the upper-cased action and status, so receivers see the normalised
                    // values.
                    WebAppSiteSync.INSTANCE.dispatch(new WebAppStatusSource(trim, upperCase, upperCase2, false, trim2, null));
                    return context.respond(NetdiskHybridResponse.ResponseFactory.success$default(NetdiskHybridResponse.Companion, null, 1, null));
                }
            }
        }
        // Reached for a wrong host, path or siteId, or for an unparsable URL.
        return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "通知来源与管理站点不匹配"));
    }
}
