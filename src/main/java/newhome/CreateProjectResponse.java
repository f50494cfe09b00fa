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

/**
 * Response where every field is optional and nullable. A missing field decodes as null, and null
 * fields are left out on encode unless the encoder asks for defaults.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class CreateProjectResponse implements ApiResponse3 {
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    public final Integer errno;
    public final String errmsg;
    public final String showMsg;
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
        CreateProjectResponse createProjectResponse = (CreateProjectResponse) obj;
        if (!Intrinsics.areEqual(this.errno, createProjectResponse.errno) || !Intrinsics.areEqual(this.errmsg, createProjectResponse.errmsg) || !Intrinsics.areEqual(this.showMsg, createProjectResponse.showMsg) || !Intrinsics.areEqual(this.data, createProjectResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.errno;
        // Null fields add 0 before each multiply-by-31 step. For example, an object with all
        // fields null hashes to 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.errmsg;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.showMsg;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        JsonElement jsonData = this.data;
        if (jsonData != null) {
            i = jsonData.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        Integer num = this.errno;
        String str = this.errmsg;
        String str2 = this.showMsg;
        JsonElement jsonData = this.data;
        return "CreateProjectResponse(errno=" + num + ", errmsg=" + str + ", showMsg=" + str2 + ", data=" + jsonData + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits;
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
            // Order must match the descriptor indices 0 to 3: errno, errmsg, show_msg, data.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final CreateProjectResponse deserialize(Decoder decoder) {
            int i;
            Integer num = null;
            String str;
            String str2;
            JsonElement jsonData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode all four elements are read in index order with no index lookups.
            if (beginStructure.decodeSequentially()) {
                num = beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                jsonData = beginStructure.decodeNullableSerializableElement(descriptor2, 3, JsonElementSerializer.INSTANCE, null);
                // 15 is 1|2|4|8, which marks all four fields as present.
                i = 15;
            } else {
                str = null;
                str2 = null;
                jsonData = null;
                boolean z = true;
                i = 0;
                while (z) {
                    // Reads elements in any order until -1. A repeated index overwrites the
                    // earlier value and sets the same bit again.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The previous value is passed so the decoder can merge it with a repeated
                        // element.
                        num = beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        jsonData = beginStructure.decodeNullableSerializableElement(descriptor2, 3, JsonElementSerializer.INSTANCE, jsonData);
                        i |= 8;
                    } else {
                        // An index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask decides which fields keep the decoded value and which fall back to null.
            return new CreateProjectResponse(i, num, str, str2, jsonData, null);
        }

        public final void encode(Encoder encoder, CreateProjectResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CreateProjectResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (CreateProjectResponse) value);
        }

        static {
            // The serial name and element order here fix the wire format. All elements are
            // optional, so any subset may be present.
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.CreateProjectResponse", INSTANCE, 4);
            classSerialDescriptor.addElement("errno", true);
            classSerialDescriptor.addElement("errmsg", true);
            // The wire name is show_msg while the field is showMsg. Renaming either breaks the
            // mapping.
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

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of the mask marks a field present in the input.
    public CreateProjectResponse(int i, Integer num, String str, String str2, JsonElement jsonData, SerializationConstructorMarker serializationMarker) {
        // For example, mask 5 (1|4) keeps errno and showMsg and sets errmsg and data to null.
        if ((i & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = num;
        }
        if ((i & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = str;
        }
        if ((i & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = str2;
        }
        if ((i & 8) == 0) {
            this.data = null;
        } else {
            this.data = jsonData;
        }
    }

    public static final void write$Self(CreateProjectResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes an element when it is non-null or when the encoder asks for defaults. The index
        // order must match the descriptor.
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
