/*
 * Kermit BaseLogger that carries a tag; withTag builds a new logger that shares the current config
 * under another tag. DEFAULT builds its own mutable config with one message formatter. Instead of
 * its stored empty tag, it reports TokenHolder.getToken() each time getTag is called.
 */
package newhome;

import co.touchlab.kermit.KermitConfigKt;
import co.touchlab.kermit.LoggerConfig;

import co.touchlab.kermit.BaseLogger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TaggedConfig extends BaseLogger {

    public static final DefaultTagged DEFAULT = new DefaultTagged(null);

    public final String tag;

    public TaggedConfig(LoggerConfig config, String tag) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public final TaggedConfig withTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Always returns a plain TaggedConfig, so calling this on DEFAULT fixes the given tag and
        // drops the token lookup.
        return new TaggedConfig(getConfig(), tag);
    }

    public static final class DefaultTagged extends TaggedConfig {

        public DefaultTagged(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public String getTag() {
            // Read on every call rather than cached, so a changed token shows up in later tags.
            return TokenHolder.getToken();
        }

        public DefaultTagged() {
            super(KermitConfigKt.mutableLoggerConfigInit(CollectionsKt.listOf(MessageFormatters.createFormatter(null, 1, null))), "");
        }
    }

    // Default-argument constructor: an empty tag is used when bit 2 of the mask is set.
    public TaggedConfig(LoggerConfig loggerConfig, String tag, int mask, DefaultConstructorMarker marker) {
        this(loggerConfig, (mask & 2) != 0 ? "" : tag);
    }

}
