/*
 * LocalAccountSnapshot is an immutable value of three non-null strings: user id, nickname and
 * avatar URL. It is made serializable through its nested Serializer. Encoding goes from
 * Serializer.encodeValue to the static write method, which emits the three fields as string
 * elements 0, 1 and 2. Decoding reads those indices back in any order and hands a bit mask of the
 * fields it saw to the synthetic constructor. That constructor rejects the input unless all three
 * were present. Companion.serializer returns the single Serializer instance.
 */
package cn.evterel.app.feature.common.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class LocalAccountSnapshot {

    public final String userId;
    public final String nickname;
    public final String avatarUrl;

    public static final Companion Companion = new Companion(null);

    /**
     * Every argument is checked for null before it is assigned, so an instance never holds a null
     * field. Serializer.deserialize uses the other constructor, so this check does not run on
     * decoding.
     */
    public LocalAccountSnapshot(String userId, String nickname, String avatarUrl) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public LocalAccountSnapshot(int seen, String userId, String nickname, String avatarUrl, SerializationConstructorMarker constructor) {
        // 7 is bits 1, 2 and 4 together, one bit per field, so a missing field fails here. For
        // example, seen = 5 means nickname (bit 2) never arrived, and the exception reports it
        // against the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }

        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    /**
     * The element indices 0 to 2 must match the order in which the descriptor adds its elements
     * and the indices deserialize reads. Otherwise a written value would decode into the wrong
     * fields.
     */
    public static final void write(LocalAccountSnapshot value, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, value.userId);
        output.encodeStringElement(serialDesc, 1, value.nickname);
        output.encodeStringElement(serialDesc, 2, value.avatarUrl);
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalAccountSnapshot)) {
            return false;
        }

        LocalAccountSnapshot it = (LocalAccountSnapshot) other;

        // Fields are compared in declaration order and the method stops at the first one that
        // differs. All three fields take part, which keeps equals consistent with hashCode.
        if (!Intrinsics.areEqual(this.userId, it.userId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.nickname, it.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, it.avatarUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The three string hashes are combined with the usual multiplier 31. With field hashes a,
        // b and c the result is (a*31 + b)*31 + c. Int overflow wraps silently.
        int result = this.userId.hashCode();

        result = result * 31 + this.nickname.hashCode();
        result = result * 31 + this.avatarUrl.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // All three values appear in plain text here. Unlike DownloadCacheRecord, nothing is
        // masked.
        return "LocalAccountSnapshot(userId=" + userId + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same Serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return LocalAccountSnapshot.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }
    }

    /**
     * Holds the single descriptor for this type. It maps names and indices to fields in both
     * directions.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;

            // The descriptor has three elements. The false flag marks each element as required,
            // which fits the all-bits check in the synthetic constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.core.LocalAccountSnapshot", serializer, 3);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("nickname", false);
            serialDescriptor.addElement("avatarUrl", false);

            descriptor = serialDescriptor;
        }

        @Override
        public final LocalAccountSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = Serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor);

            String userId;
            String nickname;
            String avatarUrl;
            int flags;

            // Some formats can only deliver elements in index order. This path reads all three
            // directly and sets flags to 7 without checking what was present.
            if (input.decodeSequentially()) {
                userId = input.decodeStringElement(descriptor, 0);
                nickname = input.decodeStringElement(descriptor, 1);
                avatarUrl = input.decodeStringElement(descriptor, 2);
                flags = 7;
            } else {
                userId = null;
                nickname = null;
                avatarUrl = null;

                flags = 0;
                // The loop reads elements in whatever order the format yields them. Each branch
                // sets that field's bit. A repeated index overwrites the earlier value, and the
                // bit stays set.
                for (boolean reading = true; reading; ) {
                    int index = input.decodeElementIndex(descriptor);
                    // An index of -1 is the decoder's signal that the structure has no more
                    // elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        userId = input.decodeStringElement(descriptor, 0);
                        flags |= 1;
                    } else if (index == 1) {
                        nickname = input.decodeStringElement(descriptor, 1);
                        flags |= 2;
                    } else {
                        // Any index other than 0, 1, 2 or -1 ends decoding with
                        // UnknownFieldException.
                        if (index != 2) {
                            throw (new UnknownFieldException(index));
                        }

                        avatarUrl = input.decodeStringElement(descriptor, 2);
                        flags |= 4;
                    }
                }
            }

            // endStructure must be called after the last element and before the object is built.
            // This mirrors the beginStructure call above.
            input.endStructure(descriptor);

            // Nulls left for fields that never arrived are passed through. The constructor's flag
            // check rejects that input before the object is used.
            return new LocalAccountSnapshot(flags, userId, nickname, avatarUrl, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (LocalAccountSnapshot) value);
        }

        public final void encodeValue(Encoder encoder, final LocalAccountSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            LocalAccountSnapshot.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Entry i is the serializer for element i. All three fields are strings, so one shared
         * StringSerializer fills every slot.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;

            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
