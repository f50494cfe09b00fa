/*
 * Serializable holder of a map from feature name to integer authorization value, stored in the
 * single optional field "feature_auth". The nested Serializer decodes it, records in a bit mask
 * whether the field appeared, and passes that mask to the synthetic constructor, which substitutes
 * an empty map when the bit is clear. writeSelf encodes it and drops the field when the map is
 * empty unless the format asks for defaults, so an empty map round-trips as an absent field. The
 * map serializer is built lazily once and shared by both directions.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class NetdiskAuthData {
    public final Map<String, Integer> featureAuth;
    /**
     * PUBLICATION mode lets concurrent first callers each build a serializer, but only the first
     * published one is kept and returned afterwards.
     */
    public static final Lazy[] cachedSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDefaultSerializer())};
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;

    /**
     * kotlinx.serialization serializer whose descriptor lists one optional element, index 0, named
     * feature_auth.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS = 8;

        @Override
        public final NetdiskAuthData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] cachedSerializers = NetdiskAuthData.getCachedSerializers();
            Object featureAuth = null;
            boolean hasMore = true;
            // Bit mask of the fields that were present in the input
            int i = 1;
            // In sequential mode the decoder supplies elements in declaration order, so field 0 is
            // read once without asking for indexes, and the mask stays 1.
            if (beginStructure.decodeSequentially()) {
                featureAuth = beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) cachedSerializers[0].getValue(), null);
            } else {
                // Otherwise the field counts as absent until index 0 appears. The loop ends at -1
                // and rejects any other index; e.g. {"feature_auth":{"a":1}} sets the mask to 1,
                // while {} leaves it 0.
                i = 0;
                while (hasMore) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        hasMore = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The map decoded so far is passed as the previous value, so a repeated
                        // field is given that map rather than starting from nothing.
                        featureAuth = beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) cachedSerializers[0].getValue(), featureAuth);
                        i = 1;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // A null map with mask 0 is fine here, because the constructor then uses an empty map.
            return new NetdiskAuthData(i, (Map) featureAuth, null);
        }

        public final void encodeValue(Encoder encoder, NetdiskAuthData netdiskAuthData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(netdiskAuthData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            NetdiskAuthData.writeSelf(netdiskAuthData, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Comes from the same lazy cache used for decoding, so both directions share one map
            // serializer instance.
            return new KSerializer[]{(KSerializer) NetdiskAuthData.getCachedSerializers()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (NetdiskAuthData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthData", INSTANCE, 1);
            // true marks the element optional in the descriptor, matching the empty-map default
            // the constructor supplies.
            pluginGeneratedSerialDescriptor.addElement("feature_auth", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final KSerializer createDefaultSerializer() {
        // Keys serialize as strings and values as ints; LinkedHashMapSerializer keeps the input's
        // key order.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    public static final Lazy[] getCachedSerializers() {
        return cachedSerializers;
    }

    public static final void writeSelf(NetdiskAuthData netdiskAuthData, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        Lazy[] lazyValueArr = cachedSerializers;
        // Written when the format requests defaults or the map is non-empty. An empty map with
        // defaults off is omitted and decodes back to an empty map.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(netdiskAuthData.featureAuth, kotlin.collections.MapsKt.emptyMap())) {
            compositeEncoder2.encodeSerializableElement(structureDescriptor, 0, (SerializationStrategy) lazyValueArr[0].getValue(), netdiskAuthData.featureAuth);
        }
    }

    public final Map<String, Integer> getFeatureAuth() {
        return this.featureAuth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NetdiskAuthData) && Intrinsics.areEqual(this.featureAuth, ((NetdiskAuthData) obj).featureAuth);
    }

    @Override
    public int hashCode() {
        // Hash and equality use only the map's contents, so two instances built from equal maps
        // are equal.
        return this.featureAuth.hashCode();
    }

    @Override
    public String toString() {
        return "NetdiskAuthData(featureAuth=" + this.featureAuth + ")";
    }

    public NetdiskAuthData(int i, Map map, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means the field was absent, so the empty-map default applies; the marker
        // parameter only keeps this signature distinct.
        if ((i & 1) == 0) {
            this.featureAuth = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.featureAuth = map;
        }
    }
}
