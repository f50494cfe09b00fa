/*
 * Models an API response with an optional error number, a message for display, an error message
 * and a FileRiskResponseData payload, serialized through kotlinx.serialization under the keys
 * errno, show_msg, errmsg and data. All four elements are optional and nullable. deserialize
 * tracks which keys were present in a bitmask, the marker constructor sets each absent field to
 * null, and writeSelf leaves out any null field unless the format asks for defaults. Encoding and
 * then decoding therefore gives back equal field values, since each omitted field returns as null.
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

@Serializable
@StabilityInferred(parameters = 1)
public final class FileRiskResponse implements BaseApiResponse {

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            // Four elements, all marked optional, in the index order 0 errno, 1 show_msg, 2
            // errmsg, 3 data. writeSelf, deserialize and childSerializers all rely on this order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.anticheat.FileRiskResponse", instance, 4);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("errmsg", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            stable = 8;
        }

        public final void encode(Encoder encoder, FileRiskResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            FileRiskResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, ((FileRiskResponse)value));
        }

        @Override
        public final FileRiskResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Every field starts as null, which is also its final value if its key never appears.
            String errmsg = null;
            Integer errno = null;
            FileRiskResponseData data = null;
            String showMessage = null;
            // The mask uses bit 1 for errno, bit 2 for show_msg, bit 4 for errmsg and bit 8 for
            // data. For example, a body with only errno and data leaves mask 9.
            int mask = 0;
            // Sequential decoding gets all four elements in order, so each is read once with no
            // earlier value and the mask is set to 15, every bit.
            if(compositeDecoder.decodeSequentially()) {
                Integer decodedErrno = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                String decodedShowMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                String decodedErrmsg = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                data = (FileRiskResponseData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FileRiskResponseData.Serializer.INSTANCE, null);
                errmsg = decodedErrmsg;
                errno = decodedErrno;
                showMessage = decodedShowMessage;
                mask = 15;
            }
            else {
                boolean reading = true;
                while(reading) {
                    // Keys can arrive in any order or be missing, and -1 ends the loop once the
                    // structure has no more elements.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Each case passes the field's current value as the previous value and
                            // sets its bit, whatever order the keys come in.
                            errno = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, errno);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            showMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, showMessage);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            errmsg = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errmsg);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FileRiskResponseData.Serializer.INSTANCE, data);
                            mask |= 8;
                            break;
                        }
                        default: {
                            // An index outside 0..3 is reported as an unknown field.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask tells the constructor which fields were actually read; fields without their
            // bit become null.
            return new FileRiskResponse(mask, errno, showMessage, errmsg, data, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each child serializer is wrapped as nullable because an element may hold an explicit
            // null, and the array order matches the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FileRiskResponseData.Serializer.INSTANCE)};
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

    public final Integer errno;
    public final String showMessage;
    public final String errmsg;
    public final FileRiskResponseData data;
    public static final Companion Companion = new Companion(null);

    /**
     * Each field takes its argument only if its bit is set in mask, and null otherwise. With mask
     * 9, errno and data are kept while showMessage and errmsg become null whatever was passed.
     */
    public FileRiskResponse(int mask, Integer errno, String showMessage, String errmsg, FileRiskResponseData data, SerializationConstructorMarker marker) {
        if((mask & 1) == 0) {
            this.errno = null;
        }
        else {
            this.errno = errno;
        }
        if((mask & 2) == 0) {
            this.showMessage = null;
        }
        else {
            this.showMessage = showMessage;
        }
        if((mask & 4) == 0) {
            this.errmsg = null;
        }
        else {
            this.errmsg = errmsg;
        }
        if((mask & 8) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public static final void writeSelf(FileRiskResponse self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // A null field is left out unless the encoder asks for defaults, and a non-null field is
        // always written. The key therefore appears only when it carries a value or defaults are
        // on.
        if(output.shouldEncodeElementDefault(serialDescriptor, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, self.errno);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 1) || self.showMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.showMessage);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 2) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.errmsg);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, FileRiskResponseData.Serializer.INSTANCE, self.data);
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FileRiskResponse)) {
            return false;
        }
        // Fields are compared with null-aware equality, so responses with nulls in the same places
        // and equal remaining fields are equal.
        if(!Intrinsics.areEqual(this.errno, ((FileRiskResponse)other).errno)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.showMessage, ((FileRiskResponse)other).showMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errmsg, ((FileRiskResponse)other).errmsg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((FileRiskResponse)other).data);
    }

    public final FileRiskResponseData getData() {
        return this.data;
    }

    public final String getShowMessage() {
        return this.showMessage;
    }

    @Override
    public int hashCode() {
        // The hash follows a 31-multiplier chain over errno, showMessage, errmsg and data, with
        // null counting as 0 and errno adding its int value. For example, errno 3 with the rest
        // null gives ((3*31)*31)*31 = 89373.
        Integer errno = this.errno;
        int dataHash = 0;
        int result = (errno == null ? 0 : ((int)errno)) * 0x1F;
        String showMessage = this.showMessage;
        result = (result + (showMessage == null ? 0 : showMessage.hashCode())) * 0x1F;
        String errmsg = this.errmsg;
        result = (result + (errmsg == null ? 0 : errmsg.hashCode())) * 0x1F;
        FileRiskResponseData data = this.data;
        if(data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public String toString() {
        return "FileRiskResponse(errno=" + this.errno + ", showMessage=" + this.showMessage + ", errmsg=" + this.errmsg + ", data=" + this.data + ")";
    }
}
