/*
 * Stores a network response's metadata as newline-ended text lines and reads it back. The lines
 * are the status code, the request and response times in milliseconds, a count of header values,
 * then one name:value line per value. readFrom trusts that order and count exactly, so the two
 * methods must change together. No body is written, and readFrom passes null for the last two
 * constructor arguments.
 */
package coil3.network;

import coil3.network.internal.UtilsKt;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


import okio.BufferedSink;
import okio.BufferedSource;

public final class CacheResponseCodec {
    public static final CacheResponseCodec INSTANCE = new CacheResponseCodec();

    /**
     * This reads in exactly the order writeTo writes. A missing line or an unparsable number is rethrown
     * unchecked.
     */
    public final NetworkResponse readFrom(BufferedSource source) {
        try {
            int code = Integer.parseInt(source.readUtf8LineStrict());
            long requestMillis = Long.parseLong(source.readUtf8LineStrict());
            long responseMillis = Long.parseLong(source.readUtf8LineStrict());
            NetworkHeaders.Builder builder = new NetworkHeaders.Builder();
            // Exactly valueCount further lines are read. A count larger than the lines present
            // ends in an exception from readUtf8LineStrict.
            int valueCount = Integer.parseInt(source.readUtf8LineStrict());
            for (int i = 0; i < valueCount; i++) {
                UtilsKt.append(builder, source.readUtf8LineStrict());
            }
            return new NetworkResponse(code, requestMillis, responseMillis, builder.build(), null, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void writeTo(NetworkResponse cacheResponse, BufferedSink bufferedSink) throws IOException {
        bufferedSink.writeDecimalLong(cacheResponse.getCode()).writeByte(10);
        bufferedSink.writeDecimalLong(cacheResponse.getRequestMillis()).writeByte(10);
        bufferedSink.writeDecimalLong(cacheResponse.getResponseMillis()).writeByte(10);
        Set entrySet = cacheResponse.getHeaders().asMap().entrySet();
        // The count is of values, not names: two Set-Cookie values and one Content-Type give 3,
        // and three lines follow.
        int valueCount = 0;
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            valueCount += ((List) ((Map.Entry) it.next()).getValue()).size();
        }
        bufferedSink.writeDecimalLong(valueCount).writeByte(10);
        Iterator it2 = entrySet.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Iterator values = ((List) entry.getValue()).iterator();
            while (values.hasNext()) {
                // A name with several values is written once per value, so the number of lines
                // equals the count written above.
                bufferedSink.writeUtf8((String) entry.getKey()).writeUtf8(":").writeUtf8((String) values.next()).writeByte(10);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
