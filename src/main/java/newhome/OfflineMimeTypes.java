/*
 * Helpers for serving offline package files. getMimeType maps a file name's extension through
 * MIME_TYPES, matchesPath compares a request path with a manifest URL path, and parseRequestPath
 * extracts the encoded path from a URL using Ktor's parser. Unknown extensions give
 * application/octet-stream, and URLs that cannot be parsed give null.
 */
package newhome;

import io.ktor.http.URLUtilsKt;
import java.util.Locale;
import java.util.Map;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class OfflineMimeTypes {
    /**
     * Keys are lowercase extensions without the dot; getMimeType lowercases before the lookup, so
     * any added key must be lowercase.
     */
    public static final Map MIME_TYPES = kotlin.collections.MapsKt.mapOf(TuplesKt.to("html", "text/html"),
            TuplesKt.to("htm", "text/html"), TuplesKt.to("css", "text/css"),
            TuplesKt.to("js", "application/javascript"), TuplesKt.to("mjs", "application/javascript"),
            TuplesKt.to("json", "application/json"), TuplesKt.to("svg", "image/svg+xml"),
            TuplesKt.to("png", "image/png"), TuplesKt.to("jpg", "image/jpeg"),
            TuplesKt.to("jpeg", "image/jpeg"), TuplesKt.to("webp", "image/webp"),
            TuplesKt.to("gif", "image/gif"), TuplesKt.to("woff", "font/woff"),
            TuplesKt.to("woff2", "font/woff2"), TuplesKt.to("ttf", "font/ttf"),
            TuplesKt.to("mp4", "video/mp4"), TuplesKt.to("m3u8", "application/vnd.apple.mpegurl"),
            TuplesKt.to("ts", "video/mp2t"), TuplesKt.to("mp3", "audio/mpeg"),
            TuplesKt.to("wav", "audio/wav"), TuplesKt.to("vtt", "text/vtt"),
            TuplesKt.to("txt", "text/plain"), TuplesKt.to("xml", "application/xml"));

    public static final String getMimeType(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Only the last dot counts, so "archive.tar.gz" yields "gz", which is not in the table.
        int lastIndexOf = StringsKt.lastIndexOf(fileName, '.', StringsKt.getLastIndex(fileName), false);
        // No dot, or a trailing dot as in "file.", leaves no extension.
        if (lastIndexOf < 0 || lastIndexOf == fileName.length() - 1) {
            return "application/octet-stream";
        }
        String substring = fileName.substring(lastIndexOf + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // Locale.ROOT keeps the lowercasing independent of the device locale, whose rules could
        // otherwise change letters such as 'I'.
        String extension = substring.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        String mimeType = (String) MIME_TYPES.get(extension);
        return mimeType == null ? "application/octet-stream" : mimeType;
    }

    public static final boolean matchesPath(String reqPath, String urlPath) {
        Intrinsics.checkNotNullParameter(reqPath, "reqPath");
        Intrinsics.checkNotNullParameter(urlPath, "urlPath");
        // Slashes are trimmed from both ends, so "/a/b/" and "a/b" compare equal, and a URL path
        // made only of slashes never matches.
        String trimmedUrl = StringsKt.trim(urlPath, '/');
        if (trimmedUrl.length() == 0) {
            return false;
        }
        String trimmedReq = StringsKt.trim(reqPath, '/');
        if (Intrinsics.areEqual(trimmedReq, trimmedUrl)) {
            return true;
        }
        // A single-segment URL path must match exactly, so "a.js" does not match a request for
        // "/static/a.js".
        if (!StringsKt.contains(trimmedUrl, '/', false)) {
            return false;
        }
        // The added '/' keeps suffix matches on segment boundaries: "/app/static/a.js" matches
        // "static/a.js", but "/app/xstatic/a.js" does not.
        return StringsKt.endsWith(trimmedReq, "/" + trimmedUrl, false);
    }

    public static final String parseRequestPath(String url) {
        Object encodedPath;
        Intrinsics.checkNotNullParameter(url, "<this>");
        if (url.length() == 0) {
            return null;
        }
        try {
            Result.Companion companion = Result.Companion;
            // Ktor's Url throws on text it cannot parse; the failure is caught here and becomes
            // null below.
            encodedPath = URLUtilsKt.Url(url).getEncodedPath();
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            encodedPath = kotlin.ResultKt.createFailure(error);
        }
        if ((encodedPath instanceof Result.Failure)) {
            encodedPath = null;
        }
        String path = (String) encodedPath;
        if (path == null || path.length() <= 0) {
            return null;
        }
        return path;
    }
}
