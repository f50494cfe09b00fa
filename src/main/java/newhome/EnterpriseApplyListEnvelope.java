/*
 * Serializable response envelope with an error number, a display message and optional list data,
 * plus a serializer written against kotlinx.serialization's descriptor and composite
 * encoder/decoder APIs. Decoding records which elements appeared as a bit mask and passes it to
 * the marker constructor, which fills in defaults for any element that was missing. Encoding goes
 * through writeSelf, which leaves out elements still equal to those defaults unless the format
 * asks for them. Equality, hashing and text form use all three fields.
 */
package newhome;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EnterpriseApplyListEnvelope implements BaseApiResponse {
    /**
     * Companion.serializer() is how callers look up the shared Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds -1 when the decoded input had no errno element.
     */
    public final int errno;
    public final String showMsg;
    public final EnterpriseApplyListData data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE_SIZE = 8;

        static {
            // Declares three elements in index order: 0 errno, 1 show_msg and 2 data. The true
            // flag marks each one optional, so the input may leave any of them out. These indices
            // must match the ones used in deserialize, writeSelf and the mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseApplyListEnvelope", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The serializers are listed in descriptor index order. The data serializer is wrapped
            // as nullable, so an explicit null for data is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EnterpriseApplyListData.Serializer.INSTANCE)};
        }

        @Override
        public final EnterpriseApplyListEnvelope deserialize(Decoder decoder) {
            int errno;
            int seenMask;
            String showMsg;
            EnterpriseApplyListData data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Sequential mode applies when the decoder promises every element, in order. All three
            // are read directly, and the mask is set to 7 (bits 1, 2 and 4), which marks every
            // field as present.
            if (compositeDecoder.decodeSequentially()) {
                int decodedErrno = compositeDecoder.decodeIntElement(descriptor2, 0);
                String decodedShowMsg = compositeDecoder.decodeStringElement(descriptor2, 1);
                data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, EnterpriseApplyListData.Serializer.INSTANCE, null);
                errno = decodedErrno;
                seenMask = 7;
                showMsg = decodedShowMsg;
            } else {
                boolean decoding = true;
                String decodedShowMsg = null;
                EnterpriseApplyListData decodedData = null;
                int decodedErrno = 0;
                int decodedMask = 0;
                // Otherwise elements may arrive in any order and any subset. Each one read sets
                // its field's bit, and -1 from decodeElementIndex ends the loop. For input holding
                // only errno and data, the mask ends at 1 | 4 = 5, so the constructor later gives
                // showMsg its default.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        decodedErrno = compositeDecoder.decodeIntElement(descriptor2, 0);
                        decodedMask |= 1;
                    } else if (elementIndex == 1) {
                        decodedShowMsg = compositeDecoder.decodeStringElement(descriptor2, 1);
                        decodedMask |= 2;
                    } else {
                        // An index outside 0 to 2 means the input names an element the descriptor
                        // lacks, and decoding stops with UnknownFieldException.
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // Passing the value read so far lets the serializer handle a repeated data
                        // element from that value instead of starting again from null.
                        decodedData = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, EnterpriseApplyListData.Serializer.INSTANCE, decodedData);
                        decodedMask |= 4;
                    }
                }
                showMsg = decodedShowMsg;
                errno = decodedErrno;
                seenMask = decodedMask;
                data = decodedData;
            }
            // Runs only after every element has been read, so the decoder can finish and close the
            // structure before the object is built.
            compositeDecoder.endStructure(descriptor2);
            return new EnterpriseApplyListEnvelope(seenMask, errno, showMsg, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (EnterpriseApplyListEnvelope) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final void writeValue(Encoder encoder, EnterpriseApplyListEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            EnterpriseApplyListEnvelope.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Marker constructor used by deserialize, where seen1 carries bit 1 for errno, bit 2 for
     * showMsg and bit 4 for data. A cleared bit substitutes the default (-1 for errno, an empty
     * string for showMsg, null for data) and ignores the value that was passed.
     */
    public EnterpriseApplyListEnvelope(int seen1, int errno, String showMsg, EnterpriseApplyListData data, SerializationConstructorMarker unused) {
        this.errno = (seen1 & 1) == 0 ? -1 : errno;
        if ((seen1 & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seen1 & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Writes an element only when the format asks for defaults or the value differs from the
     * constructor's default. For example, errno -1 with an empty message and null data writes
     * nothing, and decoding that output gives back the same three defaults. These defaults must
     * stay in step with the constructor's.
     */
    public static final void writeSelf(EnterpriseApplyListEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != -1) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, EnterpriseApplyListData.Serializer.INSTANCE, self.data);
        }
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseApplyListEnvelope)) {
            return false;
        }
        EnterpriseApplyListEnvelope enterpriseApplyListEnvelope = (EnterpriseApplyListEnvelope) obj;
        if (this.errno != enterpriseApplyListEnvelope.errno || !Intrinsics.areEqual(this.showMsg, enterpriseApplyListEnvelope.showMsg) || !Intrinsics.areEqual(this.data, enterpriseApplyListEnvelope.data)) {
            return false;
        }
        return true;
    }

    public final EnterpriseApplyListData getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    @Override
    public int hashCode() {
        // Follows the 31-multiplier chain of a data class. showMsg is hashed directly because
        // every constructor path stores either a decoded string or the empty default, never null.
        // A null data contributes 0.
        int result = Integer.hashCode(this.errno);
        int showMsgHash = (result * 31) + this.showMsg.hashCode();
        EnterpriseApplyListData listData = this.data;
        return (showMsgHash * 31) + (listData == null ? 0 : listData.hashCode());
    }

    @Override
    public String toString() {
        int errno = this.errno;
        String showMsg = this.showMsg;
        EnterpriseApplyListData listData = this.data;
        return "EnterpriseApplyListEnvelope(errno=" + errno + ", showMsg=" + showMsg + ", data=" + listData + ")";
    }
}
