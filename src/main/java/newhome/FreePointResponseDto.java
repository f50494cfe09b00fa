/*
 * Holds a generic response envelope and the kotlinx.serialization serializer for it, covering an
 * error number, a number string, a request id, a server time, a display message and a typed data
 * payload. The nested Serializer decodes each wire element into a local, records which ones
 * arrived in a bitmask, and passes both to the mask constructor, which fills defaults for the
 * absent ones. write$Self does the reverse and skips fields that still hold those same defaults.
 * The Companion builds a Serializer around the serializer for the payload type T.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class FreePointResponseDto<T> implements BaseApiResponse {

    /**
     * Serializers for a concrete T are obtained through Companion.serializer, which needs the
     * payload's serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * This static descriptor is built with a null serializer reference. Serializer instances build
     * and use their own descriptor with the same six elements.
     */
    public static final SerialDescriptor DESCRIPTOR;

    /**
     * The payload is null when the data element was absent, as well as when it was sent as null.
     */
    public final T data;
    public final int errno;

    /**
     * Defaults to an empty string rather than null when the newno element is absent.
     */
    public final String newNo;
    public final long requestId;
    public final long serverTime;

    public final String showMsg;

    /**
     * Hand-written counterpart of a plugin serializer. Element indices 0 to 5 must match the
     * descriptor order, the bit positions in the mask, and the order returned by childSerializers.
     */
    public static final class Serializer implements GeneratedSerializer {

        private final SerialDescriptor descriptor;

        /**
         * Decodes and encodes the data element. It is set only by the one-argument constructor.
         */
        public KSerializer typeSerial0;

        public Serializer() {
            // Wire names differ from field names: newno maps to newNo, request_id to requestId,
            // server_time to serverTime and show_msg to showMsg. The true flag marks each element
            // optional, so missing keys do not fail decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.dailypoints.data.FreePointResponseDto", this, 6);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("newno", true);
            pluginGeneratedSerialDescriptor.addElement("request_id", true);
            pluginGeneratedSerialDescriptor.addElement("server_time", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Runs the descriptor setup first, then rejects a null payload serializer before storing
         * it.
         */
        public Serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final FreePointResponseDto deserialize(Decoder decoder) {
            String showMsg;
            int errno;
            Object data;
            String newNo;
            long requestId;
            long serverTime;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Formats that promise every element in index order take this path and skip the
            // element index lookups.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(desc, 0);
                newNo = compositeDecoder.decodeStringElement(desc, 1);
                requestId = compositeDecoder.decodeLongElement(desc, 2);
                serverTime = compositeDecoder.decodeLongElement(desc, 3);
                showMsg = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                data = compositeDecoder.decodeNullableSerializableElement(desc, 5, this.typeSerial0, null);
                // 63 is binary 111111, so bits 0 to 5 are all set and every field is taken as it
                // was decoded.
                mask = 63;
            } else {
                boolean decoding = true;
                errno = 0;
                data = null;
                requestId = 0L;
                serverTime = 0L;
                mask = 0;
                newNo = null;
                showMsg = null;
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(desc);
                    switch (elementIndex) {
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            errno = compositeDecoder.decodeIntElement(desc, 0);
                            // Each case sets its own bit. For example, input holding only errno
                            // and data gives 1 | 32 = 33, so the constructor sets newNo to "",
                            // both longs to 0 and showMsg to null.
                            mask |= 1;
                            break;
                        case 1:
                            newNo = compositeDecoder.decodeStringElement(desc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            requestId = compositeDecoder.decodeLongElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            serverTime = compositeDecoder.decodeLongElement(desc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded with the earlier result available to the decoder.
                            showMsg = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, showMsg);
                            mask |= 16;
                            break;
                        case 5:
                            data = compositeDecoder.decodeNullableSerializableElement(desc, 5, this.typeSerial0, data);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding with UnknownFieldException
                            // instead of being ignored.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure opened above before the object is built. Encoders and decoders
            // expect beginStructure and endStructure to be paired.
            compositeDecoder.endStructure(desc);
            // The trailing null fills the serialization marker parameter, which only tells this
            // constructor apart from others.
            return new FreePointResponseDto<>(mask, errno, newNo, requestId, serverTime, showMsg, data, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Opens a structure, lets write$Self emit the fields with this serializer's payload
         * serializer, and then closes the structure.
         */
        public final void encode(Encoder encoder, FreePointResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            FreePointResponseDto.write$Self(value, compositeEncoder, desc, this.typeSerial0);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point from the untyped serializer interface; the cast fails for objects of any
            // other type.
            encode(encoder, (FreePointResponseDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableShowMsg = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableData = BuiltinSerializersKt.getNullable(this.typeSerial0);
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, nullableShowMsg, nullableData};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.dailypoints.data.FreePointResponseDto", null, 6);
        pluginGeneratedSerialDescriptor.addElement("errno", true);
        pluginGeneratedSerialDescriptor.addElement("newno", true);
        pluginGeneratedSerialDescriptor.addElement("request_id", true);
        pluginGeneratedSerialDescriptor.addElement("server_time", true);
        pluginGeneratedSerialDescriptor.addElement("show_msg", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    // Each bit of the mask tells whether the matching field was present; absent ones get defaults
    public FreePointResponseDto(int mask, int errno, String newNo, long requestId, long serverTime, String showMsg, Object data, SerializationConstructorMarker serializationConstructorMarker) {
        this.errno = (mask & 1) == 0 ? 0 : errno;
        if ((mask & 2) == 0) {
            this.newNo = "";
        } else {
            this.newNo = newNo;
        }
        if ((mask & 4) == 0) {
            this.requestId = 0L;
        } else {
            this.requestId = requestId;
        }
        if ((mask & 8) == 0) {
            this.serverTime = 0L;
        } else {
            this.serverTime = serverTime;
        }
        if ((mask & 16) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((mask & 32) == 0) {
            this.data = null;
        } else {
            this.data = (T) data;
        }
    }

    public static final void write$Self(FreePointResponseDto self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer typeSerial0) {
        // Each element is written when the format asks for defaults, or when its value differs
        // from the default that the mask constructor would restore. With default settings, an
        // instance holding errno 5 and nothing else is written as just errno. These defaults must
        // stay in step with the constructor, or round trips change values.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.newNo, "")) {
            output.encodeStringElement(serialDesc, 1, self.newNo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.requestId != 0) {
            output.encodeLongElement(serialDesc, 2, self.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.serverTime != 0) {
            output.encodeLongElement(serialDesc, 3, self.serverTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, typeSerial0, self.data);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // Combines the six fields with the usual multiply-by-31 scheme, in the same order equals
        // compares them. Null showMsg and data add 0, while newNo is hashed directly.
        int result = ((((((((Integer.hashCode(this.errno) * 31) + this.newNo.hashCode()) * 31) + Long.hashCode(this.requestId)) * 31) + Long.hashCode(this.serverTime)) * 31) + (this.showMsg == null ? 0 : this.showMsg.hashCode())) * 31;
        Object data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreePointResponseDto)) {
            return false;
        }
        FreePointResponseDto freePointResponseDto = (FreePointResponseDto) other;
        // Two instances are equal only when all six fields match, with the nullable ones compared
        // null-safely.
        return this.errno == freePointResponseDto.errno && Intrinsics.areEqual(this.newNo, freePointResponseDto.newNo) && this.requestId == freePointResponseDto.requestId && this.serverTime == freePointResponseDto.serverTime && Intrinsics.areEqual(this.showMsg, freePointResponseDto.showMsg) && Intrinsics.areEqual(this.data, freePointResponseDto.data);
    }

    @Override
    public String toString() {
        return "FreePointResponseDto(errno=" + this.errno + ", newNo=" + this.newNo + ", requestId=" + this.requestId + ", serverTime=" + this.serverTime + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a new Serializer bound to the given payload serializer on each call, and fails
         * on a null argument.
         */
        public final <T> KSerializer<FreePointResponseDto<T>> serializer(KSerializer<T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new Serializer(typeSerial0);
        }

        /**
         * Extra constructor taking an unused marker that simply delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
