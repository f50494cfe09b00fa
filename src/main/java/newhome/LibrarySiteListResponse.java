/*
 * Wraps an API reply made of an error number, a display message and optional LibrarySiteListData,
 * converting it with kotlinx.serialization. The nested Serializer singleton declares three
 * optional elements, errno, show_msg and data. deserialize records which were present in a bit
 * mask, and the mask constructor fills missing ones with 0, the empty string or null. writeSelf
 * leaves out any element equal to those defaults unless the format asks for defaults, so an
 * omitted element decodes back to the same value.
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
@StabilityInferred(parameters = 0)
public final class LibrarySiteListResponse implements BaseApiResponse {

    /**
     * Null when data was absent or null in the input.
     */
    public final LibrarySiteListData data;

    /**
     * Defaults to the empty string when show_msg is missing, which lets hashCode call
     * showMsg.hashCode without a null check.
     */
    public final String showMsg;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * 0 when errno is missing from the input.
     */
    public final int errno;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer shared by all callers.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int maskSize = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Indices follow the addElement order, errno 0, show_msg 1, data 2, with show_msg
            // feeding showMsg; true marks each as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibrarySiteListResponse", serializer, 3);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object self) {
            encode(encoder, (LibrarySiteListResponse) self);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Opens a structure, has writeSelf emit the elements, then closes it in that order.
         */
        public final void encode(Encoder encoder, LibrarySiteListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LibrarySiteListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializer order matches the element indices; only data is nullable, while errno and
            // show_msg use plain int and string serializers.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(LibrarySiteListData.Companion.serializer());
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableData};
        }

        @Override
        public final LibrarySiteListResponse deserialize(Decoder decoder) {
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String showMsg = null;
            LibrarySiteListData data = null;
            int errno = 0;
            // In-order decoding reads all three elements directly and sets bitMask to 7, which is
            // 1|2|4.
            if (input.decodeSequentially()) {
                errno = input.decodeIntElement(serialDesc, 0);
                showMsg = input.decodeStringElement(serialDesc, 1);
                data = input.decodeNullableSerializableElement(serialDesc, 2, LibrarySiteListData.Companion.serializer(), null);
                bitMask = 7;
            } else {
                // Otherwise the loop reads elements in any order until -1, setting bit 1 for
                // errno, 2 for show_msg and 4 for data in a local mask that is copied to bitMask
                // afterwards.
                boolean loop = true;
                int mask = 0;
                while (loop) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            errno = input.decodeIntElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            showMsg = input.decodeStringElement(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            data = input.decodeNullableSerializableElement(serialDesc, 2, LibrarySiteListData.Companion.serializer(), data);
                            mask |= 4;
                            break;
                        default:
                            // An index outside 0..2 has no field, so decoding stops here.
                            throw new UnknownFieldException(index);
                    }
                }
                bitMask = mask;
            }
            input.endStructure(serialDesc);
            // Example: input with only errno 5 gives bitMask 1, so showMsg becomes the empty
            // string and data null.
            return new LibrarySiteListResponse(bitMask, errno, showMsg, data, null);
        }
    }

    /**
     * Mask constructor used by deserialize: a clear bit stores the default, 0, the empty string or
     * null, instead of the argument.
     */
    public LibrarySiteListResponse(int mask, int errno, String showMsg, LibrarySiteListData data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((mask & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((mask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final LibrarySiteListData getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    /**
     * Each element is skipped when it equals its default unless shouldEncodeElementDefault says
     * otherwise. Example: errno 0, showMsg ok and data null write only show_msg, and decoding that
     * back rebuilds an equal object.
     */
    public static final void writeSelf(LibrarySiteListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LibrarySiteListData.Companion.serializer(), self.data);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibrarySiteListResponse)) {
            return false;
        }
        LibrarySiteListResponse librarySiteListResponse = (LibrarySiteListResponse) other;
        // All three fields take part; showMsg and data go through a null-tolerant comparison.
        if (this.errno != librarySiteListResponse.errno || !Intrinsics.areEqual(this.showMsg, librarySiteListResponse.showMsg) || !Intrinsics.areEqual(this.data, librarySiteListResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: errno 0, an empty showMsg and null data give ((0*31)+0)*31+0 = 0, since the
        // empty string hashes to 0.
        int result = Integer.hashCode(this.errno);
        int result2 = ((result * 31) + this.showMsg.hashCode()) * 31;
        LibrarySiteListData siteListData = this.data;
        return result2 + (siteListData == null ? 0 : siteListData.hashCode());
    }

    @Override
    public String toString() {
        return "LibrarySiteListResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }
}
