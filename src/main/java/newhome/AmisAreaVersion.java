/*
 * Holds an area key and a long version and converts them through kotlinx.serialization under the
 * keys cfg_category_key and cfg_version. When encoding, the nested Serializer wraps writeSelf
 * between beginStructure and endStructure. When decoding, it records in a bitmask which keys
 * arrived and passes that mask to the marker constructor. Area is required and decoding fails
 * without it. Version is optional: it is read back as 0 when absent and left out of the output
 * when it is 0, unless the format asks for defaults.
 */
package newhome;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AmisAreaVersion {

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            // Two elements in index order: 0 is area, marked not optional (false), and 1 is
            // version, marked optional (true). The indices used by writeSelf, deserialize and
            // childSerializers must follow this order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.common.AmisAreaVersion", instance, 2);
            serialDescriptor.addElement("cfg_category_key", false);
            serialDescriptor.addElement("cfg_version", true);
            descriptor = serialDescriptor;
            stable = 8;
        }

        public final void encode(Encoder encoder, AmisAreaVersion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AmisAreaVersion.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, ((AmisAreaVersion)value));
        }

        @Override
        public final AmisAreaVersion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit 1 records that area was read and bit 2 that version was read. The constructor
            // uses these bits to reject a missing area and to default a missing version.
            int mask = 0;
            long version = 0L;
            String area = null;
            // A format that decodes sequentially supplies every element in descriptor order, so
            // both are read directly and the mask is set to 3, meaning both bits.
            if(compositeDecoder.decodeSequentially()) {
                area = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                version = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                mask = 3;
            }
            else {
                boolean reading = true;
                while(reading) {
                    // Formats that may omit or reorder keys report one index per read, and -1
                    // signals that the structure has no more elements.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            area = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            version = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        }
                        default: {
                            // Any index other than 0 or 1 is outside the descriptor, so it is
                            // reported as an unknown field instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only cfg_version=7 ends with mask 2, so the constructor
            // throws a missing-field error for area. Input holding only cfg_category_key gives
            // mask 1 and version 0.
            return new AmisAreaVersion(mask, area, version, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor indices: area uses the String serializer and version
            // the Long serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String area;
    public final long version;
    public static final Companion Companion = new Companion(null);

    public AmisAreaVersion(String area, long version) {
        Intrinsics.checkNotNullParameter(area, "area");
        this.area = area;
        this.version = version;
    }

    /**
     * Bit 2 set in mask means the caller left version out, so the given value is ignored and 0 is
     * used. For example, mask 2 with version 9 yields version 0.
     */
    public AmisAreaVersion(String area, long version, int mask, DefaultConstructorMarker marker) {
        this(area, (mask & 2) != 0 ? 0L : version);
    }

    public AmisAreaVersion(int mask, String area, long version, SerializationConstructorMarker marker) {
        // Area must have been read (bit 1); otherwise the missing-field exception names the absent
        // element and no object is built.
        if(1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Serializer.instance.getDescriptor());
        }
        this.area = area;
        if((mask & 2) == 0) {
            this.version = 0L;
            return;
        }
        this.version = version;
    }

    public static final void writeSelf(AmisAreaVersion self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, self.area);
        // Version 0 is skipped unless the encoder asks for defaults, and decoding turns an absent
        // version back into 0, so a round trip keeps the value. Area is always written.
        if(output.shouldEncodeElementDefault(serialDescriptor, 1) || self.version != 0L) {
            output.encodeLongElement(serialDescriptor, 1, self.version);
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AmisAreaVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.area, ((AmisAreaVersion)other).area)) {
            return false;
        }
        return this.version == ((AmisAreaVersion)other).version;
    }

    @Override
    public int hashCode() {
        // Computes area hash * 31 + version hash, covering the same two fields that equals
        // compares.
        return (this.area.hashCode() * 0x1F + Long.hashCode(this.version));
    }

    @Override
    public String toString() {
        return "AmisAreaVersion(area=" + this.area + ", version=" + this.version + ")";
    }
}
