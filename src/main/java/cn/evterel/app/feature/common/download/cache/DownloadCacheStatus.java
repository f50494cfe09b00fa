/*
 * DownloadCacheStatus is a serializable two-state enum, DOWNLOADING and DOWNLOADED, that
 * DownloadCacheRecord uses for its status element. getEntries lists the constants in declaration
 * order. Companion.serializer returns an enum serializer that is created once, on first use, and
 * then reused.
 */
package cn.evterel.app.feature.common.download.cache;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public enum DownloadCacheStatus {
    DOWNLOADING,
    DOWNLOADED;

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The serializer is built from values(), so it handles exactly the constants declared here.
     * PUBLICATION mode may build it more than once under contention, but only one instance is
     * published and returned.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("cn.evterel.app.feature.common.download.cache.DownloadCacheStatus", DownloadCacheStatus.values()));

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) DownloadCacheStatus.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }
    }
}
