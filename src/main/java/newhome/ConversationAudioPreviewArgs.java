/*
 * Navigation arguments for an audio preview: an fsid, a filename, a share flag and a source, with
 * a kotlinx.serialization serializer. Decoding runs through the nested serializer. It records the
 * fields it saw in a bit mask and passes that mask to the serialization constructor, which gives
 * each unseen field its default: "" for the strings and false for the flag. Encoding goes through
 * writeSelf, which leaves out fields equal to those same defaults unless the format asks for
 * defaults. The Companion hands out the single serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ConversationAudioPreviewArgs {
    /**
     * Single Companion instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String filename;

    public final String fsid;
    public final boolean shareEnabled;

    public final String source;

    /**
     * Element order is fixed as 0 fsid, 1 filename, 2 shareEnabled, 3 source. The descriptor,
     * childSerializers, deserialize, writeSelf and the constructor's bit mask all rely on that
     * same order, so reordering one without the others misreads data.
     */
    public static final class ConversationAudioPreviewArgsSerializer implements GeneratedSerializer {
        public static final ConversationAudioPreviewArgsSerializer INSTANCE;
        public static final int STABILITY;

        private static final SerialDescriptor descriptor;

        static {
            ConversationAudioPreviewArgsSerializer conversationAudioPreviewArgsSerializer = new ConversationAudioPreviewArgsSerializer();
            INSTANCE = conversationAudioPreviewArgsSerializer;
            STABILITY = 8;
            // Describes four elements under a serial name that differs from this Java class's
            // package. That string is what formats that record a type name will write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ConversationAudioPreviewArgs", conversationAudioPreviewArgsSerializer, 4);
            // Each element is added as optional (true), so input may omit it. The constructor then
            // fills the default.
            pluginGeneratedSerialDescriptor.addElement("fsid", true);
            pluginGeneratedSerialDescriptor.addElement("filename", true);
            pluginGeneratedSerialDescriptor.addElement("shareEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer;
            stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final ConversationAudioPreviewArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen;
            String fsid;
            String filename;
            String source;
            boolean shareEnabled;
            // In sequential mode the format supplies every element in index order, so all four are
            // read directly. All four bits are marked as seen at once: 15 = 1|2|4|8.
            if (input.decodeSequentially()) {
                fsid = input.decodeStringElement(serialDesc, 0);
                filename = input.decodeStringElement(serialDesc, 1);
                shareEnabled = input.decodeBooleanElement(serialDesc, 2);
                seen = 15;
                source = input.decodeStringElement(serialDesc, 3);
            } else {
                // Otherwise elements may arrive in any order or be missing. The loop reads indices
                // until decodeElementIndex returns -1, which marks the end of the structure.
                boolean reading = true;
                shareEnabled = false;
                String decodedSource = null;
                String decodedFsid = null;
                seen = 0;
                String decodedFilename = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        // Each case stores its value and sets that element's bit: 1 fsid, 2
                        // filename, 4 shareEnabled, 8 source. Example: input holding only filename
                        // and source ends with seen = 2|8 = 10.
                        case 0:
                            decodedFsid = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            decodedFilename = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            shareEnabled = input.decodeBooleanElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            decodedSource = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        // Any index other than -1 through 3 aborts decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Strings that never arrived are still null here. Their bits are clear, so the
                // constructor replaces them with "".
                fsid = decodedFsid;
                filename = decodedFilename;
                source = decodedSource;
            }
            // The structure is closed only after all elements are read, so the decoder can finish
            // its bookkeeping before the object is built.
            input.endStructure(serialDesc);
            return new ConversationAudioPreviewArgs(seen, fsid, filename, shareEnabled, source, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets writeSelf emit the fields, then closes it.
         */
        public final void encode(Encoder encoder, ConversationAudioPreviewArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConversationAudioPreviewArgs.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without checking, so a value of another type throws ClassCastException.
            encode(encoder, (ConversationAudioPreviewArgs) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ConversationAudioPreviewArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Serialization constructor: a clear bit means the field was absent, so it gets its default.
     * Example: seen = 10 keeps filename and source, sets fsid to "", and sets shareEnabled to
     * false. Values whose bit is set are stored without null checks.
     */
    public ConversationAudioPreviewArgs(int seen, String fsid, String filename, boolean shareEnabled, String source, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.fsid = "";
        } else {
            this.fsid = fsid;
        }
        if ((seen & 2) == 0) {
            this.filename = "";
        } else {
            this.filename = filename;
        }
        if ((seen & 4) == 0) {
            this.shareEnabled = false;
        } else {
            this.shareEnabled = shareEnabled;
        }
        if ((seen & 8) == 0) {
            this.source = "";
        } else {
            this.source = source;
        }
    }

    // Fields still holding their default value are only written when the format asks for defaults.
    public static final void writeSelf(ConversationAudioPreviewArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is compared with the same default the serialization constructor fills in. A
        // field that is left out therefore decodes back to an equal value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.fsid, "")) {
            output.encodeStringElement(serialDesc, 0, self.fsid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.filename, "")) {
            output.encodeStringElement(serialDesc, 1, self.filename);
        }
        // The flag's default is false, so unless defaults are requested only true is written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.shareEnabled) {
            output.encodeBooleanElement(serialDesc, 2, self.shareEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.source, "")) {
            output.encodeStringElement(serialDesc, 3, self.source);
        }
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getFsid() {
        return this.fsid;
    }

    public final boolean getShareEnabled() {
        return this.shareEnabled;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAudioPreviewArgs)) {
            return false;
        }
        ConversationAudioPreviewArgs other = (ConversationAudioPreviewArgs) obj;
        if (!Intrinsics.areEqual(this.fsid, other.fsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, other.filename)) {
            return false;
        }
        if (this.shareEnabled != other.shareEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.source, other.source);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step. It
        // calls hashCode directly on the strings, so all three must be non-null.
        return ((this.fsid.hashCode() * 31 + this.filename.hashCode()) * 31 + Boolean.hashCode(this.shareEnabled)) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConversationAudioPreviewArgs(fsid=");
        sb.append(this.fsid);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", shareEnabled=");
        sb.append(this.shareEnabled);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Public constructor: throws for any null string; the flag is taken as given.
     */
    public ConversationAudioPreviewArgs(String fsid, String filename, boolean shareEnabled, String source) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(source, "source");
        this.fsid = fsid;
        this.filename = filename;
        this.shareEnabled = shareEnabled;
        this.source = source;
    }

    /**
     * Here a set bit means "use the default", the opposite of the serialization constructor. For
     * example, mask=6 keeps fsid and source, sets filename to "" and sets shareEnabled to false.
     */
    public ConversationAudioPreviewArgs(String fsid, String filename, boolean shareEnabled, String source, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : fsid, (mask & 2) != 0 ? "" : filename, (mask & 4) != 0 ? false : shareEnabled, (mask & 8) != 0 ? "" : source);
    }
}
