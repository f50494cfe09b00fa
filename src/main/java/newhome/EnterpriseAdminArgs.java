/*
 * Holds one string argument, placeholder, whose default is "", and converts it with
 * kotlinx.serialization through the nested Serializer. Serializer.deserialize reads the one
 * element either in order or through an index loop, records in a bit mask whether it was read, and
 * hands the mask to a constructor that puts "" in place of a value that was never read.
 * Serialization leaves the element out when it equals "", unless the encoder asks for defaults to
 * be written. Companion.serializer hands out the shared Serializer, so callers never build one.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseAdminArgs {
    /**
     * Gives Java callers static access to serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String placeholder;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block below: the serial name and one optional element.
         */
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int stability = 8;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per element, in element order: index 0 is the string
            // placeholder.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        static {
            // INSTANCE is already set at this point because static initializers run in textual
            // order and its field comes before this block.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.EnterpriseAdminArgs", INSTANCE, 1);
            // true marks the element as optional, which is why decoding may finish without ever
            // reading it.
            pluginGeneratedSerialDescriptor.addElement("placeholder", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final EnterpriseAdminArgs deserialize(Decoder decoder) {
            String placeholder;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            // When the format promises every element in order, element 0 is read directly and mask
            // is set to 1 without looping.
            if (beginStructure.decodeSequentially()) {
                placeholder = beginStructure.decodeStringElement(structureDescriptor, 0);
                mask = 1;
            } else {
                String decodedPlaceholder = null;
                boolean reading = true;
                mask = 0;
                while (reading) {
                    // The loop ends when the decoder returns -1 (no elements left); any index
                    // other than 0 has no match in a one-element descriptor and throws.
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedPlaceholder = beginStructure.decodeStringElement(structureDescriptor, 0);
                        // Bit 0 of mask records that placeholder was read. The constructor uses it to
                        // choose between the value and "".
                        mask |= 1;
                    }
                }
                // If the element never arrived this is null, but mask stays 0, so the constructor
                // stores "" instead.
                placeholder = decodedPlaceholder;
            }
            // Closes the structure only after all reads, so the decoder can check or consume what
            // is left.
            beginStructure.endStructure(structureDescriptor);
            // Example: an empty object gives mask 0 and placeholder "", while {"placeholder":"x"}
            // gives mask 1 and "x".
            return new EnterpriseAdminArgs(mask, placeholder, (SerializationConstructorMarker) null);
        }

        public final void serializeValue(Encoder encoder, EnterpriseAdminArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            // The field is written between beginStructure and endStructure, the same bracketing
            // that deserialize uses.
            EnterpriseAdminArgs.write$Self$adapter(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from KSerializer; a value of another type fails the cast with
            // ClassCastException.
            serializeValue(encoder, (EnterpriseAdminArgs) value);
        }
    }

    /**
     * Used only by deserialize: bit 0 of mask decides whether the decoded string or the default ""
     * is kept.
     */
    public EnterpriseAdminArgs(int mask, String placeholder, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) != 0) {
            this.placeholder = placeholder;
        } else {
            this.placeholder = "";
        }
    }

    public static final void write$Self$adapter(EnterpriseAdminArgs enterpriseAdminArgs, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        // The element is skipped when it holds the default "" and the encoder does not ask for
        // defaults; on reading, the missing element turns back into "", so the value survives the
        // round trip.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(enterpriseAdminArgs.placeholder, "")) {
            compositeEncoder.encodeStringElement(structureDescriptor, 0, enterpriseAdminArgs.placeholder);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseAdminArgs)) {
            return false;
        }
        // Equality, hash and text all depend on placeholder alone.
        return Intrinsics.areEqual(this.placeholder, ((EnterpriseAdminArgs) obj).placeholder);
    }

    public int hashCode() {
        return this.placeholder.hashCode();
    }

    public String toString() {
        return "EnterpriseAdminArgs(placeholder=" + this.placeholder + ")";
    }

    public EnterpriseAdminArgs() {
        // The no-argument form stands for the default value "".
        this("");
    }

    public EnterpriseAdminArgs(String placeholder) {
        // A null placeholder throws here, so every instance built through this path holds a
        // non-null string.
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;
    }

    public EnterpriseAdminArgs(String placeholder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument form: when bit 0 of mask is set, the passed placeholder is replaced by
        // "".
        this((mask & 1) != 0 ? "" : placeholder);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument only tells this constructor apart from the no-argument one.
            this();
        }

        public Companion() {
        }

        /**
         * Returns the one shared Serializer instead of making a new one per call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
