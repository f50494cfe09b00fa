/*
 * Serializable data object for one message's media: an optional message id, creation time, side
 * and list of CloudFileModel files, all nullable. The nested Serializer writes it through write,
 * which skips null fields unless the format asks for defaults. It reads the fields back by element
 * index into a presence bitmask, which the synthetic constructor uses to choose which decoded
 * values to keep. The files serializer is built lazily and shared through $childSerializers by
 * both directions.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SessionMediaGroup {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Per-element serializers indexed like the descriptor; only index 3, the files list, has an
     * entry here, so the others stay null and callers use the built-in string and long serializers
     * directly.
     */
    public static final Lazy[] $childSerializers;

    static {
        $stable = 8;
        // PUBLICATION mode lets concurrent first reads each compute the list serializer, but only
        // one result is kept and returned to every later caller.
        $childSerializers = new Lazy[]{null, null, null,
                kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers_get_3_$lambda$2())};
    }

    /**
     * Singleton serializer that pairs the descriptor below with element-by-element encoding and
     * decoding of the four fields.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The serial name and the four element names define the wire format; every element is
            // marked optional, so any of them may be missing on input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "cn.evterel.app.feature.preview.imagevideo.data.SessionMediaGroupDto", INSTANCE, 4);
            serialDescriptor.addElement("message_id", true);
            serialDescriptor.addElement("ctime", true);
            serialDescriptor.addElement("side", true);
            serialDescriptor.addElement("files", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure for the descriptor, lets write emit the fields, then closes the
         * structure once write returns.
         */
        public final void encodeValue(Encoder encoder, SessionMediaGroup sessionMediaGroup) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionMediaGroup, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            SessionMediaGroup.write(sessionMediaGroup, structureEncoder, serialDescriptor);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (SessionMediaGroup) value);
        }

        @Override
        public final SessionMediaGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = SessionMediaGroup.$childSerializers;
            boolean decoding = true;
            int presentMask = 0;
            String messageId = null;
            Long ctime = null;
            String side = null;
            List files = null;
            // Formats that decode sequentially supply all four elements in descriptor order, so
            // each is read once and the mask is set to 15, marking all four as present.
            if (structureDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedMessageId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                Long decodedCtime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
                String decodedSide = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                files = (List) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                presentMask = 15;
                ctime = decodedCtime;
                messageId = decodedMessageId;
                side = decodedSide;
            } else {
                // Otherwise elements arrive in any order: each index sets its bit in presentMask
                // (1 message id, 2 ctime, 4 side, 8 files), -1 ends the object, and any other
                // index throws UnknownFieldException. The value read so far is handed back to the
                // decoder as the previous value when an element repeats.
                while (decoding) {
                    int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        messageId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, messageId);
                        presentMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        ctime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, ctime);
                        presentMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        side = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, side);
                        presentMask |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        files = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), files);
                        presentMask |= 8;
                    }
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Example: input holding only ctime and files yields mask 2 | 8 = 10, so messageId and
            // side end up null.
            return new SessionMediaGroup(presentMask, messageId, ctime, side, files, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) SessionMediaGroup.$childSerializers[3].getValue())};
        }
    }

    /**
     * Synthetic deserialization constructor: a field whose bit in presentMask is clear is set to
     * null, its default, regardless of the argument passed.
     */
    public SessionMediaGroup(int presentMask, String messageId, Long ctime, String side, List files, SerializationConstructorMarker serializationConstructorMarker) {
        if ((presentMask & 1) == 0) {
            this.messageId = null;
        } else {
            this.messageId = messageId;
        }
        if ((presentMask & 2) == 0) {
            this.ctime = null;
        } else {
            this.ctime = ctime;
        }
        if ((presentMask & 4) == 0) {
            this.side = null;
        } else {
            this.side = side;
        }
        if ((presentMask & 8) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
    }

    /**
     * Builds the serializer for files as an ArrayList of CloudFileModel, each element handled by
     * CloudFileModel's generated serializer.
     */
    public static final KSerializer _childSerializers_get_3_$lambda$2() {
        return new ArrayListSerializer(CloudFileModel.$serializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Nullable fields; null means the element was absent on input, and write leaves it out unless
     * defaults are encoded.
     */
    public final String messageId;

    public final Long ctime;

    public final String side;

    public final List<CloudFileModel> files;

    /**
     * Each element is written when it is non-null or when the format asks to encode defaults, in
     * which case a null is written explicitly. Element indexes must follow the descriptor order 0
     * to 3.
     */
    public static final void write(SessionMediaGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.messageId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.messageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.ctime != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.ctime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.side != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.side);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.files != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy) serializers[3].getValue(), self.files);
        }
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final Long getCtime() {
        return this.ctime;
    }

    public final List<CloudFileModel> getFiles() {
        return this.files;
    }

    /**
     * Gives access to the serializer singleton; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Combines the fields with multiplier 31, counting each null as 0, e.g. an instance with all
     * four fields null hashes to 0.
     */
    public int hashCode() {
        String messageId = this.messageId;
        int filesHash = 0;
        int hashCode = (messageId == null ? 0 : messageId.hashCode()) * 31;
        Long ctime = this.ctime;
        int hashCode2 = (hashCode + (ctime == null ? 0 : ctime.hashCode())) * 31;
        String side = this.side;
        int hashCode3 = (hashCode2 + (side == null ? 0 : side.hashCode())) * 31;
        List<CloudFileModel> list = this.files;
        if (list != null) {
            filesHash = list.hashCode();
        }
        return hashCode3 + filesHash;
    }

    /**
     * The text form is labelled SessionMediaGroupDto, the simple name at the end of the
     * descriptor's serial name.
     */
    public String toString() {
        String messageId = this.messageId;
        Long ctime = this.ctime;
        String side = this.side;
        List<CloudFileModel> list = this.files;
        return "SessionMediaGroupDto(messageId=" + messageId + ", ctime=" + ctime + ", side=" + side + ", files=" + list + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionMediaGroup)) {
            return false;
        }
        SessionMediaGroup sessionMediaGroup = (SessionMediaGroup) other;
        // All four fields are compared with null-safe equals, so two instances with every field
        // null are equal.
        if (!Intrinsics.areEqual(this.messageId, sessionMediaGroup.messageId) || !Intrinsics.areEqual(this.ctime, sessionMediaGroup.ctime) || !Intrinsics.areEqual(this.side, sessionMediaGroup.side) || !Intrinsics.areEqual(this.files, sessionMediaGroup.files)) {
            return false;
        }
        return true;
    }
}
