/*
 * Wraps a list of SandboxCookieEntry and makes it serializable with kotlinx.serialization through
 * a serializer that describes one element at index 0. Encoding runs from writeValue to writeSelf.
 * Decoding collects the element and records in a bit mask whether it appeared; the mask then
 * drives the synthetic constructor. toMap builds a lookup keyed by each entry's host and name.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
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

/**
 * Serializable wrapper around a list of SandboxCookieEntry. A missing "entries" field decodes as an
 * empty list, and an empty list is left out when encoding.
 */
@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class SandboxCookieLedger {

    /**
     * Companion.serializer is the entry point formats use to find SandboxCookieLedgerSerializer.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final List<SandboxCookieEntry> entries;

    public static final class SandboxCookieLedgerSerializer implements GeneratedSerializer {
        public static final SandboxCookieLedgerSerializer INSTANCE = new SandboxCookieLedgerSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.webview.webviewdebug.SandboxCookieLedger", INSTANCE, 1);
            // Adds the single element, with true marking it optional. The index 0 used in encode
            // and decode refers to this element.
            pluginGeneratedSerialDescriptor.addElement("entries", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        public final void writeValue(Encoder encoder, SandboxCookieLedger value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SandboxCookieLedger.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazy list serializer that encode and decode use, so all three share
            // one ArrayListSerializer.
            return new KSerializer[]{(KSerializer) SandboxCookieLedger.getSerializers()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast: any object that is not a SandboxCookieLedger throws
            // ClassCastException.
            writeValue(encoder, (SandboxCookieLedger) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SandboxCookieLedger deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazyValueArr = SandboxCookieLedger.getSerializers();
            // In sequential mode the format supplies every element in order without indices, so
            // the list is read once and seen stays 1.
            boolean decodeSequentially = input.decodeSequentially();
            int seen = 1;
            List list;
            if (decodeSequentially) {
                list = (List) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), null);
            } else {
                boolean decoding = true;
                // Indexed mode starts with nothing seen. The loop ends when decodeElementIndex
                // returns -1, the end-of-structure marker.
                seen = 0;
                list = null;
                while (decoding) {
                    int dec = input.decodeElementIndex(serialDesc);
                    if (dec == -1) {
                        decoding = false;
                    } else {
                        if (dec != 0) {
                            // Only index 0 exists, so any other index is rejected rather than
                            // skipped.
                            throw new UnknownFieldException(dec);
                        }
                        // The list read so far is passed as the previous value, so a repeated
                        // entries key reaches the list serializer along with what was already
                        // decoded.
                        list = input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), list);
                        seen = 1;
                    }
                }
            }
            input.endStructure(serialDesc);
            // seen is the presence mask. For example, input {} leaves seen at 0, so the
            // constructor ignores list and uses an empty one.
            return new SandboxCookieLedger(seen, list, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SandboxCookieLedger> serializer() {
            return SandboxCookieLedgerSerializer.INSTANCE;
        }
    }

    /**
     * Rejects a null list and stores the given list by reference.
     */
    public SandboxCookieLedger(List<SandboxCookieEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Deserialization constructor: i is the presence mask from deserialize, and bit 0 clear
     * selects emptyList. It does not check entries for null when the bit is set.
     */
    public SandboxCookieLedger(int i, List<SandboxCookieEntry> entries, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.entries = CollectionsKt.emptyList();
        } else {
            this.entries = entries;
        }
    }

    public final List<SandboxCookieEntry> getEntries() {
        return this.entries;
    }

    /** Indexes the entries by their (host, name) pair. */
    public final Map toMap() {
        Iterable items = this.entries;
        // Presizes the map from the entry count, never below 16. For example, 3 entries still give
        // 16, while 30 entries give mapCapacity(30) = 41.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10)), 16);
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (Object element : items) {
            SandboxCookieEntry entry = (SandboxCookieEntry) element;
            // Keys are Kotlin Pairs of host and name. A later entry with the same pair replaces
            // the earlier value but keeps the first one's position in iteration order.
            linkedHashMap.put(TuplesKt.to(entry.getHost(), entry.getName()), element);
        }
        return linkedHashMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SandboxCookieLedger)) {
            return false;
        }
        SandboxCookieLedger ledger = (SandboxCookieLedger) other;
        // Equality, like hashCode, depends only on the list contents under the List contract.
        if (!Intrinsics.areEqual(this.entries, ledger.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "SandboxCookieLedger(entries=" + this.entries + ")";
    }

    /**
     * Built lazily in PUBLICATION mode: concurrent first reads may each create a serializer, but
     * all of them use the first one published.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createEntriesSerializer())};

    public static final Lazy[] getSerializers() {
        return childSerializers;
    }

    public static final KSerializer createEntriesSerializer() {
        return new ArrayListSerializer(SandboxCookieEntry.Companion.serializer());
    }

    public static final void writeSelf(SandboxCookieLedger self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final Lazy[] serializers = SandboxCookieLedger.childSerializers;
        // The list is written when the format asks for defaults or the list differs from empty.
        // Comparison is by contents, so any empty list counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.entries, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.entries);
        }
    }
}
