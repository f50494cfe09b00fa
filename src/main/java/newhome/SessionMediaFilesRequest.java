/*
 * Describes a request for a session's media files and how kotlinx.serialization converts it to and
 * from a structured format. The nested serializer declares six elements: session_id, message_id,
 * direction, count, types and cursor. On decode it records each element it sees as a bit in a
 * mask, then passes the mask to a constructor that rejects missing required fields and sets absent
 * optional ones to null. On encode, writeSelf always writes the four required elements and writes
 * the two optional ones only when they are set or when the format asks for defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 0)
@Serializable
public final class SessionMediaFilesRequest {

    /**
     * Entry point for serialization; serializer() returns the single
     * SessionMediaFilesRequestSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public final int count;

    /**
     * Optional; null when cursor is absent from the input or not given.
     */
    public final MediaFilesCursor cursor;

    /**
     * Serialized as direction; required, and checked for null by the public constructor.
     */
    public final String direction;

    /**
     * Optional in serial form; null when message_id is absent.
     */
    public final String messageId;

    public final String sessionId;

    /**
     * Holds strings, serialized through the ArrayList-of-String serializer from
     * createTypesSerializer.
     */
    public final List types;

    public static final int STABILITY_VERSION = 8;

    // Only the "types" element needs a lazily created serializer.
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createTypesSerializer()), null};

    /**
     * Serializer for the request; the element indices 0 to 5 must stay in the same order across
     * the descriptor, childSerializers, deserialize and writeSelf, or fields will be read into the
     * wrong slots.
     */
    public static final class SessionMediaFilesRequestSerializer implements GeneratedSerializer {

        public static final SessionMediaFilesRequestSerializer INSTANCE = new SessionMediaFilesRequestSerializer();

        public static final int STABILITY_VERSION;

        /**
         * Built once in the static block and shared by every decode and encode.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.imagevideo.data.SessionMediaFilesRequest", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("session_id", false);
            // The boolean marks an element optional; only message_id (index 1) and cursor (index
            // 5) are optional, which matches the mask bits 2 and 32 that the constructor treats as
            // optional.
            pluginGeneratedSerialDescriptor.addElement("message_id", true);
            pluginGeneratedSerialDescriptor.addElement("direction", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("types", false);
            pluginGeneratedSerialDescriptor.addElement("cursor", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY_VERSION = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = SessionMediaFilesRequest.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the element indices. message_id and cursor get nullable wrappers so a
            // null value is accepted. Index 4 comes from the shared lazy array, so the list
            // serializer is created only once.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue(), BuiltinSerializersKt.getNullable(MediaFilesCursor.MediaFilesCursorSerializer.INSTANCE)};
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
        public final SessionMediaFilesRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] lazyArr = SessionMediaFilesRequest.getChildSerializers();
            List list;
            String sessionId;
            MediaFilesCursor cursor;
            int iDecodeIntElement;
            String direction;
            int i;
            String messageId;
            // In sequential mode the format delivers all six elements in declared order, so each
            // is read exactly once and the mask is 63, with every bit set.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                sessionId = compositeDecoderBeginStructure.decodeStringElement(structureDescriptor, 0);
                messageId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, null);
                direction = compositeDecoderBeginStructure.decodeStringElement(structureDescriptor, 2);
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(structureDescriptor, 3);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(structureDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
                cursor = (MediaFilesCursor) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 5, MediaFilesCursor.MediaFilesCursorSerializer.INSTANCE, null);
                i = 63;
            } else {
                boolean z = true;
                iDecodeIntElement = 0;
                sessionId = null;
                messageId = null;
                direction = null;
                list = null;
                cursor = null;
                i = 0;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1. Each
                // case sets its own bit (1, 2, 4, 8, 16 or 32), and an index outside 0 to 5 throws
                // UnknownFieldException.
                while (z) {
                    int decodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(structureDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            sessionId = compositeDecoderBeginStructure.decodeStringElement(structureDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            // Passes the value read so far as the previous value, so a repeated
                            // element is decoded with the earlier one available.
                            messageId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, messageId);
                            i |= 2;
                            break;
                        case 2:
                            direction = compositeDecoderBeginStructure.decodeStringElement(structureDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(structureDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(structureDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), list);
                            i |= 16;
                            break;
                        case 5:
                            cursor = (MediaFilesCursor) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 5, MediaFilesCursor.MediaFilesCursorSerializer.INSTANCE, cursor);
                            i |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(structureDescriptor);
            // Missing required fields are caught here rather than in the loop: the mask-taking
            // constructor throws if any required bit is absent.
            return new SessionMediaFilesRequest(i, sessionId, messageId, direction, iDecodeIntElement, list, cursor, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure, using the same descriptor as
         * decoding.
         */
        public final void encode(Encoder encoder, SessionMediaFilesRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            SessionMediaFilesRequest.writeSelf(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (SessionMediaFilesRequest) obj);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SessionMediaFilesRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Built by deserialize from the mask of seen elements. Input without message_id and cursor
     * gives a mask of 1+4+8+16 = 29, which passes, and both optional fields become null. Input
     * without count gives 21, and since 21 & 29 = 21, not 29, throwMissingFieldException reports
     * the missing field.
     */
    public SessionMediaFilesRequest(int i, String str, String str2, String str3, int i2, List list, MediaFilesCursor mediaFilesCursor, SerializationConstructorMarker missingFieldException) {
        // 29 = bits of the required fields session_id, direction, count and types
        if (29 != (i & 29)) {
            PluginExceptionsKt.throwMissingFieldException(i, 29, SessionMediaFilesRequestSerializer.INSTANCE.getDescriptor());
        }
        this.sessionId = str;
        // Bit 2 stands for message_id; when it is unset, any decoded value is ignored and the
        // field is null.
        if ((i & 2) == 0) {
            this.messageId = null;
        } else {
            this.messageId = str2;
        }
        this.direction = str3;
        this.count = i2;
        this.types = list;
        // Bit 32 stands for cursor and is handled the same way as message_id.
        if ((i & 32) == 0) {
            this.cursor = null;
        } else {
            this.cursor = mediaFilesCursor;
        }
    }

    /**
     * Called once, by the lazy holder at index 4 of $childSerializers.
     */
    public static final KSerializer createTypesSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Required elements 0, 2, 3 and 4 are always written. A null messageId or cursor is left out
     * unless shouldEncodeElementDefault asks for defaults, so a request with only the required
     * fields serializes four elements.
     */
    public static final void writeSelf(SessionMediaFilesRequest self, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        Lazy[] lazyArr = $childSerializers;
        output.encodeStringElement(structureDescriptor, 0, self.sessionId);
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || self.messageId != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, self.messageId);
        }
        output.encodeStringElement(structureDescriptor, 2, self.direction);
        output.encodeIntElement(structureDescriptor, 3, self.count);
        output.encodeSerializableElement(structureDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), self.types);
        if (output.shouldEncodeElementDefault(structureDescriptor, 5) || self.cursor != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 5, MediaFilesCursor.MediaFilesCursorSerializer.INSTANCE, self.cursor);
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final MediaFilesCursor getCursor() {
        return this.cursor;
    }

    /**
     * Compares all six fields; Intrinsics.areEqual treats two nulls as equal, so two requests that
     * both lack messageId or cursor can still match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionMediaFilesRequest)) {
            return false;
        }
        SessionMediaFilesRequest sessionMediaFilesRequest = (SessionMediaFilesRequest) other;
        if (!Intrinsics.areEqual(this.sessionId, sessionMediaFilesRequest.sessionId) || !Intrinsics.areEqual(this.messageId, sessionMediaFilesRequest.messageId) || !Intrinsics.areEqual(this.direction, sessionMediaFilesRequest.direction) || this.count != sessionMediaFilesRequest.count || !Intrinsics.areEqual(this.types, sessionMediaFilesRequest.types) || !Intrinsics.areEqual(this.cursor, sessionMediaFilesRequest.cursor)) {
            return false;
        }
        return true;
    }

    public final String getDirection() {
        return this.direction;
    }

    /**
     * Uses the standard 31-multiplier chain over the same six fields as equals; a null messageId
     * or cursor adds 0.
     */
    public int hashCode() {
        int iHashCode = this.sessionId.hashCode() * 31;
        String str = this.messageId;
        int iHashCode2 = (((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.direction.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + this.types.hashCode()) * 31;
        MediaFilesCursor mediaFilesCursor = this.cursor;
        return iHashCode2 + (mediaFilesCursor != null ? mediaFilesCursor.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; null fields print as null.
     */
    public String toString() {
        return "SessionMediaFilesRequest(sessionId=" + this.sessionId + ", messageId=" + this.messageId + ", direction=" + this.direction + ", count=" + this.count + ", types=" + this.types + ", cursor=" + this.cursor + ")";
    }

    /**
     * Bridge for default arguments: bit 2 of i2 replaces messageId with null and bit 32 replaces
     * cursor, so i2 = 34 drops both whatever was passed.
     */
    public SessionMediaFilesRequest(String str, String str2, String str3, int i, List list, MediaFilesCursor mediaFilesCursor, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i2 & 2) != 0 ? null : str2, str3, i, list, (i2 & 32) != 0 ? null : mediaFilesCursor);
    }

    /**
     * Throws if sessionId, direction or types is null; messageId and cursor may be null.
     */
    public SessionMediaFilesRequest(String str, String str2, String str3, int i, List list, MediaFilesCursor mediaFilesCursor) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(str3, "direction");
        Intrinsics.checkNotNullParameter(list, "types");
        this.sessionId = str;
        this.messageId = str2;
        this.direction = str3;
        this.count = i;
        this.types = list;
        this.cursor = mediaFilesCursor;
    }
}
