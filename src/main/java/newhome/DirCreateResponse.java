/*
 * Holds an API reply made of an integer error number and two nullable messages, and converts it to
 * and from kotlinx.serialization formats. The nested serializer describes three optional elements,
 * writes them through writeSelf, and reads them into a bit mask of seen elements. The synthetic
 * constructor uses that mask to pick decoded values or defaults. Companion.serializer() returns
 * the single serializer instance, and equals, hashCode and toString cover all three fields.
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
public final class DirCreateResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to 0 when absent from the input.
     */
    public final int errno;
    public final String errmsg;
    /**
     * Read from and written to the element named show_msg.
     */
    public final String showMsg;

    public static final class DirCreateResponseSerializer implements GeneratedSerializer {
        public static final DirCreateResponseSerializer INSTANCE = new DirCreateResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // All three elements are registered as optional, so a missing key is legal and falls
            // back to the constructor's default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DirCreateResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        /**
         * Typed entry point; the Object overload below casts and delegates here, so a value of
         * another type throws ClassCastException.
         */
        public void serialize(Encoder encoder, DirCreateResponse value) {
            // A null encoder or value is rejected by the Kotlin parameter checks before anything
            // is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Fields are written between beginStructure and endStructure so the format frames them
            // as one object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DirCreateResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DirCreateResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: errno as a plain int, both messages as nullable
            // strings.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, as the class takes no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public DirCreateResponse deserialize(Decoder decoder) {
            String showMsg;
            String errmsg;
            int errno;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential decoding reads all three elements in index order and marks every one as
            // seen, mask 7 being bits 1, 2 and 4.
            if (input.decodeSequentially()) {
                errno = input.decodeIntElement(serialDesc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                showMsg = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                seen = 7;
            } else {
                int mask = 0;
                boolean reading = true;
                String decodedErrmsg = null;
                String decodedShowMsg = null;
                int decodedErrno = 0;
                // Otherwise elements may arrive in any order or be missing; each decoded index
                // sets its bit in mask, and -1 ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedErrno = input.decodeIntElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // A repeated key decodes again and the latest value is assigned; its bit
                        // is already set.
                        decodedErrmsg = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedErrmsg);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 or 2 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        decodedShowMsg = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedShowMsg);
                        mask |= 4;
                    }
                }
                showMsg = decodedShowMsg;
                errmsg = decodedErrmsg;
                errno = decodedErrno;
                seen = mask;
            }
            input.endStructure(serialDesc);
            // Example: input {"errno":5} gives mask 1, so errno is 5 and both messages default to
            // null.
            return new DirCreateResponse(seen, errno, errmsg, showMsg, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared serializer so callers need not reference the nested class.
         */
        public final KSerializer serializer() {
            return DirCreateResponseSerializer.INSTANCE;
        }
    }

    /**
     * Each element is skipped when it equals its default (0 or null) unless the encoder asks for
     * defaults; e.g. errno 0 with errmsg "x" writes only errmsg.
     */
    public static final void writeSelf(DirCreateResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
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
        // Folds errno, errmsg and showMsg with factor 31, null counting as 0; e.g. errno 1 with
        // both messages null gives (31 + 0) * 31 + 0 = 961.
        int hashWithErrno = Integer.hashCode(this.errno) * 31;
        String errmsg = this.errmsg;
        int hashWithErrmsg = (hashWithErrno + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        String showMsg = this.showMsg;
        return hashWithErrmsg + (showMsg != null ? showMsg.hashCode() : 0);
    }

    public String toString() {
        return "DirCreateResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ")";
    }

    /**
     * Bits of seen1 say which arguments were decoded: 1 errno, 2 errmsg, 4 showMsg; a clear bit
     * replaces the argument with 0 or null.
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
