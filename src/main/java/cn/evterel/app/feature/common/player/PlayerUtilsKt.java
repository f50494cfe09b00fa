/*
 * Holds shared player settings and helpers: three-second start and stall timeouts, a mutable
 * global player limit, info logging tagged KKPlayer, and HLS detection that feeds the source
 * descriptions used in log messages.
 */
package cn.evterel.app.feature.common.player;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.time.DurationUnit;

import newhome.AppGraph;
import co.touchlab.kermit.BaseLogger;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerUtilsKt {
    /**
     * Holds an encoded kotlin.time.Duration, not a raw count of milliseconds, so read it through
     * the Duration API.
     */
    public static final long startTimeout = kotlin.time.DurationKt.toDuration(3, DurationUnit.SECONDS);
    public static final long stallTimeout = kotlin.time.DurationKt.toDuration(3, DurationUnit.SECONDS);
    /**
     * A mutable global that starts at 1. setMaxPlayers stores any value it is given.
     */
    public static int maxPlayers = 1;

    public static final long getStartTimeout() {
        return startTimeout;
    }

    public static final long getStallTimeout() {
        return stallTimeout;
    }

    public static final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs only when the logger's configured minimum severity is Info or lower. Otherwise the
        // message is dropped.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "KKPlayer", null, message);
        }

    }

    public static final String describeSource(MediaSource source) {
        return buildSourceDescription(source);
    }

    public static final boolean isHls(MediaSource.RemoteSource source) {
        return checkHls(source);
    }

    public static final String buildSourceDescription(MediaSource source) {
        if (source instanceof MediaSource.RemoteSource) {
            return "Remote(uri=" + ((MediaSource.RemoteSource) source).getUri() + ", hls=" + checkHls((MediaSource.RemoteSource) source) + ", netdiskStreaming=" + (((MediaSource.RemoteSource) source).getStreamingConfig() != null) + ")";
        } else {
            // Only RemoteSource is handled. Any other MediaSource type throws here.
            throw new NoWhenBranchMatchedException();
        }
    }

    // 有网盘流配置，或去掉查询串和锚点后以 .m3u8 结尾（忽略大小写），即视为 HLS
    public static final boolean checkHls(MediaSource.RemoteSource source) {
        if (source.getStreamingConfig() != null) {
            return true;
        } else {
            // Each cut keeps the whole input when the character is absent. For example,
            // a/index.M3U8?t=1#x becomes a/index.M3U8, which then matches .m3u8 with case ignored.
            String path = StringsKt.substringBefore(StringsKt.substringBefore(source.getUri(), '?', source.getUri()), '#', StringsKt.substringBefore(source.getUri(), '?', source.getUri()));
            return StringsKt.endsWith(path, ".m3u8", true);
        }
    }

    public static final int getMaxPlayers() {
        return maxPlayers;
    }

    public static final void setMaxPlayers(int value) {
        maxPlayers = value;
    }
}
