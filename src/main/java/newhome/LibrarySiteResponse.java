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

/**
 * Serializable record of a library site. Every field is optional on the wire and falls back to an
 * empty string or 0 when absent.
 */
@StabilityInferred(parameters = 1)
@kotlinx.serialization.Serializable
public final class LibrarySiteResponse {
    public static final Companion Companion = new Companion(null);

    public final String siteId;

    public final String siteName;

    public final String siteType;

    public final String displayUrl;

    public final String previewUrl;

    public final String previewImage;

    public final String sessionId;

    public final String messageId;

    public final String status;

    public final long createdAt;

    public final long updatedAt;

    public static final class Companion {
        /**
         * Overload with a marker argument that only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the single shared serializer for this class.
         */
        public final KSerializer serializer() {
            return LibrarySiteResponseSerializer.INSTANCE;
        }
    }

    /**
     * Called by the deserializer. Bit n of i says element n was present, and an absent element
     * gets its default. For example, i = 3 sets only siteId and siteName, and i = 2047 sets all
     * eleven fields.
     */
    public LibrarySiteResponse(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, long j, long j2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.siteId = "";
        } else {
            this.siteId = str;
        }
        if ((i & 2) == 0) {
            this.siteName = "";
        } else {
            this.siteName = str2;
        }
        if ((i & 4) == 0) {
            this.siteType = "";
        } else {
            this.siteType = str3;
        }
        if ((i & 8) == 0) {
            this.displayUrl = "";
        } else {
            this.displayUrl = str4;
        }
        if ((i & 16) == 0) {
            this.previewUrl = "";
        } else {
            this.previewUrl = str5;
        }
        if ((i & 32) == 0) {
            this.previewImage = "";
        } else {
            this.previewImage = str6;
        }
        if ((i & 64) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = str7;
        }
        if ((i & 128) == 0) {
            this.messageId = "";
        } else {
            this.messageId = str8;
        }
        if ((i & 256) == 0) {
            this.status = "";
        } else {
            this.status = str9;
        }
        if ((i & 512) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = j;
        }
        if ((i & 1024) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = j2;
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
     * Compares all eleven fields. The strings are compared with areEqual and the two longs
     * directly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySiteResponse)) {
            return false;
        }
        LibrarySiteResponse librarySiteResponse = (LibrarySiteResponse) obj;
        if (!Intrinsics.areEqual(this.siteId, librarySiteResponse.siteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, librarySiteResponse.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteType, librarySiteResponse.siteType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayUrl, librarySiteResponse.displayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, librarySiteResponse.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImage, librarySiteResponse.previewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, librarySiteResponse.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, librarySiteResponse.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, librarySiteResponse.status)) {
            return false;
        }
        if (this.createdAt != librarySiteResponse.createdAt) {
            return false;
        }
        return this.updatedAt == librarySiteResponse.updatedAt;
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

    public int hashCode() {
        // Combines the same fields that equals compares, in the same order, so equal objects hash
        // alike.
        return (((((((((((((((((((this.siteId.hashCode() * 31) + this.siteName.hashCode()) * 31) + this.siteType.hashCode()) * 31) + this.displayUrl.hashCode()) * 31) + this.previewUrl.hashCode()) * 31) + this.previewImage.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt);
    }

    public String toString() {
        return "LibrarySiteResponse(siteId=" + this.siteId + ", siteName=" + this.siteName + ", siteType=" + this.siteType + ", displayUrl=" + this.displayUrl + ", previewUrl=" + this.previewUrl + ", previewImage=" + this.previewImage + ", sessionId=" + this.sessionId + ", messageId=" + this.messageId + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    // Fields still holding their default value are written only if the format asks for defaults
    public static final void write(LibrarySiteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element indices must follow the descriptor's addElement order: 0 is site_id through 10
        // is updated_at.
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
        // A long counts as default at 0, matching the constructor fallback.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.createdAt != 0) {
            output.encodeLongElement(serialDesc, 9, self.createdAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.updatedAt != 0) {
            output.encodeLongElement(serialDesc, 10, self.updatedAt);
        }
    }

    public static final class LibrarySiteResponseSerializer implements GeneratedSerializer {
        public static final LibrarySiteResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            LibrarySiteResponseSerializer librarySiteResponseSerializer = new LibrarySiteResponseSerializer();
            INSTANCE = librarySiteResponseSerializer;
            // The serial name and the element count of 11 must agree with the addElement calls
            // below. Every element is marked optional, which is why absent fields are accepted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibrarySiteResponse", librarySiteResponseSerializer, 11);
            // Call order fixes the element indices used by write, deserialize and
            // childSerializers.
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

        @Override // newhome.ChildSerializersProvider
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor order: nine strings, then two longs for
            // created_at and updated_at.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast, so a value of any other type throws ClassCastException.
            encode(encoder, (LibrarySiteResponse) value);
        }

        @Override // newhome.ChildSerializersProvider
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public LibrarySiteResponse deserialize(Decoder decoder) {
            long j;
            long j2;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            String str7;
            String str8;
            String str9;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // A sequential decoder supplies every element in order, so all presence bits are set:
            // 2047 has bits 0 through 10 on.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                String strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                String strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                String strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                String strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                String strDecodeStringElement7 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                String strDecodeStringElement8 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                String strDecodeStringElement9 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
                long jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 9);
                str5 = strDecodeStringElement6;
                // Here j receives updated_at and j2 receives created_at. The constructor call
                // below relies on this crossing.
                j = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 10);
                str6 = strDecodeStringElement7;
                str = strDecodeStringElement;
                str2 = strDecodeStringElement8;
                j2 = jDecodeLongElement;
                str3 = strDecodeStringElement5;
                str4 = strDecodeStringElement4;
                str7 = strDecodeStringElement3;
                str8 = strDecodeStringElement2;
                i = 2047;
                str9 = strDecodeStringElement9;
            } else {
                // Otherwise elements arrive in any order or not at all. i collects a bit for each
                // one seen, and unseen strings stay null until the constructor replaces them.
                String strDecodeStringElement10 = null;
                String strDecodeStringElement11 = null;
                String strDecodeStringElement12 = null;
                String strDecodeStringElement13 = null;
                String strDecodeStringElement14 = null;
                String strDecodeStringElement15 = null;
                String strDecodeStringElement16 = null;
                String strDecodeStringElement17 = null;
                long jDecodeLongElement2 = 0;
                String strDecodeStringElement18 = null;
                long jDecodeLongElement3 = 0;
                i = 0;
                boolean z = true;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex) {
                        // -1 signals the end of the structure and stops the loop.
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            strDecodeStringElement10 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            continue;
                        case 1:
                            strDecodeStringElement11 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            continue;
                        case 2:
                            strDecodeStringElement12 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            i |= 4;
                            continue;
                        case 3:
                            strDecodeStringElement15 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            continue;
                        case 4:
                            strDecodeStringElement16 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                            i |= 16;
                            continue;
                        case 5:
                            strDecodeStringElement14 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                            i |= 32;
                            continue;
                        case 6:
                            strDecodeStringElement13 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                            i |= 64;
                            continue;
                        case 7:
                            strDecodeStringElement17 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                            i |= 128;
                            continue;
                        case 8:
                            strDecodeStringElement18 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 8);
                            i |= 256;
                            continue;
                        case 9:
                            jDecodeLongElement2 = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 9);
                            i |= 512;
                            continue;
                        case 10:
                            jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 10);
                            i |= 1024;
                            continue;
                        default:
                            // An index outside 0..10 is rejected rather than skipped.
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                // The local names are crossed: j is updated_at and j2 is created_at, str2 is
                // message_id, str7 is site_type, and str8 is site_name. Keep this mapping aligned
                // with the constructor arguments.
                j = jDecodeLongElement3;
                j2 = jDecodeLongElement2;
                str = strDecodeStringElement10;
                str2 = strDecodeStringElement17;
                str3 = strDecodeStringElement16;
                str4 = strDecodeStringElement15;
                str5 = strDecodeStringElement14;
                str6 = strDecodeStringElement13;
                str7 = strDecodeStringElement12;
                str8 = strDecodeStringElement11;
                str9 = strDecodeStringElement18;
            }
            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Arguments follow the constructor order: site_id, site_name, site_type, display_url,
            // preview_url, preview_image, session_id, message_id, status, created_at, updated_at.
            return new LibrarySiteResponse(i, str, str8, str7, str4, str3, str5, str6, str2, str9, j2, j, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoder, LibrarySiteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // The element writing is shared with write. This method only adds the begin and end of
            // the structure around it.
            LibrarySiteResponse.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }
}
