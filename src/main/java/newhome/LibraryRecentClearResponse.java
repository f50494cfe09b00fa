/*
 * Response model with an int errno and a show_msg string, serialized by a hand-written kotlinx
 * GeneratedSerializer. Decoding collects fields into a presence mask, and the mask constructor
 * turns that mask into defaults of 0 and the empty string. Encoding goes through
 * write$Self$app_release, which omits values equal to those defaults unless the format asks for
 * defaults. Companion.serializer() hands out the single Serializer instance, whose static
 * descriptor names the two optional elements at indexes 0 and 1.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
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

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class LibraryRecentClearResponse implements BaseApiResponse {
    /**
     * Static holder whose serializer() exposes the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final int errno;
    public final String showMsg;

    /**
     * seen1 is the presence mask: bit 1 is errno and bit 2 is show_msg. A cleared bit applies the
     * default, so seen1=2 gives errno 0 with the decoded message.
     */
    public LibraryRecentClearResponse(int seen1, int errnoValue, String showMsgValue, SerializationConstructorMarker serializationConstructorMarker) {

        String showMsgOrDefault;
        if ((seen1 & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errnoValue;
        }
        if ((seen1 & 2) == 0) {
            showMsgOrDefault = "";
        } else {
            showMsgOrDefault = showMsgValue;
        }
        this.showMsg = showMsgOrDefault;
    }

    /**
     * Writes each field only when it differs from its default (0, empty string) or the encoder
     * asks for defaults at that index, so errno 0 with an empty message can encode as an empty
     * structure in a format that skips defaults.
     */
    public static final void write$Self$app_release(LibraryRecentClearResponse libraryRecentClearResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || libraryRecentClearResponse.errno != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, libraryRecentClearResponse.errno);
        }
        // Intrinsics.areEqual compares with equals, so any non-empty message, including
        // whitespace, is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(libraryRecentClearResponse.showMsg, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, libraryRecentClearResponse.showMsg);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryRecentClearResponse)) {
            return false;
        }
        LibraryRecentClearResponse that = (LibraryRecentClearResponse) obj;
        if (this.errno != that.errno) {
            return false;
        }
        return Intrinsics.areEqual(this.showMsg, that.showMsg);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: errno 5 with message "" gives 5 * 31 + 0 = 155.
        return (Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode();
    }

    @Override
    public String toString() {
        int errnoValue = this.errno;
        String showMsgValue = this.showMsg;
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryRecentClearResponse(errno=");
        sb.append(errnoValue);
        sb.append(", showMsg=");
        sb.append(showMsgValue);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {

        }
    }

    /**
     * The descriptor is built once in the static block and fixes element 0 as errno and element 1
     * as show_msg; deserialize, encodeValue and childSerializers all rely on that index order.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int BITS = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The third argument is the element count, which must match the two addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryRecentClearResponse", serializer, 2);
            // Passing true marks the element optional in the descriptor, so input without it still
            // decodes and the mask constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final LibraryRecentClearResponse deserialize(Decoder decoder) {
            int errno;
            String showMsg;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // Formats that report sequential decoding deliver every element in index order, so
            // both are read directly and the mask is set to 3, meaning both present.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                showMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                seen1 = 3;
            } else {
                // Otherwise fields may arrive in any order or be absent, so the locals start at
                // defaults and the mask records which indexes were actually read.
                errno = 0;
                seen1 = 0;
                showMsg = null;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            errno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            showMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                            seen1 |= 2;
                            break;
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException
                        // instead of skipping the field.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

            }
            // endStructure runs after all elements are consumed and before the object is built.
            compositeDecoder.endStructure(structureDescriptor);
            // Example: if only errno 7 was read, the mask is 1, so showMsg, still null here, is
            // replaced by the empty string.
            return new LibraryRecentClearResponse(seen1, errno, showMsg, null);
        }

        /**
         * Typed entry point used by serialize; it places the field writes between beginStructure
         * and endStructure on the same descriptor.
         */
        public final void encodeValue(Encoder encoder, LibraryRecentClearResponse libraryRecentClearResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryRecentClearResponse, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            LibraryRecentClearResponse.write$Self$app_release(libraryRecentClearResponse, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor's element indexes: int for errno, then string
            // for show_msg.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The unchecked cast throws ClassCastException for values of any other type.
            encodeValue(encoder, (LibraryRecentClearResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
