/*
 * Holds a response with an error number, a message and an optional EnterpriseNameCheckBody, plus a
 * kotlinx.serialization serializer for it. Decoding goes through the serializer's deserialize,
 * which records in a bit mask which of the three elements were read and passes that mask to the
 * marker constructor, so absent fields fall back to -1, the empty string and null. Encoding goes
 * through encodeValue, which opens a structure and hands it to writeSelf; writeSelf leaves out any
 * field still at its default unless the format asks for defaults. The Companion returns the shared
 * serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 企业名称响应信封。
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseNameEnvelope implements BaseApiResponse {
    /**
     * Entry point for callers that need the serializer; it always hands out the same INSTANCE.
     */
    public static final EnterpriseNameEnvelope.EnterpriseNameEnvelopeCompanion Companion = new EnterpriseNameEnvelope.EnterpriseNameEnvelopeCompanion((DefaultConstructorMarker)null);
    /**
     * Set to -1 when the input has no errno element.
     */
    public final int errno;
    /**
     * Read and written under the name show_msg; becomes the empty string when absent.
     */
    public final String showMsg;
    /**
     * Stays null when the input has no data element or carries an explicit null.
     */
    public final EnterpriseNameCheckBody data;

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final EnterpriseNameCheckBody getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    /**
     * Compares errno, then showMsg, then data, stopping at the first difference;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof EnterpriseNameEnvelope)) {
            return false;
        } else if(this.errno != ((EnterpriseNameEnvelope)other).errno) {
            return false;
        } else if(!Intrinsics.areEqual(this.showMsg, ((EnterpriseNameEnvelope)other).showMsg)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.data, ((EnterpriseNameEnvelope)other).data);
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 (0x1F): errno 1 with empty showMsg and null data gives
        // (1*31+0)*31+0 = 961, since a null data adds 0.
        int result = (Integer.hashCode(this.errno) * 0x1F + this.showMsg.hashCode()) * 0x1F;
        EnterpriseNameCheckBody body = this.data;
        return result + (body == null?0:body.hashCode());
    }

    @Override
    public String toString() {
        return "EnterpriseNameEnvelope(errno=" + this.errno + ", showMsg=" + this.showMsg + ", data=" + this.data + ')';
    }

    // Constructor used by the generated serializer; fields missing from seenMask take their defaults
    public EnterpriseNameEnvelope(int seenMask, int errno, String showMsg, EnterpriseNameCheckBody data, SerializationConstructorMarker marker) {
        // Bit 1 marks errno, bit 2 showMsg and bit 4 data as read; a clear bit swaps in the
        // default, so mask 5 keeps errno and data but sets showMsg to the empty string.
        if((seenMask & 1) == 0) {
            errno = -1;
        }

        this.errno = errno;
        if((seenMask & 2) == 0) {
            showMsg = "";
        }

        this.showMsg = showMsg;
        if((seenMask & 4) == 0) {
            data = null;
        }

        this.data = data;
    }

    /**
     * Writes elements by index 0, 1, 2; each is skipped when it equals its default and
     * shouldEncodeElementDefault is false, so these defaults must match the ones the marker
     * constructor restores.
     */
    public static final void writeSelf(EnterpriseNameEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.getErrno() != -1) {
            output.encodeIntElement(serialDesc, 0, self.getErrno());
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            // Uses the nullable element call because data may be null when the format asks for
            // defaults.
            output.encodeNullableSerializableElement(serialDesc, 2, EnterpriseNameCheckBody.EnterpriseNameCheckBodySerializer.INSTANCE, self.data);
        }

    }

    /**
     * Serializer shared through INSTANCE; its descriptor fixes element indexes 0, 1, 2 for errno,
     * show_msg and data, which both deserialize and writeSelf rely on.
     */
    public static final class EnterpriseNameEnvelopeSerializer implements GeneratedSerializer {
        public static final EnterpriseNameEnvelope.EnterpriseNameEnvelopeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final EnterpriseNameEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDesc = descriptor;
            CompositeDecoder structure = decoder.beginStructure(structureDesc);
            boolean notStopped;
            String localShowMsg;
            int localBits0;
            int index;
            EnterpriseNameCheckBody localData;
            int localErrno;
            // When the decoder reads elements in declaration order, all three are read in turn and
            // the mask is 7, so no default is applied.
            if(structure.decodeSequentially()) {
                localErrno = structure.decodeIntElement(structureDesc, 0);
                localShowMsg = structure.decodeStringElement(structureDesc, 1);
                localBits0 = 7;
                localData = (EnterpriseNameCheckBody)structure.decodeNullableSerializableElement(structureDesc, 2, EnterpriseNameCheckBody.EnterpriseNameCheckBodySerializer.INSTANCE, null);
            } else {
                // Placeholders only; any field whose bit never gets set is replaced by its default
                // in the constructor.
                notStopped = true;
                localShowMsg = null;
                localBits0 = 0;
                localErrno = 0;
                localData = null;

                // Elements may come in any order: each index sets its bit, -1 ends the loop, and
                // any index outside 0..2 throws UnknownFieldException.
                while(notStopped) {
                    index = structure.decodeElementIndex(structureDesc);
                    switch(index) {
                    case -1:
                        notStopped = false;
                        break;
                    case 0:
                        localErrno = structure.decodeIntElement(structureDesc, 0);
                        localBits0 |= 1;
                        break;
                    case 1:
                        localShowMsg = structure.decodeStringElement(structureDesc, 1);
                        localBits0 |= 2;
                        break;
                    case 2:
                        // The current localData is passed as the previous value argument of the
                        // nullable decode call.
                        localData = structure.decodeNullableSerializableElement(structureDesc, 2, EnterpriseNameCheckBody.EnterpriseNameCheckBodySerializer.INSTANCE, localData);
                        localBits0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so the decoder finishes reading
            // it even though all values are already in locals.
            structure.endStructure(structureDesc);
            return new EnterpriseNameEnvelope(localBits0, localErrno, localShowMsg, localData, (SerializationConstructorMarker)null);
        }

        /**
         * Null checks run first; writeSelf writes the fields between beginStructure and
         * endStructure.
         */
        public final void encodeValue(Encoder encoder, EnterpriseNameEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(structureDesc);
            EnterpriseNameEnvelope.writeSelf(value, output, structureDesc);
            output.endStructure(structureDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers in element order, int, string and nullable body, matching indexes
            // 0, 1 and 2.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(EnterpriseNameCheckBody.EnterpriseNameCheckBodySerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableData};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything but an EnterpriseNameEnvelope throws
            // ClassCastException.
            this.encodeValue(encoder, (EnterpriseNameEnvelope)value);
        }

        static {
            // The instance is created first because the descriptor constructor takes it; the
            // element count 3 must match the addElement calls below.
            EnterpriseNameEnvelopeSerializer instance = new EnterpriseNameEnvelopeSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseNameEnvelope", (GeneratedSerializer)instance, 3);
            // The true flag marks each element optional, so inputs may leave any of them out and
            // the defaults apply.
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("show_msg", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class EnterpriseNameEnvelopeCompanion {
        public EnterpriseNameEnvelopeCompanion() {
        }

        public final KSerializer serializer() {
            return EnterpriseNameEnvelopeSerializer.INSTANCE;
        }

        /**
         * Marker constructor used for the static Companion field; it only delegates to the
         * no-argument constructor.
         */
        public EnterpriseNameEnvelopeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
