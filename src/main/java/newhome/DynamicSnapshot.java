/*
 * Holds three lists (plugins, download tasks and offline packages) and carries the
 * kotlinx.serialization code that turns them to and from a structured format. Each list defaults
 * to an empty list in two cases: when the masked constructor is called with its bit set, and when
 * decoded input leaves the field out. Decoding reads fields into locals and records a seen mask,
 * then passes both to a constructor that fills in absent fields. Encoding goes through writeSelf,
 * which omits lists equal to the empty default. The three list serializers are built lazily and
 * shared by encoding, decoding and childSerializers.
 */
package newhome;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DynamicSnapshot {
    public final List<DynamicPlugin> plugins;
    public final List<DownloadTask> downloadTasks;
    public final List<OfflinePackageInfo> offlinePackages;
    /**
     * Indices 0, 1 and 2 must line up with the descriptor's element order: plugins, downloadTasks,
     * offlinePackages. PUBLICATION mode lets racing threads each compute a serializer, but every
     * reader sees the single value that gets stored.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion(null);

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{kotlin.LazyKt.lazy(mode, () -> pluginSerializer()),
                kotlin.LazyKt.lazy(mode, () -> downloadTaskSerializer()),
                kotlin.LazyKt.lazy(mode, () -> offlinePackageSerializer())};
    }

    /**
     * Each list is checked for null and then stored as the given reference, so the snapshot shares
     * the caller's lists.
     */
    public DynamicSnapshot(List<DynamicPlugin> plugins, List<DownloadTask> downloadTasks, List<OfflinePackageInfo> offlinePackages) {
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        Intrinsics.checkNotNullParameter(downloadTasks, "downloadTasks");
        Intrinsics.checkNotNullParameter(offlinePackages, "offlinePackages");
        this.plugins = plugins;
        this.downloadTasks = downloadTasks;
        this.offlinePackages = offlinePackages;
    }

    /**
     * Bit 1 fills plugins, bit 2 downloadTasks and bit 4 offlinePackages with an empty list. For
     * example, mask = 5 keeps downloadTasks and empties the other two.
     */
    public DynamicSnapshot(List plugins, List downloadTasks, List offlinePackages, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(((mask & 1) != 0 ? CollectionsKt.<DynamicPlugin>emptyList() : plugins), ((mask & 2) != 0 ? CollectionsKt.<DownloadTask>emptyList() : downloadTasks), ((mask & 4) != 0 ? CollectionsKt.<OfflinePackageInfo>emptyList() : offlinePackages));
    }

    /**
     * Each of these three builders wraps one element serializer in a list serializer. They are
     * reached through the lazies in serializers, so each is normally built only once.
     */
    public static final KSerializer pluginSerializer() {
        return new ArrayListSerializer(DynamicPlugin.DynamicPluginSerializer.INSTANCE);
    }

    public static final KSerializer downloadTaskSerializer() {
        return new ArrayListSerializer(DownloadTask.Serializer.INSTANCE);
    }

    public static final KSerializer offlinePackageSerializer() {
        return new ArrayListSerializer(OfflinePackageInfo.OfflinePackageInfoSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final List<DynamicPlugin> getPlugins() {
        return this.plugins;
    }

    public final List<DownloadTask> getDownloadTasks() {
        return this.downloadTasks;
    }

    public final List<OfflinePackageInfo> getOfflinePackages() {
        return this.offlinePackages;
    }

    /**
     * Used by decoding. Bits 1, 2 and 4 of seen1 mark plugins, downloadTasks and offlinePackages
     * as read from input, and a clear bit gives that field an empty list. For example, seen1 = 3
     * keeps the decoded plugins and downloadTasks and sets offlinePackages empty. Unlike the
     * public constructor, it makes no null checks.
     */
    public DynamicSnapshot(int seen1, List plugins, List downloadTasks, List offlinePackages, SerializationConstructorMarker unused) {
        this.plugins = (seen1 & 1) == 0 ? CollectionsKt.emptyList() : plugins;
        if ((seen1 & 2) == 0) {
            this.downloadTasks = CollectionsKt.emptyList();
        } else {
            this.downloadTasks = downloadTasks;
        }
        if ((seen1 & 4) == 0) {
            this.offlinePackages = CollectionsKt.emptyList();
        } else {
            this.offlinePackages = offlinePackages;
        }
    }

    // Fields still holding their default (empty list) are skipped unless the format asks for defaults.
    public static final void writeSelf(DynamicSnapshot self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = DynamicSnapshot.serializers;
        // Indices 0, 1 and 2 must match the addElement order and the serializers array. The
        // comparison uses list equality, so any empty list counts as the default, not only the
        // shared emptyList instance.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.plugins, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.plugins);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.downloadTasks, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), self.downloadTasks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.offlinePackages, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) serializers[2].getValue(), self.offlinePackages);
        }
    }

    /**
     * Reads and writes a DynamicSnapshot through the shared descriptor. The descriptor is built in
     * the static block before INSTANCE can be used.
     */
    public static final class DynamicSnapshotSerializer implements GeneratedSerializer {
        public static final DynamicSnapshotSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int allFieldsMask = 8;

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] serializers = DynamicSnapshot.getSerializers();
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public DynamicSnapshot deserialize(Decoder decoder) {
            int seen;
            List plugins;
            List downloadTasks;
            List offlinePackages;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = DynamicSnapshot.getSerializers();
            List offlinePackagesValue = null;
            // In sequential mode the decoder supplies every element in order, so all three are
            // read and seen becomes 7 (1 | 2 | 4), which means no field falls back to its default.
            if (input.decodeSequentially()) {
                plugins = (List) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                downloadTasks = (List) input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                offlinePackages = (List) input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                seen = 7;
            } else {
                boolean readMore = true;
                List downloadTasksValue = null;
                int mask = 0;
                List pluginsValue = null;
                // Otherwise elements can arrive in any order until decodeElementIndex returns -1.
                // Each index read sets its bit in mask. A repeated index passes the value read so
                // far as the previous value, and an index above 2 throws UnknownFieldException.
                while (true) {
                    if (!readMore) {
                        seen = mask;
                        plugins = pluginsValue;
                        downloadTasks = downloadTasksValue;
                        offlinePackages = offlinePackagesValue;
                        break;
                    }
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            pluginsValue = input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), pluginsValue);
                            mask |= 1;
                        } else if (index == 1) {
                            downloadTasksValue = input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) serializers[1].getValue(), downloadTasksValue);
                            mask |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            offlinePackagesValue = input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), offlinePackagesValue);
                            mask |= 4;
                        }
                    } else {
                        readMore = false;
                    }
                }
            }
            // endStructure must come after the last element has been read. The constructor then
            // empties every field whose bit is clear; for example, input holding only
            // offlinePackages gives seen = 4, so plugins and downloadTasks become empty lists.
            input.endStructure(serialDesc);
            return new DynamicSnapshot(seen, (List<DynamicPlugin>) plugins, (List<DownloadTask>) downloadTasks, (List<OfflinePackageInfo>) offlinePackages, (SerializationConstructorMarker) null);
        }

        /**
         * beginStructure, writeSelf and endStructure must run in this order so that all three
         * elements are written inside one structure.
         */
        public void serialize(Encoder encoder, DynamicSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DynamicSnapshot.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DynamicSnapshot) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            DynamicSnapshotSerializer dynamicSnapshotSerializer = new DynamicSnapshotSerializer();
            INSTANCE = dynamicSnapshotSerializer;
            // The descriptor declares three elements, and the true flag marks each one optional.
            // That matches the empty-list defaults both the decoding constructor and writeSelf
            // rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.DynamicSnapshot", dynamicSnapshotSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("plugins", true);
            pluginGeneratedSerialDescriptor.addElement("downloadTasks", true);
            pluginGeneratedSerialDescriptor.addElement("offlinePackages", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared serializer instance rather than creating a new one.
         */
        public final KSerializer serializer() {
            return DynamicSnapshotSerializer.INSTANCE;
        }
    }

    /**
     * Builds a new snapshot that holds the given lists as they are; copy$default fills in any
     * arguments left unset from this instance.
     */
    public final DynamicSnapshot copy(List<DynamicPlugin> plugins, List<DownloadTask> downloadTasks, List<OfflinePackageInfo> offlinePackages) {
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        Intrinsics.checkNotNullParameter(downloadTasks, "downloadTasks");
        Intrinsics.checkNotNullParameter(offlinePackages, "offlinePackages");
        return new DynamicSnapshot(plugins, downloadTasks, offlinePackages);
    }

    @Override
    public String toString() {
        return "DynamicSnapshot(plugins=" + this.plugins + ", downloadTasks=" + this.downloadTasks + ", offlinePackages=" + this.offlinePackages + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three list hashes in field order with factor 31, so it agrees with equals,
        // which compares the same three lists.
        return (((this.plugins.hashCode() * 31) + this.downloadTasks.hashCode()) * 31) + this.offlinePackages.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicSnapshot)) {
            return false;
        }
        DynamicSnapshot dynamicSnapshot = (DynamicSnapshot) other;
        if (!Intrinsics.areEqual(this.plugins, dynamicSnapshot.plugins) || !Intrinsics.areEqual(this.downloadTasks, dynamicSnapshot.downloadTasks) || !Intrinsics.areEqual(this.offlinePackages, dynamicSnapshot.offlinePackages)) {
            return false;
        }
        return true;
    }

    /**
     * Bits 1, 2 and 4 of mask take plugins, downloadTasks and offlinePackages from the existing
     * snapshot in place of the arguments. For example, mask = 6 replaces only plugins. obj is not
     * read.
     */
    public static DynamicSnapshot copy$default(DynamicSnapshot dynamicSnapshot, List plugins, List downloadTasks, List offlinePackages, int mask, Object obj) {
        if ((mask & 1) != 0) {
            plugins = dynamicSnapshot.plugins;
        }
        if ((mask & 2) != 0) {
            downloadTasks = dynamicSnapshot.downloadTasks;
        }
        if ((mask & 4) != 0) {
            offlinePackages = dynamicSnapshot.offlinePackages;
        }
        return dynamicSnapshot.copy(plugins, downloadTasks, offlinePackages);
    }
}
