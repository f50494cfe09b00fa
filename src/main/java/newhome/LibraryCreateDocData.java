/*
 * Holds a url, a token and a long expireAt, together with its kotlinx.serialization serializer.
 * Serializer.deserialize tracks in a bit mask which of the three fields appeared and passes it to
 * the marker constructor, which fills missing strings with "" and a missing expireAt with 0.
 * encodeValue wraps write$Self, which leaves out fields still at those defaults unless the format
 * asks for defaults. The expireAt field is read and written under the key expire_at.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class LibraryCreateDocData {
    public static final Companion Companion = new Companion(null);
    public final String token;
    public final String url;
    public final long expireAt;

    @Override
    public String toString() {
        return "LibraryCreateDocData(url=" + this.url + ", token=" + this.token + ", expireAt=" + this.expireAt + ")";
    }

    @Override
    public int hashCode() {
        // Hash is (url * 31 + token) * 31 + the long's hash; the strings are hashed directly
        // because the constructor replaces absent ones with "".
        return (((this.url.hashCode() * 31) + this.token.hashCode()) * 31) + Long.hashCode(this.expireAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCreateDocData)) {
            return false;
        }
        LibraryCreateDocData data = (LibraryCreateDocData) other;
        return Intrinsics.areEqual(this.url, data.url) && Intrinsics.areEqual(this.token, data.token) && this.expireAt == data.expireAt;
    }

    /**
     * Bits 1, 2 and 4 of seenFields mark url, token and expireAt; a clear bit puts in the default.
     * Example: a mask of 5 keeps url and expireAt and sets token to "".
     */
    public LibraryCreateDocData(int seenFields, String url, String token, long expireAt, SerializationConstructorMarker marker) {
        if ((seenFields & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seenFields & 2) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
        if ((seenFields & 4) == 0) {
            this.expireAt = 0L;
        } else {
            this.expireAt = expireAt;
        }
    }

    public static final void write$Self$newhome_newhome(LibraryCreateDocData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written only if the format encodes defaults or the field differs from its
        // default ("" or 0), so an empty url or a zero expireAt is normally left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.url, "")) {
            output.encodeStringElement(serialDesc, 0, self.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.token, "")) {
            output.encodeStringElement(serialDesc, 1, self.token);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.expireAt != 0) {
            output.encodeLongElement(serialDesc, 2, self.expireAt);
        }
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getToken() {
        return this.token;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element indices are url 0, token 1 and expire_at 2, and all are optional;
            // deserialize and write$Self use these same indices, so the order here must stay in
            // step with them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryCreateDocData", INSTANCE, 3);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("token", true);
            serialDescriptor.addElement("expire_at", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public LibraryCreateDocData deserialize(Decoder decoder) {
            String url;
            String token;
            long expireAt;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads all three elements in order, so the mask is 7, every bit set.
            if (input.decodeSequentially()) {
                String decodedUrl = input.decodeStringElement(desc, 0);
                String decodedToken = input.decodeStringElement(desc, 1);
                expireAt = input.decodeLongElement(desc, 2);
                url = decodedUrl;
                seenFields = 7;
                token = decodedToken;
            } else {
                // A string left null here reaches the constructor only with its bit clear, where
                // it is replaced by "", so no field ends up null.
                long decodedExpireAt = 0;
                String decodedToken = null;
                String decodedUrl = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Indices arrive in any order until -1; each known index decodes its element
                    // and sets its bit, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedUrl = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        decodedToken = input.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        decodedExpireAt = input.decodeLongElement(desc, 2);
                        seenFields |= 4;
                    }
                }
                url = decodedUrl;
                token = decodedToken;
                expireAt = decodedExpireAt;
            }
            // endStructure closes the structure only after all elements are read.
            input.endStructure(desc);
            return new LibraryCreateDocData(seenFields, url, token, expireAt, null);
        }

        public final void encodeValue(Encoder encoder, LibraryCreateDocData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // write$Self runs between beginStructure and endStructure, so its elements are written
            // inside this object.
            LibraryCreateDocData.write$Self$newhome_newhome(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (LibraryCreateDocData) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers follow element order: String, String, then Long, with the one
            // StringSerializer instance serving both string elements.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }
    }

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
}
