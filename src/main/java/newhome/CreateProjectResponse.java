/*
 * Serializable API response with four optional fields: an error number, an error message, a
 * display message and a raw JSON payload, each null when missing. The nested Serializer describes
 * the four elements once in a static block. Its deserialize reads them either in order or by
 * index, records which ones it saw in a bit mask and passes that mask to the synthetic
 * constructor, which nulls the rest. Encoding runs write$Self, which skips null fields unless the
 * encoder asks for defaults. Companion.serializer returns the one shared Serializer.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
@StabilityInferred(parameters = 0)
public final class CreateProjectResponse implements BaseApiResponse {
    /**
     * Companion instance reachable as CreateProjectResponse.Companion, the lookup point for
     * serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * Every field is nullable and defaults to null, so an empty JSON object decodes to an instance
     * with all four fields null.
     */
    public final Integer errno;
    public final String errmsg;
    public final String showMsg;
    /**
     * Kept as an untyped JsonElement, so any JSON value shape is accepted and left for callers to
     * interpret.
     */
    public final JsonElement data;

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final JsonElement getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProjectResponse)) {
            return false;
        }
        CreateProjectResponse other = (CreateProjectResponse) obj;
        // Null-safe comparison of all four fields; two instances with every field null are equal.
        if (!Intrinsics.areEqual(this.errno, other.errno) || !Intrinsics.areEqual(this.errmsg, other.errmsg) || !Intrinsics.areEqual(this.showMsg, other.showMsg) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Example: errno 1 with the rest null gives 31, then 961, then 29791, and the result is
        // 29791 + 0 = 29791.
        int hashWithErrno = (errno == null ? 0 : errno.hashCode()) * 31;
        String errmsg = this.errmsg;
        int dataHash = 0;
        int hashWithErrmsg = (hashWithErrno + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        String showMsg = this.showMsg;
        int hashWithShowMsg = (hashWithErrmsg + (showMsg == null ? 0 : showMsg.hashCode())) * 31;
        JsonElement jsonData = this.data;
        if (jsonData != null) {
            dataHash = jsonData.hashCode();
        }
        return hashWithShowMsg + dataHash;
    }

    @Override
    public String toString() {
        Integer errno = this.errno;
        String errmsg = this.errmsg;
        String showMsg = this.showMsg;
        JsonElement jsonData = this.data;
        return "CreateProjectResponse(errno=" + errno + ", errmsg=" + errmsg + ", showMsg=" + showMsg + ", data=" + jsonData + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits;
        /**
         * Built once in the static block below and shared by every decode and encode.
         */
        private static final SerialDescriptor descriptor;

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
            // The order must match element indices 0 to 3 in the descriptor; each serializer is
            // wrapped as nullable so an explicit JSON null is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final CreateProjectResponse deserialize(Decoder decoder) {
            // Bit 1 << i marks element i as read.
            int seen;
            Integer errno = null;
            String errmsg;
            String showMsg;
            JsonElement jsonData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder yields every element in order, so each is read once
            // with no previous value and all four bits are set, 1|2|4|8 = 15.
            if (beginStructure.decodeSequentially()) {
                errno = beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                showMsg = beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                jsonData = beginStructure.decodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, null);
                seen = 15;
            } else {
                errmsg = null;
                showMsg = null;
                jsonData = null;
                // Indexed mode reads until -1, the decoder's end signal; each known index stores
                // its value and sets its bit, and any other index throws UnknownFieldException.
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current value is passed as the previous one, so a repeated key
                        // replaces it.
                        errno = beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, errno);
                        seen |= 1;
                    } else if (index == 1) {
                        errmsg = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, errmsg);
                        seen |= 2;
                    } else if (index == 2) {
                        showMsg = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, showMsg);
                        seen |= 4;
                    } else if (index == 3) {
                        jsonData = beginStructure.decodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, jsonData);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Must follow all element reads, closing what beginStructure opened.
            beginStructure.endStructure(serialDesc);
            // Example: input with only errno and data gives seen = 1|8 = 9, so errmsg and showMsg
            // end up null.
            return new CreateProjectResponse(seen, errno, errmsg, showMsg, jsonData, null);
        }

        /**
         * Opens the structure, writes the fields through write$Self and closes it; write$Self must
         * run between those two calls.
         */
        public final void encode(Encoder encoder, CreateProjectResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            CreateProjectResponse.write$Self(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Values of any other type fail with ClassCastException.
            encode(encoder, (CreateProjectResponse) value);
        }

        static {
            // Four elements; the true flag marks each as optional, so a missing key leaves its bit
            // clear instead of failing decoding.
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.CreateProjectResponse", INSTANCE, 4);
            classSerialDescriptor.addElement("errno", true);
            classSerialDescriptor.addElement("errmsg", true);
            // The wire name show_msg maps to the showMsg field at index 2.
            classSerialDescriptor.addElement("show_msg", true);
            classSerialDescriptor.addElement("data", true);
            descriptor = classSerialDescriptor;
            stabilityBits = 8;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer for use with kotlinx.serialization entry points.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of the mask marks a field present in the input.
    public CreateProjectResponse(int seen, Integer errno, String errmsg, String showMsg, JsonElement jsonData, SerializationConstructorMarker serializationMarker) {
        // A clear bit yields null; because null is also the default, a missing key and an explicit
        // null produce the same object.
        if ((seen & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seen & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((seen & 8) == 0) {
            this.data = null;
        } else {
            this.data = jsonData;
        }
    }

    /**
     * Each field is written only when it is non-null or when shouldEncodeElementDefault is true,
     * so with defaults off an instance holding only errno 5 produces just that one element.
     */
    public static final void write$Self(CreateProjectResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, self.data);
        }
    }
}
