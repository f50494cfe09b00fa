/*
 * Carries an optional pass flag and optional reason text, which map to the serial elements "pass"
 * and "reason". Both fields default to null. The serializer writes each one only when it is
 * non-null or when the format asks for defaults. On reading, it builds a bitmask of the elements
 * that appeared and passes it to the mask constructor, so absent ones stay null. equals, hashCode
 * and toString all use both fields and accept null in either.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class EnterpriseNameCheckBody {
    public static final Companion Companion = new Companion(null);
    /**
     * Boolean wrapper with three states: true, false, or null when the element was absent.
     */
    public final Boolean pass;
    public final String reason;

    /** Used by the generated serializer; bits 0 and 1 of {@code mask} mark pass and reason as present. */
    public EnterpriseNameCheckBody(int mask, Boolean pass, String reason, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for pass. For example, mask 2 means only reason was read, so pass stays
        // null.
        if ((mask & 1) == 0) {
            this.pass = null;
        } else {
            this.pass = pass;
        }
        // Bit 1 stands for reason. Mask 3 keeps both decoded values, and mask 0 leaves both null.
        if ((mask & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    public static final void write$Self$feature_enterprise_debug(EnterpriseNameCheckBody enterpriseNameCheckBody, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // A null pass matches the default and is skipped unless defaults are requested. The
        // nullable encoder lets a null still be written in that case.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || enterpriseNameCheckBody.pass != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, BooleanSerializer.INSTANCE, enterpriseNameCheckBody.pass);
        }
        // Same rule for reason: it is written when non-null, or when the format asks for defaults
        // even though the value is null.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || enterpriseNameCheckBody.reason != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, enterpriseNameCheckBody.reason);
        }
    }

    public final Boolean getPass() {
        return this.pass;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseNameCheckBody)) {
            return false;
        }
        EnterpriseNameCheckBody enterpriseNameCheckBody = (EnterpriseNameCheckBody) obj;
        // Intrinsics.areEqual compares null-safely, so two bodies with both fields null are equal.
        if (Intrinsics.areEqual(this.pass, enterpriseNameCheckBody.pass) && Intrinsics.areEqual(this.reason, enterpriseNameCheckBody.reason)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean pass = this.pass;
        int reasonHash = 0;
        // Computes hash(pass)*31 + hash(reason), counting null as 0. For example, pass=null and
        // reason=null give 0, and pass=null with a reason gives just that string's hash.
        int hashCode = (pass == null ? 0 : pass.hashCode()) * 31;
        String reason = this.reason;
        if (reason != null) {
            reasonHash = reason.hashCode();
        }
        return hashCode + reasonHash;
    }

    @Override
    public String toString() {
        return "EnterpriseNameCheckBody(pass=" + this.pass + ", reason=" + this.reason + ")";
    }

    /**
     * Single shared serializer whose descriptor, built in the static block, lists both optional
     * elements.
     */
    public static final class EnterpriseNameCheckBodySerializer implements GeneratedSerializer {
        public static final EnterpriseNameCheckBodySerializer INSTANCE;
        public static final int SERIAL_MASK = 8;
        private static final SerialDescriptor descriptor;

        public EnterpriseNameCheckBodySerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both child serializers are wrapped as nullable, matching the nullable encode and
            // decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final EnterpriseNameCheckBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Boolean pass = null;
            String reason;
            int mask;
            // In sequential mode both elements are read in order, so mask 3 (binary 11) marks both
            // present.
            if (beginStructure.decodeSequentially()) {
                pass = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, null);
                reason = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean reading = true;
                mask = 0;
                String decodedReason = null;
                while (reading) {
                    // Each index is handled as it arrives, so the elements may come in either
                    // order. Every element read sets its bit in mask.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The current value is handed to the decoder in case pass occurs more than
                        // once.
                        pass = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, pass);
                        mask |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Only indices 0 and 1 exist, so any other index stops decoding with an
                        // exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // Kept in a local variable until the loop ends, then copied to reason so
                        // both branches reach the constructor the same way.
                        decodedReason = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, decodedReason);
                        mask |= 2;
                    }
                }
                reason = decodedReason;
            }
            // Closes the structure before the object is built, after every element has been
            // consumed.
            beginStructure.endStructure(descriptor2);
            return new EnterpriseNameCheckBody(mask, pass, reason, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast: a value of any other type throws ClassCastException.
            encode(encoder, (EnterpriseNameCheckBody) obj);
        }

        static {
            EnterpriseNameCheckBodySerializer enterpriseNameCheckBodySerializer = new EnterpriseNameCheckBodySerializer();
            INSTANCE = enterpriseNameCheckBodySerializer;
            // Declares two elements, matching the two addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseNameCheckBody", enterpriseNameCheckBodySerializer, 2);
            // true marks the element as optional, consistent with the null default in the mask
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("pass", true);
            pluginGeneratedSerialDescriptor.addElement("reason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Null-checks both arguments, then writes the fields between beginStructure and
         * endStructure so the format sees one complete object.
         */
        public final void encode(Encoder encoder, EnterpriseNameCheckBody enterpriseNameCheckBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(enterpriseNameCheckBody, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            EnterpriseNameCheckBody.write$Self$feature_enterprise_debug(enterpriseNameCheckBody, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton that is used for nested or explicit serialization.
         */
        public final KSerializer serializer() {
            return EnterpriseNameCheckBodySerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
