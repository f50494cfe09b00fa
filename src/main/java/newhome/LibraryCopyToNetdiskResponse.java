/*
 * Models a response with a numeric errno, a display message and an optional task payload, plus its
 * kotlinx.serialization serializer. Input goes through $serializer.deserialize, which records
 * which of the three elements arrived in a mask, into the mask constructor that supplies 0, "" or
 * null for the ones missing. Output goes through serialize into the static write method, which
 * leaves out fields still at those defaults. Element indices 0 to 2 and the mask bits must stay
 * aligned across the descriptor, deserialize, the mask constructor and write.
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
 * All three elements are optional, so an empty object decodes to errno 0, showMsg "" and data
 * null.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryCopyToNetdiskResponse implements ApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    /**
     * Null both when the element is missing and when it arrives as an explicit null.
     */
    public final LibraryCopyTaskData data;
    public final int errno;
    /**
     * Read from and written to the serialized name "show_msg", set in the descriptor.
     */
    public final String showMsg;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The element order here fixes errno at 0, show_msg at 1 and data at 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryCopyToNetdiskResponse", INSTANCE, 3);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // data is wrapped with getNullable so that an explicit null in the input is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LibraryCopyTaskData.LibraryCopyTaskDataSerializer.INSTANCE)};
        }

        @Override
        public LibraryCopyToNetdiskResponse deserialize(Decoder decoder) {
            int errno;
            String showMsg;
            LibraryCopyTaskData data;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            // Sequential mode reads all three elements in order, so seen1 is 7 (binary 111),
            // marking each one present.
            if (c.decodeSequentially()) {
                errno = c.decodeIntElement(descriptor, 0);
                String showMsgValue = c.decodeStringElement(descriptor, 1);
                LibraryCopyTaskData dataValue = (LibraryCopyTaskData) c.decodeNullableSerializableElement(descriptor, 2, LibraryCopyTaskData.LibraryCopyTaskDataSerializer.INSTANCE, null);
                showMsg = showMsgValue;
                seen1 = 7;
                data = dataValue;
            } else {
                boolean reading = true;
                int errnoValue = 0;
                String showMsgValue = null;
                LibraryCopyTaskData dataValue = null;
                int mask = 0;
                // Reads elements in whatever order the format reports them until
                // decodeElementIndex returns -1.
                while (reading) {
                    int decodeElementIndex = c.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            errnoValue = c.decodeIntElement(descriptor, 0);
                            mask |= 1;
                        } else if (decodeElementIndex == 1) {
                            showMsgValue = c.decodeStringElement(descriptor, 1);
                            mask |= 2;
                        } else if (decodeElementIndex == 2) {
                            // The current dataValue is passed as the previous value, so a repeated
                            // data element is decoded with the earlier one available.
                            dataValue = c.decodeNullableSerializableElement(descriptor, 2, LibraryCopyTaskData.LibraryCopyTaskDataSerializer.INSTANCE, dataValue);
                            mask |= 4;
                        } else {
                            // Indices outside 0 to 2 have no matching field and make decoding
                            // fail.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
                int errnoCopy = errnoValue;
                showMsg = showMsgValue;
                data = dataValue;
                seen1 = mask;
                errno = errnoCopy;
            }
            c.endStructure(descriptor);
            // The null marker selects the mask constructor, which applies defaults for clear bits.
            return new LibraryCopyToNetdiskResponse(seen1, errno, showMsg, data, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, LibraryCopyToNetdiskResponse libraryCopyToNetdiskResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryCopyToNetdiskResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            LibraryCopyToNetdiskResponse.write(libraryCopyToNetdiskResponse, c, descriptor);
            c.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibraryCopyToNetdiskResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Bit n of the mask tells whether element n was present; missing elements take their defaults.
    public LibraryCopyToNetdiskResponse(int seen1, int errnoValue, String showMsgValue, LibraryCopyTaskData dataValue, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen1 2 keeps only showMsg as decoded, leaving errno 0 and data null.
        if ((seen1 & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errnoValue;
        }
        if ((seen1 & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsgValue;
        }
        if ((seen1 & 4) == 0) {
            this.data = null;
        } else {
            this.data = dataValue;
        }
    }

    // Elements still holding their default values are skipped unless the format asks for defaults.
    public static final void write(LibraryCopyToNetdiskResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An errno of 0 is indistinguishable from a missing one after reading back, so it can be
        // omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        // When the format asks for defaults, a null data is written as an explicit null through
        // the nullable encoder.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LibraryCopyTaskData.LibraryCopyTaskDataSerializer.INSTANCE, self.data);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final LibraryCopyTaskData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        int errnoValue = this.errno;
        String showMsgValue = this.showMsg;
        LibraryCopyTaskData libraryCopyTaskData = this.data;
        return "LibraryCopyToNetdiskResponse(errno=" + errnoValue + ", showMsg=" + showMsgValue + ", data=" + libraryCopyTaskData + ")";
    }

    @Override
    public int hashCode() {
        // Example: errno 1, showMsg "a" (97) and data null give ((1*31)+97)*31+0 = 3968; a null
        // data always adds 0.
        int result = Integer.hashCode(this.errno);
        int result2 = ((result * 31) + this.showMsg.hashCode()) * 31;
        LibraryCopyTaskData libraryCopyTaskData = this.data;
        return result2 + (libraryCopyTaskData == null ? 0 : libraryCopyTaskData.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCopyToNetdiskResponse)) {
            return false;
        }
        LibraryCopyToNetdiskResponse that = (LibraryCopyToNetdiskResponse) other;
        // Intrinsics.areEqual treats two null data values as equal, matching the 0 that hashCode
        // uses for null.
        if (this.errno != that.errno || !Intrinsics.areEqual(this.showMsg, that.showMsg) || !Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single serializer instance used for both reading and writing.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
