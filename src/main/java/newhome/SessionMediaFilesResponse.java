/*
 * API response model for a session's media files, read and written with kotlinx.serialization. Its
 * four nullable fields, errno, errmsg, showMessage and data, are all optional in the input: the
 * nested serializer records which ones it decoded in a bit mask and passes that to the mask
 * constructor, and on output write$Self skips null fields unless the format asks for defaults.
 * Companion.serializer hands out the single serializer instance, and the element indices 0 to 3
 * must line up across the descriptor, the decoder, the writer and childSerializers.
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
public final class SessionMediaFilesResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int SIZE;
    public final Integer errno;
    public final String errmsg;
    public final String showMessage;
    public final SessionMediaFilesData data;

    static {
        SIZE = 8;
    }

    // Fields whose bit is missing from the mask were absent in the input and stay null
    public SessionMediaFilesResponse(int n, Integer integer, String string, String string2, SessionMediaFilesData mediaData, SerializationConstructorMarker serializationConstructorMarker) {
        // For example input holding only errno and data yields mask 9, so errmsg and showMessage
        // stay null even if values were passed.
        if ((n & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = integer;
        }
        if ((n & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = string;
        }
        if ((n & 4) == 0) {
            this.showMessage = null;
        } else {
            this.showMessage = string2;
        }
        if ((n & 8) == 0) {
            // Returning here skips the final assignment, so the final field is still set exactly
            // once on each path.
            this.data = null;
            return;
        }
        this.data = mediaData;
    }

    public static final void write$Self$app_release(SessionMediaFilesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is left out of the output unless shouldEncodeElementDefault is true, since
        // null is also what an absent field decodes to; a present field is written with a nullable
        // serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, SessionMediaFilesData.SessionMediaFilesDataSerializer.INSTANCE, self.data);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionMediaFilesResponse)) {
            return false;
        }
        SessionMediaFilesResponse other = (SessionMediaFilesResponse) object;
        // The Integer is compared by value through areEqual, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.errno, other.errno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errmsg, other.errmsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showMessage, other.showMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    public final SessionMediaFilesData getData() {
        return this.data;
    }

    public final String getShowMessage() {
        return this.showMessage;
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Same multiplier-31 fold in field order with null as 0, matching equals.
        int result = (errno == null ? 0 : errno.hashCode()) * 31;
        String errmsg = this.errmsg;
        result = (result + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        String showMessage = this.showMessage;
        result = (result + (showMessage == null ? 0 : showMessage.hashCode())) * 31;
        SessionMediaFilesData data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SessionMediaFilesResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMessage=" + this.showMessage
                + ", data=" + this.data + ")";
    }

    public static final class SessionMediaFilesResponseSerializer implements GeneratedSerializer {
        public static final SessionMediaFilesResponseSerializer INSTANCE = new SessionMediaFilesResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The serial name and element count 4 define the descriptor; renaming an element
            // changes the key it reads and writes.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.imagevideo.data.SessionMediaFilesResponse", INSTANCE, 4);
            // Passing true marks each element optional, so a missing key is not an error and just
            // leaves its mask bit clear.
            descriptorBuilder.addElement("errno", true);
            descriptorBuilder.addElement("errmsg", true);
            // The wire key is show_msg, while the field is showMessage.
            descriptorBuilder.addElement("show_msg", true);
            descriptorBuilder.addElement("data", true);
            descriptor = descriptorBuilder;
            $stable = 8;
        }

        @Override
        public final SessionMediaFilesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor fieldDescriptor = SessionMediaFilesResponseSerializer.descriptor;
            // beginStructure must be paired with the endStructure call after all reads.
            CompositeDecoder compositeDecoder = decoder.beginStructure(fieldDescriptor);
            Integer errno = null;
            String errmsg;
            String showMessage;
            SessionMediaFilesData data;
            int mask;
            // In sequential mode the format supplies every element in index order, so each field
            // is read once and the mask is set to 15, all four bits.
            if (compositeDecoder.decodeSequentially()) {
                // The null argument is the previous value, since nothing has been read yet.
                errno = (Integer) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = (String) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 1, stringSerializer, null);
                showMessage = (String) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 2, stringSerializer, null);
                data = (SessionMediaFilesData) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 3,
                        SessionMediaFilesData.SessionMediaFilesDataSerializer.INSTANCE, null);
                mask = 15;
            } else {
                // Starts with an empty mask; each decoded index sets its own bit, so reading
                // errmsg and showMessage gives mask 6.
                boolean readMore = true;
                mask = 0;
                errmsg = null;
                showMessage = null;
                data = null;
                while (readMore) {
                    // An index of -1 marks the end of the structure.
                    int index = compositeDecoder.decodeElementIndex(fieldDescriptor);
                    if (index == -1) {
                        readMore = false;
                    } else if (index == 0) {
                        // The current value goes in as the previous value, so a repeated key
                        // overwrites the field with whatever the decoder returns, and setting the
                        // bit again changes nothing.
                        errno = (Integer) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 0, IntSerializer.INSTANCE, errno);
                        mask |= 1;
                    } else if (index == 1) {
                        errmsg = (String) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 1, StringSerializer.INSTANCE, errmsg);
                        mask |= 2;
                    } else if (index == 2) {
                        showMessage = (String) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 2, StringSerializer.INSTANCE, showMessage);
                        mask |= 4;
                    } else if (index == 3) {
                        data = (SessionMediaFilesData) compositeDecoder.decodeNullableSerializableElement(fieldDescriptor, 3,
                                SessionMediaFilesData.SessionMediaFilesDataSerializer.INSTANCE, data);
                        mask |= 8;
                    } else {
                        // An index outside 0 to 3 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(fieldDescriptor);
            // The constructor does not read its last argument, so null is passed.
            return new SessionMediaFilesResponse(mask, errno, errmsg, showMessage, data, null);
        }

        /**
         * Both arguments must be non-null; the structure is then opened, filled by write$Self and
         * closed, in that order.
         */
        public final void encode(Encoder encoder, SessionMediaFilesResponse sessionMediaFilesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionMediaFilesResponse, "value");
            SerialDescriptor serialDesc = SessionMediaFilesResponseSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            SessionMediaFilesResponse.write$Self$app_release(sessionMediaFilesResponse, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each child serializer is wrapped as nullable, matching the nullable decode and
            // encode calls.
            KSerializer errnoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{errnoSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SessionMediaFilesData.SessionMediaFilesDataSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return SessionMediaFilesResponseSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object object2) {
            // Casts without checking, so an argument of another type throws ClassCastException.
            this.encode(encoder, (SessionMediaFilesResponse)object2);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton rather than creating a serializer on each call.
         */
        public final KSerializer serializer() {
            return SessionMediaFilesResponseSerializer.INSTANCE;
        }

        public Companion() {}
    }
}
