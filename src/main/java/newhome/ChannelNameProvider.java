/*
 * Resolves a channel string. The first call reads the trimmed text of the "channel" asset through
 * the app context and caches it in a static field, and later calls return the cache. When the
 * asset gives nothing, a fixed fallback is returned without caching, so the next call reads the
 * asset again.
 */
package newhome;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.Result;
import kotlin.io.CloseableKt;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class ChannelNameProvider {
    /**
     * Volatile with no lock, so a value set on one thread is seen by others, but concurrent first
     * calls may each read the asset.
     */
    public static volatile String cachedChannel;
    public static final ChannelNameProvider INSTANCE = new ChannelNameProvider();
    public static final int $stable = 8;

    public final String getChannel() {
        String channel = cachedChannel;
        if (channel != null) {
            return channel;
        }
        String channelFromAssets = readChannelFromAssets();
        if (channelFromAssets != null) {
            cachedChannel = channelFromAssets;
        } else {
            channelFromAssets = null;
        }
        return channelFromAssets == null ? "1127a" : channelFromAssets;
    }

    // Reads the "channel" asset; null when it is missing, unreadable or blank.
    public final String readChannelFromAssets() {
        Object result;
        try {
            String text = null;
            // A missing context or asset manager leaves text null, which ends as a null result.
            Context context = AppContextHolder.INSTANCE.getContext();
            if (context != null) {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    InputStream stream = assets.open("channel");
                    if (stream != null) {
                        Charset charset = Charsets.UTF_8;
                        // Decodes the stream as UTF-8; closeFinally closes the reader on both
                        // paths and rethrows any read failure to the outer catch.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                        try {
                            text = TextStreamsKt.readText(reader);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(reader, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(reader, null);
                    }
                }
            }
            result = text;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        String channel = (String) ((result instanceof Result.Failure) ? null : result);
        if (channel != null) {
            // Surrounding whitespace is dropped, so "abc\n" gives "abc" and a whitespace-only file
            // gives null.
            String trimmed = kotlin.text.StringsKt.trim((CharSequence) channel).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
