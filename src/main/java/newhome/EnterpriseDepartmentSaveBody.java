/*
 * Carries a single department identifier as a serializable request body, written and read under
 * the key department_id. The nested serializer drives both directions: encoding delegates to
 * writeSelf, and decoding collects the value plus a presence mask. The mask constructor then falls
 * back to 0 when the key is absent. Because writeSelf skips a zero id unless the format asks for
 * defaults, a zero id is written as an absent key and still decodes back to 0.
 * Companion.serializer hands out the one shared serializer instance.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EnterpriseDepartmentSaveBody {

    /**
     * Static entry point through which callers obtain the serializer.
     */
    public static final EnterpriseDepartmentSaveBody.Companion Companion = new EnterpriseDepartmentSaveBody.Companion(null);

    public final long departmentId;

    // Deserialization constructor: bit 0 of seenMask tells whether department_id was present.
    public EnterpriseDepartmentSaveBody(int seenMask, long departmentId, SerializationConstructorMarker marker) {
        // When the input has no department_id, bit 0 is clear, so the id becomes 0 rather than
        // whatever value the decoder passed.
        if((seenMask & 1) == 0) {
            this.departmentId = 0L;
            return;
        }
        this.departmentId = departmentId;
    }

    public static final void writeSelf(EnterpriseDepartmentSaveBody self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Leaves the element out when the id is 0 and the encoder doesn't request defaults. For
        // example, id 0 is omitted while id 42 is written as department_id 42.
        if(output.shouldEncodeElementDefault(serialDescriptor, 0) || self.departmentId != 0L){
            output.encodeLongElement(serialDescriptor, 0, self.departmentId);
        }
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof EnterpriseDepartmentSaveBody)) {
            return false;
        }
        EnterpriseDepartmentSaveBody enterprisedepartmentsavebody = (EnterpriseDepartmentSaveBody)obj;
        return this.departmentId == enterprisedepartmentsavebody.departmentId;
    }

    @Override
    public int hashCode() {
        // Gives the same value as Long.hashCode, the high 32 bits XORed into the low; id 5 hashes
        // to 5.
        return ((Object)Long.valueOf(this.departmentId)).hashCode();
    }

    @Override
    public String toString() {
        return "EnterpriseDepartmentSaveBody(departmentId=" + this.departmentId + ')';
    }

    public static final class EnterpriseDepartmentSaveBodySerializer implements GeneratedSerializer {

        public static final EnterpriseDepartmentSaveBodySerializer INSTANCE = new EnterpriseDepartmentSaveBodySerializer();
        private static final SerialDescriptor descriptor;
        public static final int DESCRIPTOR_FLAGS;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseDepartmentSaveBody", INSTANCE, 1);
            // The true flag marks department_id as optional, so decoding tolerates its absence.
            pluginGeneratedSerialDescriptor.addElement("department_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
            DESCRIPTOR_FLAGS = 8;
        }

        @Override
        public final EnterpriseDepartmentSaveBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies every element in order, so element 0 is read
            // once and counted as seen.
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int seenMask = 1;
            long departmentId;
            if(decodeSequentially) {
                departmentId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            }
            else {
                departmentId = 0L;
                boolean readMore = true;
                seenMask = 0;
                // Reads keys until the decoder returns -1 for the end of the structure. Any index
                // other than 0 is rejected, and a repeated key overwrites the earlier value.
                while(readMore) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if(elementIndex != -1) {
                        if(elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        departmentId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    readMore = false;
                }
            }
            // endStructure pairs with the beginStructure above and runs before the object is
            // built, whether or not the key was present.
            compositeDecoder.endStructure(serialDescriptor);
            return new EnterpriseDepartmentSaveBody(seenMask, departmentId, null);
        }

        public final void encodeValue(Encoder encoder, EnterpriseDepartmentSaveBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // beginStructure and endStructure bracket writeSelf so the format opens and closes the
            // object around the single element.
            EnterpriseDepartmentSaveBody.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One long serializer, matching element 0 of the descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.encodeValue(encoder, ((EnterpriseDepartmentSaveBody)o));
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        /**
         * Takes a marker only to offer a distinct signature; it behaves like the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EnterpriseDepartmentSaveBodySerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
