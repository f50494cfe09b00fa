/*
 * Adds client query parameters to URLs whose host is listed in trustedHosts or is a subdomain of
 * one; any other URL comes back unchanged. buildUrl collects theme, platform and optional values
 * and hands them to appendParams, which checks the host with isTrustedHost before touching the
 * URL.
 */
package newhome;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrustedUrlBuilder {
    public static final int stabilityBits;
    public static final TrustedUrlBuilder INSTANCE = new TrustedUrlBuilder();
    public static final List trustedHosts = CollectionsKt.listOf(new String[]{"portal.example", "portal-int.example", "vendor.example"});

    static {
        stabilityBits = 8;
    }

    public final String buildUrl(String url, PlatformParams platform, boolean isDarkTheme, String vip, String reportSource, String uk) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(platform, "platform");
        // Null vip, reportSource and uk become empty strings, which appendParams then skips, so
        // those names are added only for non-empty values; theme is dark or light from the flag.
        return appendParams(url, CollectionsKt.listOf(new Pair[]{TuplesKt.to("theme", isDarkTheme ? "dark" : "light"), TuplesKt.to("locale", platform.getSystemId()), TuplesKt.to("version", platform.getDeviceIdentifier()), TuplesKt.to("clienttype", platform.getDefaultValue()), TuplesKt.to("channel", platform.getDeviceSummary()), TuplesKt.to("app_id", platform.getAppId()), TuplesKt.to("vip", vip == null ? "" : vip), TuplesKt.to("report_source", reportSource == null ? "" : reportSource), TuplesKt.to("uk", uk == null ? "" : uk)}));
    }

    // Parameters already present in the URL are left untouched.
    public final String appendParams(String url, List params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        // An unlisted or unparsable host returns the input string as is, not a rebuilt URL.
        if (!isTrustedHost(url)) {
            return url;
        }
        io.ktor.http.URLBuilder urlBuilder = io.ktor.http.URLUtilsKt.URLBuilder(url);
        for (Pair pair : (List<Pair>) params) {
            String name = (String) pair.component1();
            String value = (String) pair.component2();
            // Pairs are applied in list order, and empty or null values are dropped before the
            // existing-name check.
            if (!(value == null || value.length() == 0) && !urlBuilder.getParameters().contains(name)) {
                urlBuilder.getParameters().append(name, value);
            }
        }
        return urlBuilder.buildString();
    }

    // True for a trusted host itself or any of its subdomains.
    public final boolean isTrustedHost(String url) {
        // A URL that Ktor cannot parse is caught and treated as not listed instead of throwing.
        Object hostResult;
        try {
            Result.Companion companion = Result.Companion;
            hostResult = io.ktor.http.URLUtilsKt.Url(url).getHost();
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            hostResult = kotlin.ResultKt.createFailure(throwable);
        }
        String host = (String) ((hostResult instanceof Result.Failure) ? null : hostResult);
        if (host == null) {
            return false;
        }
        // Lowercasing with Locale.ROOT gives the same host under any device locale, so hosts in
        // upper or mixed case match the lowercase list.
        String lowerCase = host.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.length() == 0) {
            return false;
        }
        Iterable<String> iterable = trustedHosts;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String trustedHost : iterable) {
                // The dot prefix limits the suffix match to whole labels: a.portal.example matches
                // portal.example, but myportal.example does not.
                if (Intrinsics.areEqual(lowerCase, trustedHost) || StringsKt.endsWith(lowerCase, "." + trustedHost, false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
