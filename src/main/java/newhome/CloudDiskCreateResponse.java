/*
 * A kotlinx.serialization response with an int errno, a string show_msg and a nullable nested data
 * object. The nested serializer's deserialize reads elements into locals and records each one seen
 * as a bit in a mask. It then builds the instance through the mask constructor, which fills the
 * defaults 0, "" or null for any bit left clear. Encoding goes through write$Self, which skips
 * fields holding those same defaults unless the format asks for defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 1)
public final class CloudDiskCreateResponse implements BaseApiResponse {

    public final int errno;

    public final String showMsg;

    public final CloudDiskCreateData data;

    public static final Companion Companion = new Companion(null);

    /**
     * Stateless serializer reached through INSTANCE; its descriptor is built once in the static
     * block below.
     */
    public static final class CloudDiskCreateResponseSerializer implements GeneratedSerializer {
        public static final CloudDiskCreateResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int DEFAULT_MASK = 8;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (CloudDiskCreateResponse) value);
        }

        public CloudDiskCreateResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices 0, 1 and 2 registered on the descriptor; data's
            // serializer is wrapped as nullable.
            return new KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CloudDiskCreateData.CloudDiskCreateDataSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final CloudDiskCreateResponse deserialize(Decoder decoder) {
            int errno;
            int seenMask;
            String showMsg;
            CloudDiskCreateData data;
            SerialDescriptor structureDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // Sequential mode: the format promises every element in index order, so all three are
            // read directly and the mask is set to 7, meaning bits 1, 2 and 4 are all present.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                String decodedShowMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                data = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, CloudDiskCreateData.CloudDiskCreateDataSerializer.INSTANCE, null);
                seenMask = 7;
                showMsg = decodedShowMsg;
            } else {
                boolean decoding = true;
                String partialShowMsg = null;
                CloudDiskCreateData partialData = null;
                int partialErrno = 0;
                int partialMask = 0;
                // Indexed mode: elements may arrive in any order or be missing, so each index read
                // sets its own bit.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(structureDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        partialErrno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                        partialMask |= 1;
                    } else if (elementIndex == 1) {
                        partialShowMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                        partialMask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            // Indices other than 0 to 2 are rejected instead of silently skipped.
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The earlier partialData is passed as the previous value, so a repeated
                        // data element can merge with what was already decoded.
                        partialData = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, CloudDiskCreateData.CloudDiskCreateDataSerializer.INSTANCE, partialData);
                        partialMask |= 4;
                    }
                }
                errno = partialErrno;
                seenMask = partialMask;
                showMsg = partialShowMsg;
                data = partialData;
            }
            compositeDecoder.endStructure(structureDescriptor);
            // Example: input holding only errno gives mask 1, so showMsg becomes "" and data null
            // in the constructor.
            return new CloudDiskCreateResponse(seenMask, errno, showMsg, data, null);
        }

        public final void encode(Encoder encoder, CloudDiskCreateResponse value) {
            SerialDescriptor structureDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            CloudDiskCreateResponse.write$Self$app_googleplayProductionRelease(value, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        static {
            CloudDiskCreateResponseSerializer serializer = new CloudDiskCreateResponseSerializer();
            INSTANCE = serializer;
            // Three elements, each added with the optional flag true, so a missing key is allowed
            // and falls back to its default.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudDiskCreateResponse", serializer, 3);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Companion access point returning the same shared serializer instance.
         */
        public final KSerializer serializer() {
            return CloudDiskCreateResponseSerializer.INSTANCE;
        }
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudDiskCreateResponse)) {
            return false;
        }
        CloudDiskCreateResponse cloudDiskCreateResponse = (CloudDiskCreateResponse) other;
        // Both nullable fields go through Objects.equals so a null on either side compares without
        // throwing.
        if (this.errno != cloudDiskCreateResponse.errno || !Objects.equals(this.showMsg, cloudDiskCreateResponse.showMsg) || !Objects.equals(this.data, cloudDiskCreateResponse.data)) {
            return false;
        }
        return true;
    }

    public final CloudDiskCreateData getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold of errno, showMsg and data; a null data contributes 0.
        int result = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        CloudDiskCreateData data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "EditCloudDiskCreateResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }

    // Bits of seenMask tell which fields were present in the decoded input; absent ones get defaults.
    public CloudDiskCreateResponse(int seenMask, int errno, String showMsg, CloudDiskCreateData data, SerializationConstructorMarker marker) {
        // Example: seenMask 5 (bits 1 and 4) keeps errno and data from the arguments and replaces
        // showMsg with "".
        if ((seenMask & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((seenMask & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Each field is written only when the format requests defaults or the value differs from its
     * default, so errno 0, showMsg "" and null data encode as an empty object in a
     * default-omitting format.
     */
    public static final void write$Self$app_googleplayProductionRelease(CloudDiskCreateResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getErrno() != 0) {
            output.encodeIntElement(serialDesc, 0, self.getErrno());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Objects.equals(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, CloudDiskCreateData.CloudDiskCreateDataSerializer.INSTANCE, self.data);
        }
    }
}
