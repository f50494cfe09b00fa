/*
 * Carries eleven values, nine strings and two longs, and moves them to and from a serialized form
 * with kotlinx.serialization through the nested hand-written serializer. Decoding records which of
 * the eleven elements appeared in an int bitmask. That mask goes to the mask-taking constructor,
 * which fills each missing string with "" and each missing long with 0. Encoding runs through the
 * static write method, which skips any field still at that default unless the format asks for
 * defaults. The Companion's serializer() hands out the shared serializer instance, and equals,
 * hashCode and toString cover all eleven fields.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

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

@StabilityInferred(parameters = 1)
@kotlinx.serialization.Serializable
public final class LibrarySiteResponse {
    /**
     * Entry point for serializer lookup; its serializer() returns the single
     * LibrarySiteResponseSerializer instance created during class initialization.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Only the mask constructor assigns the string fields. Each field gets "" when its element was
     * absent, so an absent element never leaves a null behind.
     */
    public final String siteId;

    public final String siteName;

    public final String siteType;

    public final String displayUrl;

    public final String previewUrl;

    public final String previewImage;

    public final String sessionId;

    public final String messageId;

    public final String status;

    /**
     * createdAt and updatedAt are elements 9 and 10 and fall back to 0 when absent. write treats 0
     * as the default it may omit, so the two sides agree.
     */
    public final long createdAt;

    public final long updatedAt;

    public static final class Companion {
        /**
         * The marker-taking overload only delegates to the no-argument constructor and never reads
         * its argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Always returns the same shared serializer, so every caller uses one descriptor instance.
         */
        public final KSerializer serializer() {
            return LibrarySiteResponseSerializer.INSTANCE;
        }
    }

    /**
     * Called by the deserializer. Bit n of seen1 says element n was present, and an absent element
     * gets its default. For example, seen1 = 3 sets only siteId and siteName, and seen1 = 2047 sets all
     * eleven fields.
     */
    public LibrarySiteResponse(int seen1, String siteIdValue, String siteNameValue, String siteTypeValue, String displayUrlValue, String previewUrlValue, String previewImageValue, String sessionIdValue, String messageIdValue, String statusValue, long createdAtValue, long updatedAtValue, SerializationConstructorMarker serializationConstructorMarker) {
        // Each test keeps the passed value only if that element's bit is set, and ignores the
        // argument otherwise. For example, with seen1 = 1 siteId gets siteIdValue and every later
        // string becomes "", even if non-null values were passed for them.
        if ((seen1 & 1) == 0) {
            this.siteId = "";
        } else {
            this.siteId = siteIdValue;
        }
        if ((seen1 & 2) == 0) {
            this.siteName = "";
        } else {
            this.siteName = siteNameValue;
        }
        if ((seen1 & 4) == 0) {
            this.siteType = "";
        } else {
            this.siteType = siteTypeValue;
        }
        if ((seen1 & 8) == 0) {
            this.displayUrl = "";
        } else {
            this.displayUrl = displayUrlValue;
        }
        if ((seen1 & 16) == 0) {
            this.previewUrl = "";
        } else {
            this.previewUrl = previewUrlValue;
        }
        if ((seen1 & 32) == 0) {
            this.previewImage = "";
        } else {
            this.previewImage = previewImageValue;
        }
        if ((seen1 & 64) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionIdValue;
        }
        if ((seen1 & 128) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageIdValue;
        }
        if ((seen1 & 256) == 0) {
            this.status = "";
        } else {
            this.status = statusValue;
        }
        // The longs use bits 512 and 1024. With seen1 = 511 both stay 0 whatever createdAtValue
        // and updatedAtValue hold.
        if ((seen1 & 512) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAtValue;
        }
        if ((seen1 & 1024) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAtValue;
        }
    }

    public final String getSiteId() {
        return this.siteId;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Two instances are equal only when all eleven fields match. Strings are compared with
     * Intrinsics.areEqual, which tolerates null on either side, and the longs are compared by
     * value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, fail the instanceof check and are unequal.
        if (!(obj instanceof LibrarySiteResponse)) {
            return false;
        }
        LibrarySiteResponse that = (LibrarySiteResponse) obj;
        if (!Intrinsics.areEqual(this.siteId, that.siteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, that.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteType, that.siteType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayUrl, that.displayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, that.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImage, that.previewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        // The two timestamps are compared last and directly as primitives; a difference of even 1
        // makes the objects unequal.
        if (this.createdAt != that.createdAt) {
            return false;
        }
        return this.updatedAt == that.updatedAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getPreviewImage() {
        return this.previewImage;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 step, so objects that are
     * equal under equals hash the same. Each string is dereferenced, which depends on it being
     * non-null; the constructor supplies "" for absent elements. int overflow wraps silently,
     * which is harmless for a hash.
     */
    public int hashCode() {
        return (((((((((((((((((((this.siteId.hashCode() * 31) + this.siteName.hashCode()) * 31) + this.siteType.hashCode()) * 31) + this.displayUrl.hashCode()) * 31) + this.previewUrl.hashCode()) * 31) + this.previewImage.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt);
    }

    /**
     * Lists every field in declaration order. An empty siteName, for example, prints as
     * "siteName=," with nothing after the equals sign.
     */
    public String toString() {
        return "LibrarySiteResponse(siteId=" + this.siteId + ", siteName=" + this.siteName + ", siteType=" + this.siteType + ", displayUrl=" + this.displayUrl + ", previewUrl=" + this.previewUrl + ", previewImage=" + this.previewImage + ", sessionId=" + this.sessionId + ", messageId=" + this.messageId + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    // Fields still holding their default value are written only if the format asks for defaults
    public static final void write(LibrarySiteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each index passed here must match that element's position in the descriptor, from 0 for
        // site_id to 10 for updated_at. For example, when siteId is "" and the format doesn't
        // encode defaults, site_id is left out; when siteId is "x", it is written either way.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.siteId, "")) {
            output.encodeStringElement(serialDesc, 0, self.siteId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.siteName, "")) {
            output.encodeStringElement(serialDesc, 1, self.siteName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.siteType, "")) {
            output.encodeStringElement(serialDesc, 2, self.siteType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.displayUrl, "")) {
            output.encodeStringElement(serialDesc, 3, self.displayUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.previewUrl, "")) {
            output.encodeStringElement(serialDesc, 4, self.previewUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.previewImage, "")) {
            output.encodeStringElement(serialDesc, 5, self.previewImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.sessionId, "")) {
            output.encodeStringElement(serialDesc, 6, self.sessionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.messageId, "")) {
            output.encodeStringElement(serialDesc, 7, self.messageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.status, "")) {
            output.encodeStringElement(serialDesc, 8, self.status);
        }
        // For longs the default is 0, the same as the constructor's fallback. Decoding the output
        // therefore rebuilds the same value whether or not the field was written.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.createdAt != 0) {
            output.encodeLongElement(serialDesc, 9, self.createdAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.updatedAt != 0) {
            output.encodeLongElement(serialDesc, 10, self.updatedAt);
        }
    }

    /**
     * The descriptor names the eleven elements in index order, and childSerializers gives one
     * serializer per element in that same order. deserialize and encode walk the elements by those
     * indexes, so all three lists must stay aligned.
     */
    public static final class LibrarySiteResponseSerializer implements GeneratedSerializer {
        public static final LibrarySiteResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            // The instance is built before the descriptor because the descriptor receives the
            // serializer as an argument. Both static fields are set once, during class
            // initialization.
            LibrarySiteResponseSerializer librarySiteResponseSerializer = new LibrarySiteResponseSerializer();
            INSTANCE = librarySiteResponseSerializer;
            // The third argument, 11, is the element count. It must equal the number of addElement
            // calls that follow, or the indexes stop lining up.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibrarySiteResponse", librarySiteResponseSerializer, 11);
            // Each addElement call takes the next index, so this order fixes indexes 0 to 10 for
            // write and deserialize. The true flag marks each element optional, so input may omit
            // it and the constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("site_id", true);
            pluginGeneratedSerialDescriptor.addElement("site_name", true);
            pluginGeneratedSerialDescriptor.addElement("site_type", true);
            pluginGeneratedSerialDescriptor.addElement("display_url", true);
            pluginGeneratedSerialDescriptor.addElement("preview_url", true);
            pluginGeneratedSerialDescriptor.addElement("preview_image", true);
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("message_id", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor order: StringSerializer for indexes 0
         * to 8 and LongSerializer for 9 and 10. A reorder here must match the addElement order.
         */
        @Override // newhome.ChildSerializersProvider
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        /**
         * Returns the descriptor built in the static initializer, so every call sees the same
         * instance.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts its argument. A value of another type throws
            // ClassCastException before any structure is begun.
            encode(encoder, (LibrarySiteResponse) value);
        }

        /**
         * Delegates to the interface default, because LibrarySiteResponse declares no type
         * parameters of its own.
         */
        @Override // newhome.ChildSerializersProvider
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Reads one structure and builds the instance through the mask constructor, so absent
         * elements end up with "" or 0 rather than null.
         */
        public LibrarySiteResponse deserialize(Decoder decoder) {
            long updatedAt;
            long createdAt;
            String siteId;
            String messageId;
            String previewUrl;
            String displayUrl;
            String previewImage;
            String sessionId;
            String siteType;
            String siteName;
            String status;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every read below happens between this beginStructure and the endStructure call after
            // the branches.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // When the decoder reports sequential decoding, all eleven elements are read straight
            // through in index order, with no index lookups.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String decodedSiteId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                String decodedSiteName = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                String decodedSiteType = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                String decodedDisplayUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                String decodedPreviewUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                String decodedPreviewImage = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                String decodedSessionId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                String decodedMessageId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                String decodedStatus = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
                long decodedCreatedAt = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 9);
                previewImage = decodedPreviewImage;
                updatedAt = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 10);
                sessionId = decodedSessionId;
                siteId = decodedSiteId;
                messageId = decodedMessageId;
                createdAt = decodedCreatedAt;
                previewUrl = decodedPreviewUrl;
                displayUrl = decodedDisplayUrl;
                siteType = decodedSiteType;
                siteName = decodedSiteName;
                // 2047 is eleven one-bits, one per element, so the constructor keeps every value
                // decoded on this path.
                seen1 = 2047;
                status = decodedStatus;
            } else {
                // Otherwise elements arrive in any order or not at all. seen1 collects a bit for each
                // one seen, and unseen strings stay null until the constructor replaces them.
                String decodedSiteId = null;
                String decodedSiteName = null;
                String decodedSiteType = null;
                String decodedSessionId = null;
                String decodedPreviewImage = null;
                String decodedDisplayUrl = null;
                String decodedPreviewUrl = null;
                String decodedMessageId = null;
                // The longs start at 0, which matches their defaults. The constructor ignores them
                // anyway unless their bit is set.
                long decodedCreatedAt = 0;
                String decodedStatus = null;
                long decodedUpdatedAt = 0;
                // seen1 starts empty; an element that never arrives leaves its bit clear, which
                // later selects the default.
                seen1 = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the next element's index, or -1 once the
                    // structure holds no more elements.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 ends the loop. continue goes back to the while test, which now sees
                        // reading as false.
                        case -1:
                            reading = false;
                            continue;
                        // If an element repeats, the later value overwrites the earlier one;
                        // setting its bit again leaves seen1 unchanged.
                        case 0:
                            decodedSiteId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            decodedSiteName = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            decodedSiteType = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            decodedDisplayUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            decodedPreviewUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                            seen1 |= 16;
                            continue;
                        case 5:
                            decodedPreviewImage = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                            seen1 |= 32;
                            continue;
                        case 6:
                            decodedSessionId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                            seen1 |= 64;
                            continue;
                        case 7:
                            decodedMessageId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                            seen1 |= 128;
                            continue;
                        case 8:
                            decodedStatus = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
                            seen1 |= 256;
                            continue;
                        case 9:
                            decodedCreatedAt = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 9);
                            seen1 |= 512;
                            continue;
                        case 10:
                            decodedUpdatedAt = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 10);
                            seen1 |= 1024;
                            continue;
                        // Any index outside 0 to 10 is rejected with UnknownFieldException
                        // carrying that index, and no instance is built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Strings still null here belong to unseen elements whose bits are clear, so the
                // constructor replaces them with "".
                updatedAt = decodedUpdatedAt;
                createdAt = decodedCreatedAt;
                siteId = decodedSiteId;
                messageId = decodedMessageId;
                previewUrl = decodedPreviewUrl;
                displayUrl = decodedDisplayUrl;
                previewImage = decodedPreviewImage;
                sessionId = decodedSessionId;
                siteType = decodedSiteType;
                siteName = decodedSiteName;
                status = decodedStatus;
            }
            // Closes the structure opened by beginStructure; it has to come after the last element
            // is read.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The constructor never reads the marker, so null is enough here.
            return new LibrarySiteResponse(seen1, siteId, siteName, siteType, displayUrl, previewUrl, previewImage, sessionId, messageId, status, createdAt, updatedAt, (SerializationConstructorMarker) null);
        }

        /**
         * Writes the value between beginStructure and endStructure, leaving the per-field
         * decisions to LibrarySiteResponse.write.
         */
        public void encode(Encoder encoder, LibrarySiteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // write must run between the begin and end calls, because it emits elements into the
            // open structure.
            LibrarySiteResponse.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }
}
