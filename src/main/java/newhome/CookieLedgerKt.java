/*
 * Reads a stored cookie ledger string into a map of entries, and adds entries to such a map
 * without replacing existing ones. parseLedger checks input size, cleans the text through
 * LedgerSanitizer, decodes it with a lenient Json instance, then caps the number of entries. Every
 * rejection or decode failure logs a warning and returns an empty map instead of throwing.
 * addCookieEntryOrSkip keys entries by the host and name pair and returns the resulting map
 * together with a flag saying whether anything was added.
 */
package newhome;

import co.touchlab.kermit.Severity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

public abstract class CookieLedgerKt {
    /**
     * Shared Json built from Json.Default with ignoreUnknownKeys switched on, so stored data
     * carrying extra keys still decodes.
     */
    public static final Json CookieLedgerJson = kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> applyJsonConfig(builder));

    public static Unit applyJsonConfig(JsonBuilder builder) {
        return configureJson(builder);
    }

    public static final Json getCookieLedgerJson() {
        return CookieLedgerJson;
    }

    public static final Map decodeCookieLedger(String value) {
        return parseLedger(value);
    }

    public static final Unit configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    /**
     * Returns a pair of map and flag. A (host, name) key already present leaves the map as it was
     * and gives false, so the first entry wins. Otherwise MapsKt.plus builds a new map with the
     * entry and the flag is true; the passed map is not changed.
     */
    public static final Pair addCookieEntryOrSkip(Map current, String host, String name, SandboxCookieEntry entry) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Pair key = TuplesKt.to(host, name);
        if (current.containsKey(key)) {
            return TuplesKt.to(current, Boolean.FALSE);
        }
        return TuplesKt.to(MapsKt.plus(current, TuplesKt.to(key, entry)), Boolean.TRUE);
    }

    // 反序列化旧/损坏数据时一律按"空账本"容错，不向上抛异常
    public static final Map parseLedger(String value) {
        // 超大上限保护
        if (StringLimits.exceedsByteLimit(value, 1048576L)) {
            // Input over 1048576 bytes (1 MiB) is refused before any cleaning or parsing.
            co.touchlab.kermit.Logger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Logs only when the logger's minimum severity is Warn or lower; the empty result is
            // returned either way.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "SandboxCookieLedger", null,
                        "\u8d26\u672c\u8d85\u8fc7\u5927\u5c0f\u4e0a\u9650 1048576B\uff0c\u6309\u4e0d\u5b58\u5728\u5904\u7406: "
                        + value);
            }
            return MapsKt.emptyMap();
        }
        String cleaned = LedgerSanitizer.cleanAndValidate(value);
        // A null from the sanitizer counts as unusable input and gives an empty map, without
        // logging.
        if (cleaned == null) {
            return MapsKt.emptyMap();
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Json json = CookieLedgerJson;
            json.getSerializersModule();
            result = (SandboxCookieLedger) json.decodeFromString((DeserializationStrategy) SandboxCookieLedger.Companion.serializer(), cleaned);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(t);
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error == null) {
            SandboxCookieLedger ledger = (SandboxCookieLedger) result;
            // A ledger that decodes but holds more than 2000 entries is dropped as a whole, not
            // truncated.
            if (ledger.getEntries().size() > 2000) {
                co.touchlab.kermit.Logger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "SandboxCookieLedger", null,
                            "\u8d26\u672c\u6761\u76ee\u6570\u8d85\u8fc7\u4e0a\u9650 2000\uff0c\u6309\u7a7a\u5904\u7406: "
                            + value);
                }
                return MapsKt.emptyMap();
            }
            return ledger.toMap();
        }
        co.touchlab.kermit.Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // This failure log records only the input length, while the two limit logs above
            // include the full value.
            logger.processLog(severity, "SandboxCookieLedger", error,
                    "\u8d26\u672c\u89e3\u6790\u5931\u8d25\uff0c\u6309\u7a7a\u5904\u7406: " + value.length());
        }
        return MapsKt.emptyMap();
    }
}
