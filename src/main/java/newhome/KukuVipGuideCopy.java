/*
 * Carries the optional guide texts for a VIP offer node, plus a node name and a config version, as
 * an immutable serializable value. Decoding runs through KukuVipGuideCopySerializer: it reads up
 * to ten named elements, records which ones arrived in a bit mask, and hands mask and values to
 * the mask-taking constructor, which keeps only the marked values. Encoding goes the other way
 * through write$Self$feature_common_release, which writes an element only when it is non-null or
 * the format asks for defaults. Every element is optional and nullable, so an empty object decodes
 * to an instance whose fields are all null.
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

@JsonIgnoreUnknownKeys
@Serializable
@StabilityInferred(parameters = 1)
public final class KukuVipGuideCopy {
    /**
     * Entry point used to obtain the serializer; its serializer() hands back the singleton
     * KukuVipGuideCopySerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final String basicFirstDiscountButtonText;
    public final String basicFirstDiscountTipText;
    /**
     * The single numeric element, decoded with LongSerializer at index 2; the other nine elements
     * are text.
     */
    public final Long cfgVersion;
    public final String nodeName;
    public final String normalButtonText;
    public final String normalTipText;
    public final String premiumFirstDiscountButtonText;
    public final String premiumFirstDiscountTipText;
    public final String trialCardButtonText;
    public final String trialCardTipText;

    /**
     * Hand-shaped serializer: the element order declared in the static block (index 0 to 9) must
     * match childSerializers, the switch in deserialize and the order in write$Self, or values
     * would land in the wrong fields.
     */
    public static final class KukuVipGuideCopySerializer implements GeneratedSerializer {
        public static final KukuVipGuideCopySerializer INSTANCE;
        public static final int STABLE_SIZE;
        private static final SerialDescriptor descriptor;

        static {
            // The singleton is created first so that the descriptor can refer back to it as its
            // generated serializer.
            KukuVipGuideCopySerializer kukuVipGuideCopySerializer = new KukuVipGuideCopySerializer();
            INSTANCE = kukuVipGuideCopySerializer;
            // Declares ten elements, the same count as the case labels 0–9 and the bits of the
            // full mask 1023.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.entity.node.KukuVipGuideCopy", kukuVipGuideCopySerializer, 10);
            // Passing true marks each element optional, so a missing key is not an error during
            // decoding and the matching field simply stays null.
            $serialDesc.addElement("basic_first_discount_button_text", true);
            $serialDesc.addElement("basic_first_discount_tip_text", true);
            $serialDesc.addElement("cfg_version", true);
            $serialDesc.addElement("node_name", true);
            $serialDesc.addElement("normal_button_text", true);
            $serialDesc.addElement("normal_tip_text", true);
            $serialDesc.addElement("premium_first_discount_button_text", true);
            $serialDesc.addElement("premium_first_discount_tip_text", true);
            $serialDesc.addElement("trial_card_button_text", true);
            $serialDesc.addElement("trial_card_tip_text", true);
            // Attaches a JsonIgnoreUnknownKeys instance to the descriptor, so a Json format skips
            // keys it does not know for this class even when the Json instance itself does not
            // ignore unknown keys.
            $serialDesc.pushClassAnnotation(new JsonIgnoreUnknownKeys() {
                @Override
                public final boolean equals(Object other) {
                    // The annotation has no members, so any instance of the same annotation type
                    // counts as equal. The matching hashCode below is a constant 0.
                    return other instanceof JsonIgnoreUnknownKeys;
                }

                @Override
                public final Class annotationType() {
                    return JsonIgnoreUnknownKeys.class;
                }

                @Override
                public final int hashCode() {
                    return 0;
                }

                @Override
                public final String toString() {
                    return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
                }
            });
            descriptor = $serialDesc;
            STABLE_SIZE = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default because the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final KukuVipGuideCopy deserialize(Decoder decoder) {
            // Assigned in both branches below: null first in the loop path, or read directly in
            // the sequential path.
            Long cfgVersion;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            // Every beginStructure here is paired with the endStructure after the branches, which
            // lets the format check or consume the end of the object.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String basicFirstDiscountButtonText = null;
            String basicFirstDiscountTipText = null;
            String nodeName = null;
            String normalButtonText = null;
            String normalTipText = null;
            String premiumFirstDiscountButtonText = null;
            String premiumFirstDiscountTipText = null;
            String trialCardButtonText = null;
            String trialCardTipText = null;
            // A format that cannot promise element order returns false and is read key by key in
            // the loop. Otherwise all ten elements are read in index order in the else branch.
            if (!beginStructure.decodeSequentially()) {
                cfgVersion = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    // Each decoded index sets bit 1 << index in seen. For example cfg_version, index
                    // 2, sets 4, and a body holding only node_name and cfg_version gives 12.
                    int index2 = beginStructure.decodeElementIndex(descriptor2);
                    switch (index2) {
                        // -1 is CompositeDecoder.DECODE_DONE, returned once the object has no more
                        // elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value; for these plain
                            // types a key that appears twice ends up holding the last value read.
                            basicFirstDiscountButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, basicFirstDiscountButtonText);
                            seen |= 1;
                            break;
                        case 1:
                            basicFirstDiscountTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, basicFirstDiscountTipText);
                            seen |= 2;
                            break;
                        case 2:
                            cfgVersion = beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, cfgVersion);
                            seen |= 4;
                            break;
                        case 3:
                            nodeName = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, nodeName);
                            seen |= 8;
                            break;
                        case 4:
                            normalButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, normalButtonText);
                            seen |= 16;
                            break;
                        case 5:
                            normalTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, normalTipText);
                            seen |= 32;
                            break;
                        case 6:
                            premiumFirstDiscountButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, premiumFirstDiscountButtonText);
                            seen |= 64;
                            break;
                        case 7:
                            premiumFirstDiscountTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, premiumFirstDiscountTipText);
                            seen |= 128;
                            break;
                        case 8:
                            trialCardButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, trialCardButtonText);
                            seen |= 256;
                            break;
                        case 9:
                            trialCardTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, trialCardTipText);
                            seen |= 512;
                            break;
                        default:
                            // An index outside 0–9 cannot be mapped to a field, so decoding stops
                            // with UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index2);
                    }
                }
                // The mask reflects only the keys actually present; absent keys leave their bits
                // clear, so the constructor sets those fields to null.
                mask = seen;
            } else {
                // In this mode, no earlier value exists, so null is passed as the previous value
                // for each element.
                basicFirstDiscountButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                basicFirstDiscountTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                cfgVersion = beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, null);
                nodeName = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                normalButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                normalTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                premiumFirstDiscountButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, null);
                premiumFirstDiscountTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, null);
                trialCardButtonText = beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, null);
                trialCardTipText = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, null);
                // 1023 is 2^10 − 1, with all ten bits set, because the sequential mode reads every
                // element.
                mask = 1023;
            }
            beginStructure.endStructure(descriptor2);
            // The trailing null fills the SerializationConstructorMarker slot, which only tells
            // this constructor apart from others with similar parameters.
            return new KukuVipGuideCopy(mask, basicFirstDiscountButtonText, basicFirstDiscountTipText, cfgVersion, nodeName, normalButtonText, normalTipText, premiumFirstDiscountButtonText, premiumFirstDiscountTipText, trialCardButtonText, trialCardTipText, null);
        }

        /**
         * Writing is delegated to the static write$Self method between beginStructure and
         * endStructure, so the field order and the skip rules live in one place.
         */
        public final void serialize(Encoder encoder, KukuVipGuideCopy value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            KukuVipGuideCopy.write$Self$feature_common_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KukuVipGuideCopy) value);
        }
    }

    // Bit n of seen0 tells whether element n was present in the input.
    public KukuVipGuideCopy(int seen0, String basicFirstDiscountButtonText, String basicFirstDiscountTipText, Long cfgVersion, String nodeName, String normalButtonText, String normalTipText, String premiumFirstDiscountButtonText, String premiumFirstDiscountTipText, String trialCardButtonText, String trialCardTipText, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit forces null even when a non-null argument was passed. For example, seen0 =
        // 12 (bits 4 and 8) keeps only cfgVersion and nodeName and drops the other eight
        // arguments.
        if ((seen0 & 1) == 0) {
            this.basicFirstDiscountButtonText = null;
        } else {
            this.basicFirstDiscountButtonText = basicFirstDiscountButtonText;
        }
        if ((seen0 & 2) == 0) {
            this.basicFirstDiscountTipText = null;
        } else {
            this.basicFirstDiscountTipText = basicFirstDiscountTipText;
        }
        if ((seen0 & 4) == 0) {
            this.cfgVersion = null;
        } else {
            this.cfgVersion = cfgVersion;
        }
        if ((seen0 & 8) == 0) {
            this.nodeName = null;
        } else {
            this.nodeName = nodeName;
        }
        if ((seen0 & 16) == 0) {
            this.normalButtonText = null;
        } else {
            this.normalButtonText = normalButtonText;
        }
        if ((seen0 & 32) == 0) {
            this.normalTipText = null;
        } else {
            this.normalTipText = normalTipText;
        }
        if ((seen0 & 64) == 0) {
            this.premiumFirstDiscountButtonText = null;
        } else {
            this.premiumFirstDiscountButtonText = premiumFirstDiscountButtonText;
        }
        if ((seen0 & 128) == 0) {
            this.premiumFirstDiscountTipText = null;
        } else {
            this.premiumFirstDiscountTipText = premiumFirstDiscountTipText;
        }
        if ((seen0 & 256) == 0) {
            this.trialCardButtonText = null;
        } else {
            this.trialCardButtonText = trialCardButtonText;
        }
        if ((seen0 & 512) == 0) {
            this.trialCardTipText = null;
        } else {
            this.trialCardTipText = trialCardTipText;
        }
    }

    public final String getBasicFirstDiscountButtonText() {
        return this.basicFirstDiscountButtonText;
    }

    public final String getBasicFirstDiscountTipText() {
        return this.basicFirstDiscountTipText;
    }

    public final String getNormalButtonText() {
        return this.normalButtonText;
    }

    public final String getNormalTipText() {
        return this.normalTipText;
    }

    public final String getPremiumFirstDiscountButtonText() {
        return this.premiumFirstDiscountButtonText;
    }

    public final String getPremiumFirstDiscountTipText() {
        return this.premiumFirstDiscountTipText;
    }

    public final String getTrialCardButtonText() {
        return this.trialCardButtonText;
    }

    public final String getTrialCardTipText() {
        return this.trialCardTipText;
    }

    /**
     * Writes elements 0–9 in descriptor order. Each one is emitted when the format asks for
     * default values (shouldEncodeElementDefault) or when the field is non-null, so under a format
     * that leaves out defaults, null fields are omitted from the output.
     */
    public static final void write$Self$feature_common_release(KukuVipGuideCopy self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: with only normalButtonText set and defaults not requested, just index 4 is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.basicFirstDiscountButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.basicFirstDiscountButtonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.basicFirstDiscountTipText != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.basicFirstDiscountTipText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.cfgVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.cfgVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.nodeName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.nodeName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.normalButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.normalButtonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.normalTipText != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.normalTipText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.premiumFirstDiscountButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.premiumFirstDiscountButtonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.premiumFirstDiscountTipText != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.premiumFirstDiscountTipText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.trialCardButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.trialCardButtonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.trialCardTipText != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.trialCardTipText);
        }
    }

    /**
     * Compares all ten fields with null-aware equality, including cfgVersion and nodeName, which
     * have no getters here. The last comparison is returned directly instead of through the if.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuVipGuideCopy)) {
            return false;
        }
        KukuVipGuideCopy that = (KukuVipGuideCopy) other;
        if (!Intrinsics.areEqual(this.basicFirstDiscountButtonText, that.basicFirstDiscountButtonText) || !Intrinsics.areEqual(this.basicFirstDiscountTipText, that.basicFirstDiscountTipText) || !Intrinsics.areEqual(this.cfgVersion, that.cfgVersion) || !Intrinsics.areEqual(this.nodeName, that.nodeName) || !Intrinsics.areEqual(this.normalButtonText, that.normalButtonText) || !Intrinsics.areEqual(this.normalTipText, that.normalTipText) || !Intrinsics.areEqual(this.premiumFirstDiscountButtonText, that.premiumFirstDiscountButtonText) || !Intrinsics.areEqual(this.premiumFirstDiscountTipText, that.premiumFirstDiscountTipText) || !Intrinsics.areEqual(this.trialCardButtonText, that.trialCardButtonText)) {
            return false;
        }
        return Intrinsics.areEqual(this.trialCardTipText, that.trialCardTipText);
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order with a multiplier of 31, and a null field adds
        // 0. An all-null instance hashes to 0, and one with only trialCardTipText = "a" hashes to
        // 97.
        int trialCardTipTextHash = 0;
        int result = (this.basicFirstDiscountButtonText == null ? 0 : this.basicFirstDiscountButtonText.hashCode()) * 31;
        int result2 = (result + (this.basicFirstDiscountTipText == null ? 0 : this.basicFirstDiscountTipText.hashCode())) * 31;
        int result3 = (result2 + (this.cfgVersion == null ? 0 : this.cfgVersion.hashCode())) * 31;
        int result4 = (result3 + (this.nodeName == null ? 0 : this.nodeName.hashCode())) * 31;
        int result5 = (result4 + (this.normalButtonText == null ? 0 : this.normalButtonText.hashCode())) * 31;
        int result6 = (result5 + (this.normalTipText == null ? 0 : this.normalTipText.hashCode())) * 31;
        int result7 = (result6 + (this.premiumFirstDiscountButtonText == null ? 0 : this.premiumFirstDiscountButtonText.hashCode())) * 31;
        int result8 = (result7 + (this.premiumFirstDiscountTipText == null ? 0 : this.premiumFirstDiscountTipText.hashCode())) * 31;
        int result9 = (result8 + (this.trialCardButtonText == null ? 0 : this.trialCardButtonText.hashCode())) * 31;
        if (this.trialCardTipText != null) {
            trialCardTipTextHash = this.trialCardTipText.hashCode();
        }
        return result9 + trialCardTipTextHash;
    }

    @Override
    public String toString() {
        // Lists every field by its Java name rather than its serial key, and null fields print as
        // "null".
        return "KukuVipGuideCopy(basicFirstDiscountButtonText=" + this.basicFirstDiscountButtonText + ", basicFirstDiscountTipText=" + this.basicFirstDiscountTipText + ", cfgVersion=" + this.cfgVersion + ", nodeName=" + this.nodeName + ", normalButtonText=" + this.normalButtonText + ", normalTipText=" + this.normalTipText + ", premiumFirstDiscountButtonText=" + this.premiumFirstDiscountButtonText + ", premiumFirstDiscountTipText=" + this.premiumFirstDiscountTipText + ", trialCardButtonText=" + this.trialCardButtonText + ", trialCardTipText=" + this.trialCardTipText + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return KukuVipGuideCopySerializer.INSTANCE;
        }
    }
}
