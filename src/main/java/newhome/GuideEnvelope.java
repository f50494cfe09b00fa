/*
 * Wraps a response payload of type T with an integer errno, an optional message and optional data,
 * and supplies a kotlinx.serialization serializer for it. SerializerFactory.serializer takes a
 * serializer for T and returns a GuideEnvelopeSerializer, whose deserialize reads the elements
 * errno, show_msg and data in any order, records which ones appeared in a bit mask, and hands that
 * mask to the marker constructor so absent elements get 0 or null. encode delegates to writeSelf,
 * which leaves out elements holding their default unless the format asks for defaults. The
 * no-argument serializer constructor leaves typeSerial0 null, so it must be set before data is
 * read or written.
 */
package newhome;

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
public final class GuideEnvelope<T> {
    /**
     * Entry point for obtaining a serializer for a concrete T.
     */
    public static final SerializerFactory Companion = new SerializerFactory(null);
    public final int errno;
    public final String showMsg;
    public final T data;
    /**
     * Class-level descriptor built in the static block with the same three element names, but with
     * no serializer attached.
     */
    public static final SerialDescriptor DESCRIPTOR;

    public static final class GuideEnvelopeSerializer<T> implements GeneratedSerializer {
        private final SerialDescriptor descriptor;
        /**
         * Serializer for T; used for the data element in deserialize, writeSelf and
         * childSerializers.
         */
        public KSerializer typeSerial0;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Exposes the T serializer so the library can see how the type parameter is handled.
            return new KSerializer[]{this.typeSerial0};
        }

        public GuideEnvelopeSerializer() {
            // Three elements, each added with the optional flag true, so an input may omit any of
            // them and still decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.onboardingprofile.GuideEnvelope", this, 3);
            serialDescriptor.addElement("errno", true);
            // The showMsg property appears as show_msg in the serialized form.
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            this.descriptor = serialDescriptor;
        }

        public GuideEnvelopeSerializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final GuideEnvelope<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean done = false;
            int seen = 0;
            int errno = 0;
            String showMsg = null;
            Object data = null;
            // In sequential mode the format delivers every element in declaration order, so each
            // is read by its index and all three are marked seen at once.
            if (composite.decodeSequentially()) {
                errno = composite.decodeIntElement(descriptor, 0);
                // 7 is bits 1, 2 and 4 together: errno, show_msg and data all present.
                seen = 7;
                showMsg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                data = composite.decodeNullableSerializableElement(descriptor, 2, this.typeSerial0, null);
            } else {
                while (!done) {
                    // An index of -1 means the structure has no more elements.
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            errno = composite.decodeIntElement(descriptor, 0);
                            // Bit 1 marks errno, 2 show_msg, 4 data. Example: input holding only
                            // errno 5 leaves seen at 1, so show_msg and data end up null.
                            seen |= 1;
                            break;
                        case 1:
                            showMsg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, showMsg);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is passed back in, so a repeated key is handed
                            // its previous value.
                            data = composite.decodeNullableSerializableElement(descriptor, 2, this.typeSerial0, data);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than -1 and the three known ones is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing the structure after all reads lets the decoder finish its own checks.
            composite.endStructure(descriptor);
            // The seen mask, not the raw locals, decides which values the constructor keeps.
            return new GuideEnvelope<T>(seen, errno, showMsg, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed encode.
            encode(encoder, (GuideEnvelope) value);
        }

        public final void encode(Encoder encoder, GuideEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf must run between beginStructure and endStructure, which this method owns.
            GuideEnvelope.writeSelf(value, output, descriptor, this.typeSerial0);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // show_msg and data are wrapped as nullable because either may be null; errno is a
            // plain int.
            KSerializer showMsgSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(this.typeSerial0);
            return new KSerializer[]{IntSerializer.INSTANCE, showMsgSerializer, dataSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.onboardingprofile.GuideEnvelope", null, 3);
        serialDescriptor.addElement("errno", true);
        serialDescriptor.addElement("show_msg", true);
        serialDescriptor.addElement("data", true);
        DESCRIPTOR = serialDescriptor;
    }

    public static final void writeSelf(GuideEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer typeSerial0) {
        // errno is written when the format encodes defaults or it is non-zero; a skipped 0 is
        // restored as 0 on decode, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        // A null message is written only when defaults are requested; otherwise it is omitted and
        // decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMsg);
        } else {
            if (self.showMsg != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMsg);
            }
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, typeSerial0, self.data);
        } else {
            if (self.data != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, typeSerial0, self.data);
            }
        }
    }

    /**
     * Used by deserialize: each bit of seen chooses between the decoded value and the default.
     * Example: seen 5 keeps errno and data and sets showMsg to null.
     */
    public GuideEnvelope(int seen, int errno, String showMsg, Object data, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            // Unchecked cast; the value is a T only because it came from typeSerial0.
            this.data = (T) data;
        }
    }

    public final T getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideEnvelope)) return false;
        GuideEnvelope envelope = (GuideEnvelope) other;
        if (this.errno != envelope.errno) return false;
        if (!Intrinsics.areEqual(this.showMsg, envelope.showMsg)) return false;
        // Data equality relies on the payload type's own equals.
        if (!Intrinsics.areEqual(this.data, envelope.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.errno);
        result = 31 * result + (this.showMsg == null ? 0 : this.showMsg.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GuideEnvelope(errno=" + this.errno + ", show_msg=" + this.showMsg + ", data=" + this.data + ")";
    }

    public static final class SerializerFactory {
        public SerializerFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a new serializer wrapping the given serializer for T.
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new GuideEnvelope.GuideEnvelopeSerializer<T>(typeSerial0);
        }

        public SerializerFactory() {
        }
    }
}
