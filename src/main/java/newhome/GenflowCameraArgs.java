/*
 * Carries one boolean navigation argument, frontLens, and converts it to and from a
 * kotlinx.serialization format through a nested generated serializer. Encoding goes serialize,
 * then encodeValue, then write, which leaves the element out when it is false and the format does
 * not ask for defaults. Decoding reads the element by index and hands a presence mask to the
 * marker constructor, which falls back to false when the element never arrived. Equality, hashing
 * and toString all look only at frontLens.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@StabilityInferred(parameters = 1)
@Serializable
public final class GenflowCameraArgs {

    /**
     * Gives callers the serializer instance without naming the nested serializer class.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean frontLens;

    public static final class GenflowCameraArgsSerializer implements GeneratedSerializer {

        public static final GenflowCameraArgsSerializer INSTANCE;
        public static final int STABILITY_BITS;
        private static final SerialDescriptor descriptor;

        static {
            GenflowCameraArgsSerializer serializer = new GenflowCameraArgsSerializer();
            INSTANCE = serializer;
            STABILITY_BITS = 8;
            // The descriptor declares exactly one element, and its index 0 is the one every encode
            // and decode call below uses.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.GenflowCameraArgs", serializer, 1);
            // Marking the element optional lets input without frontLens decode instead of failing.
            pluginGeneratedSerialDescriptor.addElement("frontLens", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow descriptor order; entry 0 is the boolean serializer for
            // frontLens.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, as the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // A value of any other type fails here with ClassCastException.
            encodeValue(encoder, (GenflowCameraArgs) obj);
        }

        @Override
        public final GenflowCameraArgs deserialize(Decoder decoder) {
            int i;
            // Calling getClass on the decoder throws NullPointerException when it is null, before
            // any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean frontLens;
            // When the format promises elements in declaration order, the single element is read
            // directly and its bit is set without a loop.
            if (beginStructure.decodeSequentially()) {
                i = 1;
                frontLens = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            } else {
                boolean decodedFrontLens = false;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure; any index other than 0 is rejected
                    // because the descriptor has only one element.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedFrontLens = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        // Sets bit 1 so the constructor keeps the decoded value; if frontLens
                        // never appears, i stays 0 and the value becomes false.
                        i |= 1;
                    }
                }
                frontLens = decodedFrontLens;
            }
            // Called after the last element is read so the format can close the object; an
            // UnknownFieldException skips it.
            beginStructure.endStructure(serialDescriptor);
            return new GenflowCameraArgs(i, frontLens, null);
        }

        public final void encodeValue(Encoder encoder, GenflowCameraArgs value) {
            encoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GenflowCameraArgs.write(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return GenflowCameraArgsSerializer.INSTANCE;
        }
    }

    /**
     * With bit 1 clear the frontLens argument is ignored; for example, i=0 with frontLens=true
     * still gives false.
     */
    public GenflowCameraArgs(int i, boolean frontLens, SerializationConstructorMarker marker) {
        if ((i & 1) == 0) {
            this.frontLens = false;
        } else {
            this.frontLens = frontLens;
        }
    }

    public static final void write(GenflowCameraArgs args, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // Example: frontLens=false on a format that does not encode defaults writes nothing, and
        // decoding that output gives false again through the mask; true is always written.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || args.frontLens) {
            encoder.encodeBooleanElement(serialDescriptor, 0, args.frontLens);
        }
    }

    public final boolean getFrontLens() {
        return this.frontLens;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.frontLens);
    }

    @Override
    public String toString() {
        return "GenflowCameraArgs(frontLens=" + this.frontLens + ")";
    }

    public GenflowCameraArgs(boolean frontLens) {
        this.frontLens = frontLens;
    }

    /** frontLens left at its default, false (Kotlin's {@code GenflowCameraArgs()}). */
    public GenflowCameraArgs() {
        this(false);
    }

    /**
     * Bit 1 of i selects the default: i=1 with frontLens=true builds false, while i=0 keeps the
     * given value.
     */
    public GenflowCameraArgs(boolean frontLens, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? false : frontLens);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenflowCameraArgs)) {
            return false;
        }
        // Only frontLens decides equality, matching hashCode.
        return this.frontLens == ((GenflowCameraArgs) obj).frontLens;
    }
}
