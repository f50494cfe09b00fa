/*
 * Serializable holder for a nullable identity string and a nullable JSON primitive leftDays, with
 * its kotlinx.serialization serializer nested inside. Decoding goes through deserialize, which
 * reads the elements, records in a bit mask which ones appeared, and passes that mask to the
 * four-argument constructor. Encoding goes through encode, which places writeSelf between
 * beginStructure and endStructure. Everywhere, element index 0 means identity and index 1 means
 * leftDays, an order fixed by the addElement calls in the descriptor. Companion.serializer returns
 * the single serializer instance.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@StabilityInferred(parameters = 0)
@Serializable
public final class VipGuideIdentityData {

    /**
     * Null when the key is missing from the input or is explicitly null.
     */
    public final String identity;

    /**
     * As a JsonPrimitive it can hold a JSON number, string, boolean or null literal, so callers
     * convert it themselves.
     */
    public final JsonPrimitive leftDays;

    /**
     * Exposes serializer() so that callers and the library can find the serializer for this type.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Serialization constructor. Bit value 1 marks identity as seen and bit value 2 marks
     * leftDays. An unset bit stores null whatever the argument holds. Example: a mask of 2 with an
     * identity argument of x still stores identity as null and keeps leftDays. The marker argument
     * is ignored and only keeps this signature apart from others.
     */
    public VipGuideIdentityData(int self, String identity, JsonPrimitive leftDays, SerializationConstructorMarker serializationConstructorMarker) {
        if ((self & 1) == 0) {
            this.identity = null;
        } else {
            this.identity = identity;
        }
        if ((self & 2) == 0) {
            this.leftDays = null;
        } else {
            this.leftDays = leftDays;
        }

    }

    public static final void writeSelf(VipGuideIdentityData self, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        // A field is written when it is non-null or when the encoder asks for defaults. Otherwise
        // it is left out, which decodes back to the same null.
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || self.identity != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, self.identity);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || self.leftDays != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, self.leftDays);
        }
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final JsonPrimitive getLeftDays() {
        return this.leftDays;
    }

    /**
     * Equal when both fields match under Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipGuideIdentityData)) {
            return false;
        }
        VipGuideIdentityData other = (VipGuideIdentityData) obj;
        if (!Intrinsics.areEqual(this.identity, other.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftDays, other.leftDays)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 times the identity hash plus the leftDays hash, with null counted as 0. For
        // example, both fields null gives 0, which agrees with equals.
        int result = this.identity == null ? 0 : this.identity.hashCode();
        return (result * 31) + (this.leftDays != null ? this.leftDays.hashCode() : 0);
    }

    public String toString() {
        return "VipGuideIdentityData(identity=" + this.identity + ", leftDays=" + this.leftDays + ')';
    }

    public static final class VipGuideIdentityDataSerializer implements GeneratedSerializer {
        /**
         * Single shared instance, created in the static block together with the descriptor it
         * serializes against.
         */
        public static final VipGuideIdentityDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            VipGuideIdentityDataSerializer obj = new VipGuideIdentityDataSerializer();
            INSTANCE = obj;
            // Two elements, both flagged optional by the true argument, so input lacking either
            // key still decodes. The string given here is the serial name the library reports for
            // this type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.VipGuideIdentityData", obj, 2);
            // The order of the addElement calls fixes the indexes: identity is 0 and leftDays is
            // 1.
            pluginGeneratedSerialDescriptor.addElement("identity", true);
            pluginGeneratedSerialDescriptor.addElement("leftDays", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final VipGuideIdentityData deserialize(Decoder decoder) {
            int seen1;
            String identity;
            JsonPrimitive leftDays;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in index order. Both elements
            // are therefore read once, and the mask is set to 3, meaning both were seen.
            if (beginStructure.decodeSequentially()) {
                identity = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                leftDays = beginStructure.decodeNullableSerializableElement(descriptor2, 1, JsonPrimitiveSerializer.INSTANCE, null);
                seen1 = 3;
            } else {
                boolean loop = true;
                int seen12 = 0;
                String dataTitle = null;
                JsonPrimitive leftDays2 = null;
                while (loop) {
                    // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. Each index
                    // read sets its bit, and a repeated key overwrites the earlier value. Any
                    // index other than 0 or 1 throws UnknownFieldException.
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            dataTitle = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, dataTitle);
                            seen12 |= 1;
                            break;
                        case 1:
                            leftDays2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, JsonPrimitiveSerializer.INSTANCE, leftDays2);
                            seen12 |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen1 = seen12;
                identity = dataTitle;
                leftDays = leftDays2;
            }
            // endStructure must come after the reads so the decoder can finish the structure
            // before the object is built.
            beginStructure.endStructure(descriptor2);
            // Example: input containing only identity gives a mask of 1, so leftDays is stored as
            // null.
            return new VipGuideIdentityData(seen1, identity, leftDays, null);
        }

        /**
         * Checks both arguments for null, then runs writeSelf between beginStructure and
         * endStructure, using the same descriptor the decoder uses.
         */
        public final void encode(Encoder encoder, VipGuideIdentityData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            VipGuideIdentityData.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers in element order, matching the serializers used to read and write
            // each index.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This untyped entry point casts its argument, so a value of another type fails with
            // ClassCastException.
            encode(encoder, (VipGuideIdentityData) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return VipGuideIdentityDataSerializer.INSTANCE;
        }
    }
}
