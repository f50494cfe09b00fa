/*
 * Serializable description of a prefetch entry with an optional unique id, a list of string keys,
 * an optional API URL and an integer max age, each optional on the wire. Encoding runs through
 * OfflinePackagePrefetchSerializer.serialize into writeSelf, which leaves out fields still holding
 * their defaults. Decoding collects the fields plus a bitmask of which were present, then the mask
 * constructor fills the rest with defaults. Both directions share the lazySerializers array for
 * the key list's serializer.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class OfflinePackagePrefetch {
    public static final int FIELD_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    public final String uniqueId;
    public final List<Object> key;
    public final String apiUrl;
    public final int maxAge;
    /**
     * One slot per element index; only index 1, the key list, needs a built serializer, created on
     * first use, and in publication mode concurrent first calls may each build one but all see the
     * same stored value.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> lazySerializers$lambda$0()), null, null};

    public static final KSerializer lazySerializers$lambda$0() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final class OfflinePackagePrefetchSerializer implements GeneratedSerializer {
        public static final OfflinePackagePrefetchSerializer INSTANCE = new OfflinePackagePrefetchSerializer();
        private static final SerialDescriptor descriptor;
        public static final int ALL_FIELDS_MASK;

        /**
         * Opens a structure for the descriptor, lets writeSelf emit the elements, then ends the
         * structure after all elements are written.
         */
        public final void serialize(Encoder encoder, OfflinePackagePrefetch value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            OfflinePackagePrefetch.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OfflinePackagePrefetch) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor's element indices: nullable string, string list,
            // nullable string, int.
            Lazy[] lazySerializers = OfflinePackagePrefetch.access$getLazySerializers$cp();
            Object[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Wrapped as nullable since the id, and likewise the URL, may hold null.
            serializers[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = lazySerializers[1].getValue();
            serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = IntSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        static {
            // Four elements, with the id's serial name preload_unique_id differing from its field
            // name; the true flag marks each element optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.offlineget.OfflinePackagePrefetch", INSTANCE, 4);
            serialDesc.addElement("preload_unique_id", true);
            serialDesc.addElement("key", true);
            serialDesc.addElement("apiUrl", true);
            serialDesc.addElement("maxAge", true);
            descriptor = serialDesc;
            ALL_FIELDS_MASK = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OfflinePackagePrefetch deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = OfflinePackagePrefetch.access$getLazySerializers$cp();
            List key;
            String apiUrl;
            int maxAge;
            int seen;
            String uniqueId;
            // Formats that decode sequentially supply all four elements in order, so every bit is
            // set (15 = 1|2|4|8); others report element indices one at a time.
            if (!input.decodeSequentially()) {
                boolean readingComplete = true;
                maxAge = 0;
                uniqueId = null;
                key = null;
                apiUrl = null;
                seen = 0;
                while (readingComplete) {
                    // -1 signals the end of the structure; any index outside 0..3 throws
                    // UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        case -1:
                            readingComplete = false;
                            break;
                        case 0:
                            uniqueId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, uniqueId);
                            // Each element sets its own bit so the mask constructor knows what was
                            // present.
                            seen |= 1;
                            break;
                        case 1:
                            key = input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), key);
                            seen |= 2;
                            break;
                        case 2:
                            apiUrl = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, apiUrl);
                            seen |= 4;
                            break;
                        case 3:
                            maxAge = input.decodeIntElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            } else {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                uniqueId = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                key = (List) input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
                apiUrl = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                maxAge = input.decodeIntElement(serialDesc, 3);
                seen = 15;
            }
            // Example: input holding only maxAge=30 leaves seen = 8, so the result has uniqueId
            // null, key empty, apiUrl null and maxAge 30.
            input.endStructure(serialDesc);
            return new OfflinePackagePrefetch(seen, uniqueId, key, apiUrl, maxAge, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared serializer singleton used for both encoding and decoding.
         */
        public final KSerializer serializer() {
            return OfflinePackagePrefetchSerializer.INSTANCE;
        }
    }

    /**
     * Static accessor to the shared serializer array, used by the serializer and by writeSelf.
     */
    public static final Lazy[] access$getLazySerializers$cp() {
        return lazySerializers;
    }

    @Override
    public String toString() {
        String uniqueIdValue = this.uniqueId;
        List<Object> keyValue = this.key;
        String apiUrlValue = this.apiUrl;
        return "OfflinePackagePrefetch(uniqueId=" + uniqueIdValue + ", key=" + keyValue + ", apiUrl=" + apiUrlValue + ", maxAge=" + this.maxAge + ")";
    }

    @Override
    public int hashCode() {
        String uniqueIdValue = this.uniqueId;
        // Combines all four fields with the usual multiplier of 31, counting a null id or URL as
        // 0.
        int iHashCode = (((uniqueIdValue == null ? 0 : uniqueIdValue.hashCode()) * 31) + this.key.hashCode()) * 31;
        String apiUrlValue = this.apiUrl;
        return ((iHashCode + (apiUrlValue != null ? apiUrlValue.hashCode() : 0)) * 31) + Integer.hashCode(this.maxAge);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflinePackagePrefetch)) {
            return false;
        }
        OfflinePackagePrefetch offlinePackagePrefetch = (OfflinePackagePrefetch) other;
        // Equal only when all four fields match; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.uniqueId, offlinePackagePrefetch.uniqueId) || !Intrinsics.areEqual(this.key, offlinePackagePrefetch.key) || !Intrinsics.areEqual(this.apiUrl, offlinePackagePrefetch.apiUrl)) {
            return false;
        }
        return this.maxAge == offlinePackagePrefetch.maxAge;
    }

    public static final void writeSelf(OfflinePackagePrefetch self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final Lazy[] serializers = OfflinePackagePrefetch.access$getLazySerializers$cp();
        // Each element is written only when the format asks for defaults or the value differs from
        // its default (null, empty list, null, 0), so a default instance can encode as an empty
        // structure.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.uniqueId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.uniqueId);
        }
        // Compares by value, so any empty list, not just the shared empty instance, counts as the
        // default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.key, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), self.key);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.apiUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.apiUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.maxAge != 0) {
            output.encodeIntElement(serialDesc, 3, self.maxAge);
        }
    }

    /**
     * Mask constructor used by deserialize: bit 1 uniqueId, 2 key, 4 apiUrl, 8 maxAge; a clear bit
     * replaces the passed value with the default, so omitted fields read back as null, an empty
     * list or 0.
     */
    public OfflinePackagePrefetch(int seen1, String uniqueId, List key, String apiUrl, int maxAge, SerializationConstructorMarker serializationConstructorMarker) {
        this.uniqueId = (seen1 & 1) == 0 ? null : uniqueId;
        if ((seen1 & 2) == 0) {
            this.key = CollectionsKt.emptyList();
        } else {
            this.key = key;
        }
        if ((seen1 & 4) == 0) {
            this.apiUrl = null;
        } else {
            this.apiUrl = apiUrl;
        }
        if ((seen1 & 8) == 0) {
            this.maxAge = 0;
        } else {
            this.maxAge = maxAge;
        }
    }
}
