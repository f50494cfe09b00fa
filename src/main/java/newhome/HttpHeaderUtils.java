package newhome;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpHeaderUtils {
    /**
     * Returns an empty list when the header is absent or when the parser returns null.
     */
    public static final List getParsedHeaderValues(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.g());
        if (value != null) {
            List list = HeaderValueParser.parseHeaderValue(value);
            if (list != null) {
                return list;
            }
        }
        return CollectionDefaults.emptyList();
    }

    public static final Charset getCharset(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        ContentType contentType = getContentType(requestBuilderBase);
        if (contentType != null) {
            return ContentTypeUtils.charset(contentType);
        }
        return null;
    }

    /**
     * Returns null when the header is absent; otherwise it returns whatever the parser produces.
     */
    public static final Long getContentLength(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.k());
        if (value != null) {
            return LongParser.parseLong(value);
        }
        return null;
    }

    public static final ContentType getContentType(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        String value = requestBuilderBase.getHeaders().get(HttpHeaders.INSTANCE.l());
        if (value != null) {
            return ContentType.Companion.parse(value);
        }
        return null;
    }

    /**
     * Reads the same header as getContentType, but from a MessageBuilder.
     */
    public static final ContentType getBuilderContentType(MessageBuilder messageBuilder) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        String value = messageBuilder.getHeaders().get(HttpHeaders.INSTANCE.l());
        if (value != null) {
            return ContentType.Companion.parse(value);
        }
        return null;
    }

    public static final void setContentType(MessageBuilder messageBuilder, ContentType contentType) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "type");
        messageBuilder.getHeaders().set(HttpHeaders.INSTANCE.l(), contentType.toString());
    }

    /**
     * A header line may hold several values. Each line is split first, then every part is parsed
     * on its own. An absent header gives an empty list.
     */
    public static final List getAcceptEncodingValues(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        List all = requestBuilderBase.getHeaders().getAll(HttpHeaders.INSTANCE.F());
        if (all != null) {
            ArrayList values = new ArrayList<>();
            for (String str : (Iterable<String>) all) {
                CollectionUtils3.addAll(values, splitHeaderValue(str));
            }
            ArrayList parsed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(values, 10));
            int size = values.size();
            int index = 0;
            while (index < size) {
                Object item = values.get(index);
                index++;
                parsed.add(HeaderItemParser.parse((String) item));
            }
            return parsed;
        }
        return CollectionDefaults.emptyList();
    }

    /**
     * Splits only at the last comma before the next '='. For example, "a=1,2, b=3" gives "a=1,2"
     * and " b=3". Parts are not trimmed, and a string with no comma comes back as a single
     * element.
     */
    public static final List splitHeaderValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int commaIndex = StringOpsKt.indexOf$default(str, ',', 0, false, 6, null);
        if (commaIndex == -1) {
            return CollectionsHelper.singletonList(str);
        }
        ArrayList arrayList = new ArrayList<>();
        int equalsIndex = StringOpsKt.indexOf$default(str, '=', commaIndex, false, 4, null);
        int semicolonIndex = StringOpsKt.indexOf$default(str, ';', commaIndex, false, 4, null);
        int start = 0;
        // The loop ends once no further comma is found.
        while (start < str.length() && commaIndex > 0) {
            if (equalsIndex < commaIndex) {
                equalsIndex = StringOpsKt.indexOf$default(str, '=', commaIndex, false, 4, null);
            }
            int nextComma = StringOpsKt.indexOf$default(str, ',', commaIndex + 1, false, 4, null);
            int splitAt;
            // Move to the last comma that still lies before the next '='.
            while (true) {
                splitAt = commaIndex;
                commaIndex = nextComma;
                if (commaIndex < 0 || commaIndex >= equalsIndex) {
                    break;
                }
                nextComma = StringOpsKt.indexOf$default(str, ',', commaIndex + 1, false, 4, null);
            }
            if (semicolonIndex < splitAt) {
                semicolonIndex = StringOpsKt.indexOf$default(str, ';', splitAt, false, 4, null);
            }
            // With no '=' after the current comma, the whole remainder becomes one element, and
            // any commas in it are kept.
            if (equalsIndex < 0) {
                String rest = str.substring(start);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                arrayList.add(rest);
                return arrayList;
            }
            // A ';' before the next '=' means this comma is not a split point, so the text stays
            // joined with the part that follows.
            if (semicolonIndex == -1 || semicolonIndex > equalsIndex) {
                String part = str.substring(start, splitAt);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                arrayList.add(part);
                splitAt++;
                start = splitAt;
            }
        }
        if (start < str.length()) {
            String rest = str.substring(start);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            arrayList.add(rest);
        }
        return arrayList;
    }

    /**
     * Returns null, not an empty list, when the header is absent. Values are split at every comma
     * and trimmed, and empty pieces are kept: "a,,b" gives "a", "" and "b".
     */
    public static final List getCacheControlTokens(RequestBuilderBase requestBuilderBase) {
        Intrinsics.checkNotNullParameter(requestBuilderBase, "<this>");
        List all = requestBuilderBase.getHeaders().getAll(HttpHeaders.INSTANCE.K());
        if (all != null) {
            ArrayList tokens = new ArrayList<>();
            for (String str : (Iterable<String>) all) {
                Iterable parts = (Iterable) StringOpsKt.split$default(str, new String[]{","}, false, 0, 6, null);
                Collection trimmed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringOpsKt.trim(part).toString());
                }
                CollectionUtils3.addAll(tokens, trimmed);
            }
            return tokens;
        }
        return null;
    }
}
