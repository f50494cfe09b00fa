/*
 * Holds a VIP guide switch configuration decoded with kotlinx.serialization: an optional config
 * version, two tip flags kept as raw JSON primitives and a node name, each null when its key is
 * absent. The nested serializer describes four optional elements under snake_case JSON keys.
 * deserialize reads them either in fixed order or by element index, records which ones arrived in
 * a bit mask and hands that mask to the synthetic constructor. encode delegates to the static
 * write method, which skips null fields unless the encoder asks for defaults, and the companion
 * returns the serializer singleton.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * 会员引导开关：即将过期会员提示与非会员提示
 */
@Serializable
@JsonIgnoreUnknownKeys
@StabilityInferred(parameters = 0)
public final class KukuVipGuideSwitch {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Read from the cfg_version key; null if the key is missing or holds JSON null.
     */
    public final Long cfgVersion;
    /**
     * Kept as a raw JsonPrimitive, so the JSON may hold a boolean, number or string here; the
     * getter hands it out uninterpreted.
     */
    public final JsonPrimitive kukuExpiringVipTipEnabled;
    public final JsonPrimitive kukuNonVipTipEnabled;
    public final String nodeName;


    /**
     * Stateless singleton serializer for this class; INSTANCE is initialised before the static
     * block below, which passes it into the descriptor.
     */
    public static final class KukuVipGuideSwitchSerializer implements GeneratedSerializer {

        public static final KukuVipGuideSwitchSerializer INSTANCE = new KukuVipGuideSwitchSerializer();
        private static final SerialDescriptor descriptor;
        public static final int SERIALIZER_STABILITY;

        static {
            // Element indices 0 to 3 follow the addElement order below and must stay in step with
            // deserialize, write and childSerializers; the true flag marks each element optional,
            // so a missing key leaves its field null rather than failing decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.entity.node.KukuVipGuideSwitch", INSTANCE, 4);
            serialDescriptor.addElement("cfg_version", true);
            serialDescriptor.addElement("kuku_expiring_vip_tip_enabled", true);
            serialDescriptor.addElement("kuku_non_vip_tip_enabled", true);
            serialDescriptor.addElement("node_name", true);
            // Attaching the annotation to the descriptor lets the Json format skip keys it does
            // not know for this class instead of throwing.
            serialDescriptor.pushClassAnnotation(new JsonIgnoreUnknownKeys() {
                @Override // java.lang.annotation.Annotation
                public final Class<? extends java.lang.annotation.Annotation> annotationType() {
                    return JsonIgnoreUnknownKeys.class;
                }

                @Override // java.lang.Object
                public final boolean equals(Object obj) {
                    if (!(obj instanceof JsonIgnoreUnknownKeys)) {
                        return false;
                    }
                    return true;
                }

                @Override // java.lang.Object
                public final int hashCode() {
                    // An annotation without members hashes to 0 under the
                    // java.lang.annotation.Annotation contract.
                    return 0;
                }

                @Override // java.lang.Object
                public final String toString() {
                    return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
                }
            });
            descriptor = serialDescriptor;
            SERIALIZER_STABILITY = 8;
        }

        @Override
        public final KukuVipGuideSwitch deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Long cfgVersion = null;
            JsonPrimitive expiringVipTipEnabled = null;
            JsonPrimitive nonVipTipEnabled = null;
            String nodeName = null;
            // Bit 1 marks cfg_version, 2 the expiring tip, 4 the non-VIP tip and 8 node_name; the
            // constructor keeps only fields whose bit is set.
            int presentMask = 0;
            // Sequential mode means the decoder supplies every element in index order, so all four
            // are read and the mask becomes 15, with all four bits set.
            if (composite.decodeSequentially()) {
                cfgVersion = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
                expiringVipTipEnabled = composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, null);
                nonVipTipEnabled = composite.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, null);
                nodeName = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                presentMask = 15;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 signals the end of the object, and fields may arrive in any order: for
                    // {"node_name":"a","cfg_version":3} the indices are 3 then 0, giving mask 8|1
                    // = 9 with both tip flags left null.
                    int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded again and replaces the earlier value.
                        cfgVersion = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, cfgVersion);
                        presentMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        expiringVipTipEnabled = composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, expiringVipTipEnabled);
                        presentMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        nonVipTipEnabled = composite.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, nonVipTipEnabled);
                        presentMask |= 4;
                    } else if (decodeElementIndex != 3) {
                        // An index outside 0 to 3 cannot match this descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        nodeName = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, nodeName);
                        presentMask |= 8;
                    }
                }
            }
            // Closes the structure after all elements have been consumed, before the object is
            // built.
            composite.endStructure(serialDescriptor);
            return new KukuVipGuideSwitch(presentMask, cfgVersion, expiringVipTipEnabled, nonVipTipEnabled, nodeName, null);
        }

        /**
         * Opens the structure, lets write emit the fields and closes it; serialize routes here.
         */
        public final void encode(Encoder encoder, KukuVipGuideSwitch value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KukuVipGuideSwitch.write(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable serializers in the same element order as the descriptor, for formats that
            // inspect the child types.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking, so a value of another type fails with ClassCastException.
            encode(encoder, (KukuVipGuideSwitch) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Called by deserialize with the mask of keys that were present: a field whose bit is clear
     * becomes null whatever argument was passed, so mask 9 keeps cfgVersion and nodeName and nulls
     * both tip flags. The marker parameter is not read; it only gives this constructor a distinct
     * signature.
     */
    public KukuVipGuideSwitch(int presentMask, Long cfgVersion, JsonPrimitive kukuExpiringVipTipEnabled, JsonPrimitive kukuNonVipTipEnabled, String nodeName, SerializationConstructorMarker serializationConstructorMarker) {
        if ((presentMask & 1) == 0) {
            this.cfgVersion = null;
        } else {
            this.cfgVersion = cfgVersion;
        }
        if ((presentMask & 2) == 0) {
            this.kukuExpiringVipTipEnabled = null;
        } else {
            this.kukuExpiringVipTipEnabled = kukuExpiringVipTipEnabled;
        }
        if ((presentMask & 4) == 0) {
            this.kukuNonVipTipEnabled = null;
        } else {
            this.kukuNonVipTipEnabled = kukuNonVipTipEnabled;
        }
        if ((presentMask & 8) == 0) {
            this.nodeName = null;
        } else {
            this.nodeName = nodeName;
        }
    }

    /**
     * Emits each element when it is non-null or when the encoder wants defaults written, for
     * example Json configured to encode defaults; since a missing field is null, an instance with
     * just nodeName set is written as node_name alone.
     */
    public static final void write(KukuVipGuideSwitch self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.cfgVersion != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, self.cfgVersion);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || self.kukuExpiringVipTipEnabled != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, self.kukuExpiringVipTipEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.kukuNonVipTipEnabled != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, self.kukuNonVipTipEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.nodeName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.nodeName);
        }
    }

    /**
     * Compares all four fields with null-aware equality, the same fields hashCode uses.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KukuVipGuideSwitch)) {
            return false;
        }
        KukuVipGuideSwitch kukuVipGuideSwitch = (KukuVipGuideSwitch) obj;
        if (!Intrinsics.areEqual(this.cfgVersion, kukuVipGuideSwitch.cfgVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kukuExpiringVipTipEnabled, kukuVipGuideSwitch.kukuExpiringVipTipEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kukuNonVipTipEnabled, kukuVipGuideSwitch.kukuNonVipTipEnabled)) {
            return false;
        }
        return Intrinsics.areEqual(this.nodeName, kukuVipGuideSwitch.nodeName);
    }

    public final JsonPrimitive getKukuExpiringVipTipEnabled() {
        return this.kukuExpiringVipTipEnabled;
    }

    public final JsonPrimitive getKukuNonVipTipEnabled() {
        return this.kukuNonVipTipEnabled;
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, each null field
     * contributing 0, so an instance with all fields null hashes to 0.
     */
    public int hashCode() {
        Long cfgVersion = this.cfgVersion;
        int nodeNameHash = 0;
        int hashCode = (cfgVersion == null ? 0 : cfgVersion.hashCode()) * 31;
        JsonPrimitive expiringVipTipEnabled = this.kukuExpiringVipTipEnabled;
        int hashCode2 = (hashCode + (expiringVipTipEnabled == null ? 0 : expiringVipTipEnabled.hashCode())) * 31;
        JsonPrimitive nonVipTipEnabled = this.kukuNonVipTipEnabled;
        int hashCode3 = (hashCode2 + (nonVipTipEnabled == null ? 0 : nonVipTipEnabled.hashCode())) * 31;
        String nodeName = this.nodeName;
        if (nodeName != null) {
            nodeNameHash = nodeName.hashCode();
        }
        return hashCode3 + nodeNameHash;
    }

    public String toString() {
        return "KukuVipGuideSwitch(cfgVersion=" + this.cfgVersion + ", kukuExpiringVipTipEnabled=" + this.kukuExpiringVipTipEnabled + ", kukuNonVipTipEnabled=" + this.kukuNonVipTipEnabled + ", nodeName=" + this.nodeName + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton for this class.
         */
        public final KSerializer serializer() {
            return KukuVipGuideSwitchSerializer.INSTANCE;
        }

        public Companion() {}
    }
}
