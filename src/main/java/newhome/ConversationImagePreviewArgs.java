/*
 * Carries five navigation arguments for an image preview and converts them to and from a
 * kotlinx.serialization format. Encoding runs encodeValue then write, which emits each element in
 * descriptor order and skips those equal to their defaults unless the format requests defaults.
 * Decoding runs deserialize, which records each element it reads in a bit mask and passes that
 * mask to the mask-taking constructor, so absent elements become empty strings or false. Element
 * indices 0 to 4 (fsid, filename, shareEnabled, requestId, source) and bits 1, 2, 4, 8, 16 must
 * stay aligned across the descriptor, write, deserialize, childSerializers and both masked
 * constructors.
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

/**
 * Every descriptor element is optional, so any subset of keys, including none at all, decodes to a
 * valid instance with defaults filled in.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class ConversationImagePreviewArgs {
    /**
     * filename is element 1 with mask bit 2, and source is element 4 with mask bit 16; both
     * default to the empty string.
     */
    public final String filename;
    public final String source;

    // ================= Companion =================

    public static final ConversationImagePreviewArgs.Companion Companion = new ConversationImagePreviewArgs.Companion((DefaultConstructorMarker) null);

    /**
     * Element 0 with mask bit 1; the empty string by default.
     */
    public final String fsid;

    /**
     * Element 3 with mask bit 8; the empty string by default.
     */
    public final String requestId;

    /**
     * Element 2 with mask bit 4; false by default, so write emits it only when true or when the
     * format asks for defaults.
     */
    public final boolean shareEnabled;

    // Used by the serializer: every field whose bit is missing from seenMask gets its default value.
    public ConversationImagePreviewArgs(int seenMask, String fsid, String filename, boolean shareEnabled, String requestId, String source, SerializationConstructorMarker marker) {
        // Example: seenMask 5 (bits 1 and 4) keeps the decoded fsid and shareEnabled and sets
        // filename, requestId and source to the empty string, dropping the null placeholders
        // deserialize passed for them.
        if ((seenMask & 1) == 0) {
            this.fsid = "";
        } else {
            // No null check in this constructor: a passed value is stored only when its bit is
            // set, and deserialize sets a bit only after it has read that element.
            this.fsid = fsid;
        }
        if ((seenMask & 2) == 0) {
            this.filename = "";
        } else {
            this.filename = filename;
        }
        if ((seenMask & 4) == 0) {
            this.shareEnabled = false;
        } else {
            this.shareEnabled = shareEnabled;
        }
        if ((seenMask & 8) == 0) {
            this.requestId = "";
        } else {
            this.requestId = requestId;
        }
        if ((seenMask & 0x10) == 0) {
            this.source = "";
            return;
        }
        this.source = source;
    }

    /**
     * Rejects null for each String argument through Intrinsics, throwing before any field is
     * assigned; shareEnabled is a primitive and needs no check.
     */
    public ConversationImagePreviewArgs(String fsid, String filename, boolean shareEnabled, String requestId, String source) {
        super();
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.fsid = fsid;
        this.filename = filename;
        this.shareEnabled = shareEnabled;
        this.requestId = requestId;
        this.source = source;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ConversationImagePreviewArgs(String fsid, String filename, boolean shareEnabled, String requestId, String source, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 0x0A (bits 2 and 8) discards the passed filename and requestId and
        // uses empty strings; the result still goes through the checked constructor, so the other
        // String arguments must be non-null.
        this((defaultsMask & 1) != 0 ? "" : fsid, (defaultsMask & 2) != 0 ? "" : filename, (defaultsMask & 4) != 0 ? false : shareEnabled,
                (defaultsMask & 8) != 0 ? "" : requestId, (defaultsMask & 0x10) != 0 ? "" : source);
    }

    // Fields equal to their defaults are skipped unless the format asks for them.
    public static final void write(ConversationImagePreviewArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // shouldEncodeElementDefault is asked first, so a format set to encode defaults writes
        // every element; otherwise an empty fsid is left out, and on decode the clear bit restores
        // it as empty.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.fsid, "")) {
            output.encodeStringElement(serialDesc, 0, self.fsid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.filename, "")) {
            output.encodeStringElement(serialDesc, 1, self.filename);
        }
        // For the boolean, the default test is the value itself: false is omitted and true is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.shareEnabled) {
            output.encodeBooleanElement(serialDesc, 2, self.shareEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.requestId, "")) {
            output.encodeStringElement(serialDesc, 3, self.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.source, "")) {
            output.encodeStringElement(serialDesc, 4, self.source);
        }
    }

    public final String getFsid() {
        return this.fsid;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final boolean getShareEnabled() {
        return this.shareEnabled;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getSource() {
        return this.source;
    }

    // ================= equals/hashCode/toString =================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ConversationImagePreviewArgs)) {
            return false;
        }
        ConversationImagePreviewArgs o = (ConversationImagePreviewArgs) other;
        if (!Intrinsics.areEqual(this.fsid, o.fsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, o.filename)) {
            return false;
        }
        if (this.shareEnabled != o.shareEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, o.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, o.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals, in the same order, with multiplier 31, so
        // instances that are equal also hash alike.
        int result = fsid.hashCode();
        result = 31 * result + filename.hashCode();
        result = 31 * result + Boolean.hashCode(this.shareEnabled);
        result = 31 * result + requestId.hashCode();
        return 31 * result + source.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationImagePreviewArgs(fsid=" + fsid + ", filename=" + filename + ", shareEnabled=" + this.shareEnabled + ", requestId=" + requestId + ", source=" + source + ")";
    }

    // ================= Companion Class =================

    public static final class Companion {

        public Companion() {
        }

        /**
         * Marker-taking constructor used to create the static Companion; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return ConversationImagePreviewArgs.ConversationImagePreviewArgsSerializer.INSTANCE;
        }
    }

    // ================= Serializer Class =================

    public static final class ConversationImagePreviewArgsSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block: five elements named after the fields, each flagged
         * optional.
         */
        private static final SerialDescriptor descriptor;
        public static final ConversationImagePreviewArgs.ConversationImagePreviewArgsSerializer INSTANCE;
        public static final int stabilityParams;

        public ConversationImagePreviewArgsSerializer() {
        }

        @Override
        public final ConversationImagePreviewArgs deserialize(Decoder decoder) {
            // Initialised because only the sequential branch always assigns it; in the indexed
            // loop it stays false when element 2 never arrives, which matches its default.
            boolean shareEnabled = false;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            int bitMask = 0;
            // Opens the composite read that endStructure closes below; both calls must use the
            // same descriptor.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String fsid;
            String filename;
            String requestId;
            String source;
            // Formats that report decodeSequentially supply every element in index order with none
            // missing, so all five are read directly and the mask is set to 31, with bits 1
            // through 16 all set.
            if (input.decodeSequentially()) {
                fsid = input.decodeStringElement(serialDesc, 0);
                filename = input.decodeStringElement(serialDesc, 1);
                shareEnabled = input.decodeBooleanElement(serialDesc, 2);
                requestId = input.decodeStringElement(serialDesc, 3);
                source = input.decodeStringElement(serialDesc, 4);
                bitMask = 31;
            } else {
                // Null until read; a null reaches the constructor only together with a clear mask
                // bit, which makes that field fall back to the empty string.
                fsid = null;
                filename = null;
                requestId = null;
                source = null;
                boolean reading = true;

                while (reading) {
                    // Returns the index of the next element present in the input, or -1
                    // (DECODE_DONE) when the structure ends; elements may arrive in any order, and
                    // absent ones are never returned.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated index overwrites the earlier value, and the OR leaves its
                            // bit set.
                            fsid = input.decodeStringElement(serialDesc, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            filename = input.decodeStringElement(serialDesc, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            shareEnabled = input.decodeBooleanElement(serialDesc, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            requestId = input.decodeStringElement(serialDesc, 3);
                            bitMask |= 8;
                            break;
                        case 4:
                            source = input.decodeStringElement(serialDesc, 4);
                            bitMask |= 16;
                            break;
                        default:
                            // Any index outside -1 to 4 aborts decoding with UnknownFieldException
                            // before endStructure is reached.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // Example: input holding only filename and shareEnabled gives bitMask 6, so fsid,
            // requestId and source become empty strings.
            return new ConversationImagePreviewArgs(bitMask, fsid, filename, shareEnabled, requestId, source, (SerializationConstructorMarker) null);
        }

        /**
         * Typed entry behind serialize: opens the structure with the shared descriptor, lets the
         * static write emit the elements, then closes it.
         */
        public final void encodeValue(Encoder encoder, ConversationImagePreviewArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConversationImagePreviewArgs.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position must equal element index: String serializers at 0, 1, 3 and 4 and the
            // Boolean serializer at 2, matching the decode and write calls.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = BooleanSerializer.INSTANCE;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any value that is not a
            // ConversationImagePreviewArgs.
            this.encodeValue(encoder, (ConversationImagePreviewArgs) value);
        }

        static {
            // The serializer is created before the descriptor because the descriptor constructor
            // takes it; elements are then added in index order 0 to 4, each flagged optional
            // (true), which is what allows the decode loop to leave elements out.
            ConversationImagePreviewArgs.ConversationImagePreviewArgsSerializer serializer = new ConversationImagePreviewArgs.ConversationImagePreviewArgsSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ConversationImagePreviewArgs", serializer, 5);
            serialDescriptor.addElement("fsid", true);
            serialDescriptor.addElement("filename", true);
            serialDescriptor.addElement("shareEnabled", true);
            serialDescriptor.addElement("requestId", true);
            serialDescriptor.addElement("source", true);
            descriptor = serialDescriptor;
            stabilityParams = 8;
        }
    }
}
