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
 * All three fields are optional. Absent keys become errno 0 and null messages.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class DirCreateResponse implements ApiResponse3 {
    public static final Companion Companion = new Companion(null);
    public final int errno;
    public final String errmsg;
    public final String showMsg;

    public static final class DirCreateResponseSerializer implements GeneratedSerializer {
        public static final DirCreateResponseSerializer INSTANCE = new DirCreateResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The element order errno, errmsg, show_msg must match the indices used in
            // deserialize, writeSelf and childSerializers. Passing true marks each element
            // optional. "show_msg" is the key read into showMsg.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DirCreateResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        public void serialize(Encoder encoder, DirCreateResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
            DirCreateResponse.writeSelf(value, encoderBeginStructure, descriptor2);
            encoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DirCreateResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the element indices: an int for errno, then nullable strings for
            // the two messages.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public DirCreateResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            int i2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder supplies every element in order, so all three are
            // read and the seen mask is 7 (bits 1, 2 and 4).
            if (decoderBeginStructure.decodeSequentially()) {
                i = decoderBeginStructure.decodeIntElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str2 = decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str = decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                i2 = 7;
            } else {
                int i3 = 0;
                boolean z = true;
                String str3 = null;
                String str4 = null;
                int i4 = 0;
                while (z) {
                    // An index of -1 ends the object. Each known index sets its bit, so the
                    // constructor can tell an absent key from one present with a default value.
                    int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        i4 = decoderBeginStructure.decodeIntElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        // The previous value is passed, so a repeated key replaces the earlier
                        // one.
                        str3 = decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                        i3 |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // Indices other than 0 to 2 are rejected.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str4 = decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str4);
                        i3 |= 4;
                    }
                }
                str = str4;
                str2 = str3;
                i = i4;
                i2 = i3;
            }
            decoderBeginStructure.endStructure(descriptor2);
            return new DirCreateResponse(i2, i, str2, str, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return DirCreateResponseSerializer.INSTANCE;
        }
    }

    public static final void writeSelf(DirCreateResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written only when the encoder wants defaults or the value differs from its
        // default. With encodeDefaults off, errno 0 and null messages are omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirCreateResponse)) {
            return false;
        }
        DirCreateResponse dirCreateResponse = (DirCreateResponse) other;
        return this.errno == dirCreateResponse.errno && Intrinsics.areEqual(this.errmsg, dirCreateResponse.errmsg) && Intrinsics.areEqual(this.showMsg, dirCreateResponse.showMsg);
    }

    public int hashCode() {
        // Combines the fields with factor 31; a null string counts as 0.
        int iHashCode = Integer.hashCode(this.errno) * 31;
        String str = this.errmsg;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.showMsg;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "DirCreateResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ")";
    }

    /**
     * seen1 holds one bit per field. A clear bit means the key was absent, so the field takes its
     * default and the passed value is ignored. For example, seen1 = 1 keeps errno and leaves both
     * messages null.
     */
    public DirCreateResponse(int seen1, int errno, String errmsg, String showMsg, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((seen1 & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seen1 & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
    }
}
