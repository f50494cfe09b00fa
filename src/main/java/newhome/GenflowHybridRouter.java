/*
 * Decides whether a hybrid channel's URL asks for a refresh and, if it does, sends the refresh
 * event to that channel. isExecuteRefreshUrl looks for executerefresh=1 in the URL's query, or in
 * a query placed inside its fragment. notifyExecuteRefresh takes the URL from the channel's name
 * and logs its decision at Info. Only on a match does it invoke the refresh event with an empty
 * JSON object.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;
import io.ktor.http.URLUtilsKt;

import io.ktor.http.Url;
import kotlin.Result;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;

public abstract class GenflowHybridRouter {
    public static final boolean isExecuteRefreshUrl(String str) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = URLUtilsKt.Url(str);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // A URL that fails to parse becomes null here, so the method returns false instead of
        // throwing.
        Url url = (Url) ((result instanceof Result.Failure) ? null : result);
        if (url == null) {
            return false;
        }
        if (Intrinsics.areEqual(url.getParameters().get("executerefresh"), "1")) {
            return true;
        }
        String query = StringsKt.substringAfter(url.getEncodedFragment(), '?', "");
        if (query.length() == 0) {
            return false;
        }
        return Intrinsics.areEqual(io.ktor.http.QueryKt.parseQueryString(query, 0, 1000, true).get("executerefresh"), "1");
    }

    public static final void notifyExecuteRefresh(final FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        String url = channel.getName();
        if (url == null || !isExecuteRefreshUrl(url)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The message is built only when Info is at or above the configured minimum severity.
            // URLs are cut to 200 characters.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowHybrid", null, "跳过 " + HybridEvents.refreshEventName() + ": url=" + (url != null ? StringsKt.take(url, 200) : null));
            }
            return;
        }
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "GenflowHybrid", null, "NA→FE " + HybridEvents.refreshEventName() + ": url=" + StringsKt.take(url, 200));
        }
        FunctionInvoker.invokeDefaults(channel, HybridEvents.refreshEventName(), new JsonObject(kotlin.collections.MapsKt.emptyMap()), false, false, false, 24, null);
    }
}
