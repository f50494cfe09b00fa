/*
 * Static helpers that read typed values from Ktor message headers: parsed Cache-Control values,
 * Content-Type and its charset, and Content-Length as a number. They also read Set-Cookie headers
 * split and parsed into cookies, and trimmed Vary tokens, and one helper sets a builder's
 * Content-Type. Each reader looks up one header by its standard name and returns null or an empty
 * list when that header is absent. getCharset builds on getContentType, and
 * getAcceptEncodingValues relies on splitHeaderValue to separate cookies joined on one line.
 */
package newhome;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.CookieKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpHeaders;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HttpHeaderUtils {
    public static final List getParsedHeaderValues(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.getCacheControl());
        if (value != null) {
            // Only the first Cache-Control value is read; parseHeaderValue splits it into
            // comma-separated items with their parameters.
            List list = HttpHeaderValueParserKt.parseHeaderValue(value);
            if (list != null) {
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    public static final Charset getCharset(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        ContentType contentType = getContentType(requestBuilderBase);
        // Without a Content-Type header the charset is null; otherwise it comes from the parsed
        // type's charset parameter.
        if (contentType != null) {
            return ContentTypesKt.charset(contentType);
        }
        return null;
    }

    public static final Long getContentLength(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.getContentLength());
        if (value != null) {
            // A non-numeric value such as "12a" yields null rather than throwing.
            return StringsKt.toLongOrNull(value);
        }
        return null;
    }

    public static final ContentType getContentType(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.getContentType());
        if (value != null) {
            return ContentType.Companion.parse(value);
        }
        return null;
    }

    /**
     * Reads the same header as getContentType, but from a message builder.
     */
    public static final ContentType getBuilderContentType(HttpMessageBuilder messageBuilder) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        String value = messageBuilder.getHeaders().get(HttpHeaders.INSTANCE.getContentType());
        if (value != null) {
            return ContentType.Companion.parse(value);
        }
        return null;
    }

    public static final void setContentType(HttpMessageBuilder messageBuilder, ContentType contentType) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "type");
        // set replaces any existing Content-Type values with the type's string form.
        messageBuilder.getHeaders().set(HttpHeaders.INSTANCE.getContentType(), contentType.toString());
    }

    public static final List getAcceptEncodingValues(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        // Every Set-Cookie line is read, and each may hold several cookies joined by commas.
        List all = requestBuilderBase.getHeaders().getAll(HttpHeaders.INSTANCE.getSetCookie());
        if (all != null) {
            ArrayList values = new ArrayList<>();
            for (String str : (Iterable<String>) all) {
                CollectionsKt.addAll(values, splitHeaderValue(str));
            }
            // Each piece is parsed as a server Set-Cookie header; leading spaces left by splitting
            // remain in the string passed to the parser.
            ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            int size = values.size();
            int index = 0;
            while (index < size) {
                Object item = values.get(index);
                index++;
                parsed.add(CookieKt.parseServerSetCookieHeader((String) item));
            }
            return parsed;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Splits a header line only on commas that start a new name=value pair, leaving commas inside
     * a cookie's value or attributes in place. Tracing "a=1; x=p, q, b=2": the comma after p is
     * passed over because another comma comes before the next '='. The split therefore happens at
     * the comma before b, giving "a=1; x=p, q" and " b=2". A string with no comma comes back as a
     * one-element list.
     */
    public static final List splitHeaderValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int commaIndex = StringsKt.indexOf(str, ',', 0, false);
        if (commaIndex == -1) {
            return CollectionsKt.listOf(str);
        }
        ArrayList arrayList = new ArrayList<>();
        int equalsIndex = StringsKt.indexOf(str, '=', commaIndex, false);
        int semicolonIndex = StringsKt.indexOf(str, ';', commaIndex, false);
        int start = 0;
        // The loop ends once no comma remains after the last split point; a first comma at index 0
        // also skips it, so the whole string is returned.
        while (start < str.length() && commaIndex > 0) {
            if (equalsIndex < commaIndex) {
                equalsIndex = StringsKt.indexOf(str, '=', commaIndex, false);
            }
            int nextComma = StringsKt.indexOf(str, ',', commaIndex + 1, false);
            int splitAt;
            // Move to the last comma that still lies before the next '='.
            while (true) {
                splitAt = commaIndex;
                commaIndex = nextComma;
                if (commaIndex < 0 || commaIndex >= equalsIndex) {
                    break;
                }
                nextComma = StringsKt.indexOf(str, ',', commaIndex + 1, false);
            }
            // Refreshes the ';' position so it is the first one after the chosen comma.
            if (semicolonIndex < splitAt) {
                semicolonIndex = StringsKt.indexOf(str, ';', splitAt, false);
            }
            // No '=' after the comma means no further cookie starts, so the remainder from start
            // becomes the last element.
            if (equalsIndex < 0) {
                String rest = str.substring(start);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                arrayList.add(rest);
                return arrayList;
            }
            // Splits only when no ';' lies between the comma and the next '='; for "a=1, x; b=2"
            // nothing is split and the whole string becomes one element.
            if (semicolonIndex == -1 || semicolonIndex > equalsIndex) {
                String part = str.substring(start, splitAt);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                arrayList.add(part);
                splitAt++;
                start = splitAt;
            }
        }
        // Adds the tail after the last split point.
        if (start < str.length()) {
            String rest = str.substring(start);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            arrayList.add(rest);
        }
        return arrayList;
    }

    public static final List getCacheControlTokens(HttpMessage requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        // Reads every Vary value, splits each on commas and trims, so "Accept, Origin" plus a
        // second "User-Agent" line give three tokens; a missing header returns null, not an empty
        // list.
        List all = requestBuilderBase.getHeaders().getAll(HttpHeaders.INSTANCE.getVary());
        if (all != null) {
            ArrayList tokens = new ArrayList<>();
            for (String str : (Iterable<String>) all) {
                Iterable parts = (Iterable) StringsKt.split(str, new String[]{","}, false, 0);
                Collection trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.trim(part).toString());
                }
                CollectionsKt.addAll(tokens, trimmed);
            }
            return tokens;
        }
        return null;
    }
}
