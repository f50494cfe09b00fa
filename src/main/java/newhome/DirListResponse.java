/*
 * Models a response with an integer errno, two optional message strings and optional DirData, and
 * converts it to and from kotlinx.serialization formats. Serializer.deserialize reads elements
 * into locals, records which ones arrived in a bit mask, and passes both to the mask-aware
 * constructor, which fills absent fields with defaults. Serializer.encode opens a structure and
 * hands the value to write, which emits each element only when it differs from its default or the
 * encoder asks for defaults. The descriptor's element order, childSerializers and the indices used
 * in both directions must stay in step.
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
 * 设备目录列表响应。
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class DirListResponse implements BaseApiResponse {

    /**
     * Exposes serializer() so callers can obtain the Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);

    public static final int stable;

    /**
     * Defaults when absent from input: errno 0, the other three fields null.
     */
    public final int errno;
    public final String errmsg;
    public final String showMsg;
    public final DirData data;

    static {
        stable = 8;
    }

    /**
     * Used by deserialization; bit 1 marks errno present, 2 errmsg, 4 showMsg and 8 data, and a
     * cleared bit forces that field to its default. Example: a mask of 9 keeps errno and data and
     * sets errmsg and showMsg to null.
     */
    public DirListResponse(int bitMask, int errno, String errmsg, String showMsg, DirData data, SerializationConstructorMarker marker) {
        this.errno = (bitMask & 1) == 0 ? 0 : errno;
        if ((bitMask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((bitMask & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((bitMask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Each of the four elements is written only if it is not at its default (0 or null) or the
     * encoder's shouldEncodeElementDefault requests defaults; for example errno 0 with all other
     * fields null writes an empty structure unless defaults are requested.
     */
    public static final void write(DirListResponse value, CompositeEncoder composite, SerialDescriptor desc) {
        if (composite.shouldEncodeElementDefault(desc, 0) || value.errno != 0) {
            composite.encodeIntElement(desc, 0, value.errno);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.errmsg != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.errmsg);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.showMsg != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.showMsg);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.data != null) {
            // data is encoded through DirDataSerializer, the same serializer deserialize uses for
            // element 3.
            composite.encodeNullableSerializableElement(desc, 3, DirDataSerializer.INSTANCE, value.data);
        }
    }

    public final String getErrmsg() { return this.errmsg; }
    public final String getShowMsg() { return this.showMsg; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DirListResponse)) {
            return false;
        }
        DirListResponse other = (DirListResponse) o;
        if (this.errno != other.errno) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errmsg, other.errmsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showMsg, other.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    public final DirData getData() { return this.data; }
    public final int getErrno() { return this.errno; }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting null as 0; errno 0
        // with every other field null hashes to 0.
        int result = Integer.hashCode(this.errno) * 31;
        result = (result + (this.errmsg == null ? 0 : this.errmsg.hashCode())) * 31;
        result = (result + (this.showMsg == null ? 0 : this.showMsg.hashCode())) * 31;
        return result + (this.data != null ? this.data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DirListResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { this(); }
        public final KSerializer serializer() { return Serializer.INSTANCE; }
        public Companion() {}
    }

    /**
     * Singleton serializer built once in its static block; it owns the descriptor shared by encode
     * and deserialize.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            Serializer object = new Serializer();
            INSTANCE = object;
            // Four elements, each added as optional, so input that omits any key still decodes and
            // that field takes its default.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DirListResponse", object, 4);
            desc.addElement("errno", true);
            desc.addElement("errmsg", true);
            // The field showMsg travels under the key show_msg; the other keys match the field
            // names.
            desc.addElement("show_msg", true);
            desc.addElement("data", true);
            descriptor = desc;
            stable = 8;
        }

        @Override
        public final DirListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int errno = 0;
            String errmsg = null;
            String showMsg = null;
            DirData data = null;
            int bitMask = 0;
            if (composite.decodeSequentially()) {
                // 解码器支持顺序解码时一次读出全部字段
                errno = composite.decodeIntElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                showMsg = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                data = composite.decodeNullableSerializableElement(desc, 3, DirDataSerializer.INSTANCE, null);
                // 15 marks all four fields as present, since sequential decoding reads every
                // element.
                bitMask = 15;
            } else {
                boolean flagSeen = true;
                while (flagSeen) {
                    // Otherwise elements arrive in any order; each index is decoded, its bit is
                    // ORed into the mask, and -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                    // Example: input with only data and then errno yields mask 8|1 = 9.
                    int elementIndex = composite.decodeElementIndex(desc);
                    if (elementIndex == -1) { flagSeen = false; continue; }
                    if (elementIndex == 0) { errno = composite.decodeIntElement(desc, 0); bitMask |= 1; continue; }
                    if (elementIndex == 1) { errmsg = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errmsg); bitMask |= 2; continue; }
                    if (elementIndex == 2) { showMsg = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, showMsg); bitMask |= 4; continue; }
                    if (elementIndex == 3) { data = composite.decodeNullableSerializableElement(desc, 3, DirDataSerializer.INSTANCE, data); bitMask |= 8; continue; }
                    // Any index outside 0 to 3 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            composite.endStructure(desc);
            // The structure is closed before the object is built; the null marker argument only
            // selects the mask-aware constructor.
            return new DirListResponse(bitMask, errno, errmsg, showMsg, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped argument, so passing a value of another type fails with
            // ClassCastException.
            this.encode(encoder, (DirListResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final void encode(Encoder encoder, DirListResponse value) {
            // Both arguments are rejected if null before the structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            DirListResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element index order; the three reference fields are
            // wrapped as nullable to match their null defaults.
            KSerializer nullableErrmsg = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullableShowMsg = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullableData = BuiltinSerializersKt.getNullable(DirDataSerializer.INSTANCE);
            return new KSerializer[] { IntSerializer.INSTANCE, nullableErrmsg, nullableShowMsg, nullableData };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
