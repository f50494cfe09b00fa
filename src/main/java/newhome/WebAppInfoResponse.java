/*
 * Holds a read-only record of 22 optional values and converts it to and from kotlinx.serialization
 * formats. Decoding runs through WebAppInfoResponseSerializer.deserialize. It collects each
 * element's value plus a bitmask of the elements actually read, then passes both to the bitmask
 * constructor, so absent elements take their defaults: "" for siteId and siteName and null for the
 * rest. Encoding goes through encode, which opens a structure and calls writeSelf to emit only
 * non-default elements unless the format asks for defaults. Element index, constructor bit and
 * childSerializers slot all stay aligned with the descriptor's addElement order, and equals,
 * hashCode and toString cover the same 22 fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements ApiResponse. Instances are immutable once built, because every field is public final
 * and is assigned only in the bitmask constructor.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class WebAppInfoResponse implements ApiResponse {
    /**
     * Static entry point whose serializer() hands out the shared WebAppInfoResponseSerializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Field declaration order differs from serial element order, and the descriptor's addElement
     * sequence alone fixes the indices. For example, domainPrefix is element 8, tested with bit
     * 256, even though it is declared first here.
     */
    public final String domainPrefix;
    public final String displayUrl;
    public final String messageId;
    public final String previewUrl;
    public final String previewVersionId;
    public final String projectId;
    public final Long publishedAt;
    public final String publishedVersionId;
    public final String sessionId;
    public final String siteId;
    public final String siteName;
    public final String siteType;
    public final String ownerUid;
    public final String status;
    public final String visibility;
    public final String previewImage;
    public final String publishedImage;
    /**
     * useSupabase and supabaseStatus keep the boxed Boolean and Integer types, so an absent or
     * explicit null stays null rather than turning into false or 0.
     */
    public final Boolean useSupabase;
    public final Integer supabaseStatus;
    /**
     * The four timestamps are boxed Long for the same reason: a missing element leaves them null,
     * which equals treats as different from 0L.
     */
    public final Long createdAt;
    public final Long updatedAt;
    public final Long deletedAt;

    // Bit n of seen is set when element n was read; unset elements take their defaults.
    public WebAppInfoResponse(int seen, String siteId, String ownerUid, String sessionId, String messageId, String siteName, String siteType, String status, String visibility, String domainPrefix, String previewVersionId, String publishedVersionId, String previewUrl, String displayUrl, String previewImage, String publishedImage, Boolean useSupabase, String projectId, Integer supabaseStatus, Long createdAt, Long updatedAt, Long publishedAt, Long deletedAt, SerializationConstructorMarker serializationConstructorMarker) {
        // siteId falls back to the empty string instead of null, matching the "" default that
        // writeSelf compares against when it decides whether to skip element 0.
        this.siteId = (seen & 1) == 0 ? "" : siteId;
        // Each remaining element tests its own power-of-two bit, 2 through 2097152 for indices 1
        // through 21. For example, seen = 17 sets bits 0 and 4, so siteId and siteName keep their
        // passed values and every other field becomes null.
        if ((seen & 2) == 0) {
            this.ownerUid = null;
        } else {
            this.ownerUid = ownerUid;
        }
        if ((seen & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((seen & 8) == 0) {
            this.messageId = null;
        } else {
            this.messageId = messageId;
        }
        // siteName is the only other element with a non-null "" default, paired with the ""
        // comparison for element 4 in writeSelf.
        if ((seen & 16) == 0) {
            this.siteName = "";
        } else {
            this.siteName = siteName;
        }
        if ((seen & 32) == 0) {
            this.siteType = null;
        } else {
            this.siteType = siteType;
        }
        if ((seen & 64) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 128) == 0) {
            this.visibility = null;
        } else {
            this.visibility = visibility;
        }
        if ((seen & 256) == 0) {
            this.domainPrefix = null;
        } else {
            this.domainPrefix = domainPrefix;
        }
        if ((seen & 512) == 0) {
            this.previewVersionId = null;
        } else {
            this.previewVersionId = previewVersionId;
        }
        if ((seen & 1024) == 0) {
            this.publishedVersionId = null;
        } else {
            this.publishedVersionId = publishedVersionId;
        }
        if ((seen & 2048) == 0) {
            this.previewUrl = null;
        } else {
            this.previewUrl = previewUrl;
        }
        if ((seen & 4096) == 0) {
            this.displayUrl = null;
        } else {
            this.displayUrl = displayUrl;
        }
        if ((seen & 8192) == 0) {
            this.previewImage = null;
        } else {
            this.previewImage = previewImage;
        }
        if ((seen & 16384) == 0) {
            this.publishedImage = null;
        } else {
            this.publishedImage = publishedImage;
        }
        if ((32768 & seen) == 0) {
            this.useSupabase = null;
        } else {
            this.useSupabase = useSupabase;
        }
        if ((65536 & seen) == 0) {
            this.projectId = null;
        } else {
            this.projectId = projectId;
        }
        if ((131072 & seen) == 0) {
            this.supabaseStatus = null;
        } else {
            this.supabaseStatus = supabaseStatus;
        }
        if ((262144 & seen) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((524288 & seen) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((1048576 & seen) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        // Bit 2097152 belongs to index 21, the last element. A mask of 4194303, with bits 0
        // through 21 all set, marks every element present, which is what the sequential decoding
        // path passes.
        if ((seen & 2097152) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * Writes the 22 elements in index order, skipping one only when it still holds its default and
     * the encoder's shouldEncodeElementDefault returns false. For siteId and siteName the default
     * is "", compared with Intrinsics.areEqual; for all others it is null. Example: a record with
     * only siteId set to "a", written by an encoder that does not force defaults, produces just
     * element 0. The index passed on each call must equal the descriptor position and the
     * constructor bit, or values land under the wrong serial name.
     */
    public static final void writeSelf(WebAppInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // encodeStringElement fits element 0 because siteId is non-null. The nullable elements
        // below use encodeNullableSerializableElement with their base serializer, so a null can
        // still be written when defaults are forced.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.siteId, "")) {
            output.encodeStringElement(serialDesc, 0, self.siteId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.ownerUid != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.ownerUid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sessionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.sessionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.messageId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.messageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.siteName, "")) {
            output.encodeStringElement(serialDesc, 4, self.siteName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.siteType != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.siteType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.visibility != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.visibility);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.domainPrefix != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.domainPrefix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.previewVersionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.previewVersionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.publishedVersionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.publishedVersionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.previewUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.previewUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.displayUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.displayUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.previewImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.previewImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.publishedImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.publishedImage);
        }
        // useSupabase, supabaseStatus and the four timestamps pass the Boolean, Int and Long
        // serializers. Their values stay boxed, so a forced default writes null rather than false
        // or zero.
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.useSupabase != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, self.useSupabase);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.projectId != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.projectId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.supabaseStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, self.supabaseStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, self.createdAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.updatedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, self.updatedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.publishedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, LongSerializer.INSTANCE, self.publishedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.deletedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, LongSerializer.INSTANCE, self.deletedAt);
        }
    }

    /**
     * Getters return the field unchanged. After deserialization, siteId and siteName are non-null
     * because the constructor substitutes "" for them. The other getters return null when the
     * element was absent or explicitly null.
     */
    public final String getSiteId() {
        return this.siteId;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getVisibility() {
        return this.visibility;
    }

    public final String getDomainPrefix() {
        return this.domainPrefix;
    }

    public final String getPreviewVersionId() {
        return this.previewVersionId;
    }

    public final String getPublishedVersionId() {
        return this.publishedVersionId;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    /**
     * publishedAt is returned boxed with no conversion, so callers must handle null for an absent
     * or null element.
     */
    public final Long getPublishedAt() {
        return this.publishedAt;
    }

    /**
     * Lists all 22 fields in serial element order, not declaration order. A null field prints as
     * the text null, through ordinary string concatenation.
     */
    @Override
    public String toString() {
        String siteId = this.siteId;
        String ownerUid = this.ownerUid;
        String sessionId = this.sessionId;
        String messageId = this.messageId;
        String siteName = this.siteName;
        return "WebAppInfoResponse(siteId=" + siteId + ", ownerUid=" + ownerUid + ", sessionId=" + sessionId + ", messageId=" + messageId + ", siteName=" + siteName + ", siteType=" + this.siteType + ", status=" + this.status + ", visibility=" + this.visibility + ", domainPrefix=" + this.domainPrefix + ", previewVersionId=" + this.previewVersionId + ", publishedVersionId=" + this.publishedVersionId + ", previewUrl=" + this.previewUrl + ", displayUrl=" + this.displayUrl + ", previewImage=" + this.previewImage + ", publishedImage=" + this.publishedImage + ", useSupabase=" + this.useSupabase + ", projectId=" + this.projectId + ", supabaseStatus=" + this.supabaseStatus + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", publishedAt=" + this.publishedAt + ", deletedAt=" + this.deletedAt + ")";
    }

    /**
     * Folds the fields in serial element order with the usual multiply-by-31 step, each null
     * contributing 0. siteId and siteName are dereferenced without a null test, so they are relied
     * on to be non-null, which the deserializer provides through decodeStringElement or the ""
     * default. Int overflow simply wraps. A null publishedAt and a publishedAt of 0L both add 0,
     * so two otherwise equal records differing only there share a hash while equals still tells
     * them apart.
     */
    @Override
    public int hashCode() {
        // Each named local below holds the running total after its field has been added and the
        // sum multiplied by 31.
        int hashWithSiteId = this.siteId.hashCode() * 31;
        String ownerUid = this.ownerUid;
        int hashWithOwnerUid = (hashWithSiteId + (ownerUid == null ? 0 : ownerUid.hashCode())) * 31;
        String sessionId = this.sessionId;
        int hashWithSessionId = (hashWithOwnerUid + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String messageId = this.messageId;
        // Folds in both messageId and siteName on one line, yet still applies exactly one factor
        // of 31 per field.
        int hashWithSiteName = (((hashWithSessionId + (messageId == null ? 0 : messageId.hashCode())) * 31) + this.siteName.hashCode()) * 31;
        String siteType = this.siteType;
        int hashWithSiteType = (hashWithSiteName + (siteType == null ? 0 : siteType.hashCode())) * 31;
        String status = this.status;
        int hashWithStatus = (hashWithSiteType + (status == null ? 0 : status.hashCode())) * 31;
        String visibility = this.visibility;
        int hashWithVisibility = (hashWithStatus + (visibility == null ? 0 : visibility.hashCode())) * 31;
        String domainPrefix = this.domainPrefix;
        int hashWithDomainPrefix = (hashWithVisibility + (domainPrefix == null ? 0 : domainPrefix.hashCode())) * 31;
        String previewVersionId = this.previewVersionId;
        int hashWithPreviewVersionId = (hashWithDomainPrefix + (previewVersionId == null ? 0 : previewVersionId.hashCode())) * 31;
        String publishedVersionId = this.publishedVersionId;
        int hashWithPublishedVersionId = (hashWithPreviewVersionId + (publishedVersionId == null ? 0 : publishedVersionId.hashCode())) * 31;
        String previewUrl = this.previewUrl;
        int hashWithPreviewUrl = (hashWithPublishedVersionId + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31;
        String displayUrl = this.displayUrl;
        int hashWithDisplayUrl = (hashWithPreviewUrl + (displayUrl == null ? 0 : displayUrl.hashCode())) * 31;
        String previewImage = this.previewImage;
        int hashWithPreviewImage = (hashWithDisplayUrl + (previewImage == null ? 0 : previewImage.hashCode())) * 31;
        String publishedImage = this.publishedImage;
        int hashWithPublishedImage = (hashWithPreviewImage + (publishedImage == null ? 0 : publishedImage.hashCode())) * 31;
        Boolean useSupabase = this.useSupabase;
        int hashWithUseSupabase = (hashWithPublishedImage + (useSupabase == null ? 0 : useSupabase.hashCode())) * 31;
        String projectId = this.projectId;
        int hashWithProjectId = (hashWithUseSupabase + (projectId == null ? 0 : projectId.hashCode())) * 31;
        Integer supabaseStatus = this.supabaseStatus;
        int hashWithSupabaseStatus = (hashWithProjectId + (supabaseStatus == null ? 0 : supabaseStatus.hashCode())) * 31;
        Long createdAt = this.createdAt;
        int hashWithCreatedAt = (hashWithSupabaseStatus + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        int hashWithUpdatedAt = (hashWithCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Long publishedAt = this.publishedAt;
        int hashWithPublishedAt = (hashWithUpdatedAt + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        Long deletedAt = this.deletedAt;
        // The last field is added without a final multiplication, which keeps the standard
        // polynomial form.
        return hashWithPublishedAt + (deletedAt != null ? deletedAt.hashCode() : 0);
    }

    /**
     * Compares the same 22 fields that hashCode folds, so equal objects hash equally.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(other instanceof WebAppInfoResponse)) {
            return false;
        }
        WebAppInfoResponse webAppInfoResponse = (WebAppInfoResponse) other;
        // The chain short-circuits at the first differing field, checked in serial element order.
        return Intrinsics.areEqual(this.siteId, webAppInfoResponse.siteId) && Intrinsics.areEqual(this.ownerUid, webAppInfoResponse.ownerUid) && Intrinsics.areEqual(this.sessionId, webAppInfoResponse.sessionId) && Intrinsics.areEqual(this.messageId, webAppInfoResponse.messageId) && Intrinsics.areEqual(this.siteName, webAppInfoResponse.siteName) && Intrinsics.areEqual(this.siteType, webAppInfoResponse.siteType) && Intrinsics.areEqual(this.status, webAppInfoResponse.status) && Intrinsics.areEqual(this.visibility, webAppInfoResponse.visibility) && Intrinsics.areEqual(this.domainPrefix, webAppInfoResponse.domainPrefix) && Intrinsics.areEqual(this.previewVersionId, webAppInfoResponse.previewVersionId) && Intrinsics.areEqual(this.publishedVersionId, webAppInfoResponse.publishedVersionId) && Intrinsics.areEqual(this.previewUrl, webAppInfoResponse.previewUrl) && Intrinsics.areEqual(this.displayUrl, webAppInfoResponse.displayUrl) && Intrinsics.areEqual(this.previewImage, webAppInfoResponse.previewImage) && Intrinsics.areEqual(this.publishedImage, webAppInfoResponse.publishedImage) && Intrinsics.areEqual(this.useSupabase, webAppInfoResponse.useSupabase) && Intrinsics.areEqual(this.projectId, webAppInfoResponse.projectId) && Intrinsics.areEqual(this.supabaseStatus, webAppInfoResponse.supabaseStatus) && Intrinsics.areEqual(this.createdAt, webAppInfoResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, webAppInfoResponse.updatedAt) && Intrinsics.areEqual(this.publishedAt, webAppInfoResponse.publishedAt) && Intrinsics.areEqual(this.deletedAt, webAppInfoResponse.deletedAt);
    }

    /**
     * Singleton serializer whose descriptor, deserialize, encode and childSerializers share one
     * element numbering. The descriptor is built once, in the static initializer.
     */
    public static final class WebAppInfoResponseSerializer implements GeneratedSerializer {
        public static final WebAppInfoResponseSerializer INSTANCE = new WebAppInfoResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int FLAG_COUNT;

        static {
            // The third argument, 22, is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.webapp.data.WebAppInfoResponse", INSTANCE, 22);
            // addElement order assigns indices 0 to 21. Passing true marks each element optional,
            // so a decoder may omit any key and the constructor then applies that element's
            // default. Reordering these calls would renumber elements and break both the index
            // switch in deserialize and the bit tests in the constructor.
            pluginGeneratedSerialDescriptor.addElement("site_id", true);
            pluginGeneratedSerialDescriptor.addElement("owner_uid", true);
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("message_id", true);
            pluginGeneratedSerialDescriptor.addElement("site_name", true);
            pluginGeneratedSerialDescriptor.addElement("site_type", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("visibility", true);
            pluginGeneratedSerialDescriptor.addElement("domain_prefix", true);
            pluginGeneratedSerialDescriptor.addElement("preview_version_id", true);
            pluginGeneratedSerialDescriptor.addElement("published_version_id", true);
            pluginGeneratedSerialDescriptor.addElement("preview_url", true);
            pluginGeneratedSerialDescriptor.addElement("display_url", true);
            pluginGeneratedSerialDescriptor.addElement("preview_image", true);
            pluginGeneratedSerialDescriptor.addElement("published_image", true);
            pluginGeneratedSerialDescriptor.addElement("use_supabase", true);
            pluginGeneratedSerialDescriptor.addElement("project_id", true);
            pluginGeneratedSerialDescriptor.addElement("supabase_status", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            pluginGeneratedSerialDescriptor.addElement("published_at", true);
            pluginGeneratedSerialDescriptor.addElement("deleted_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
            FLAG_COUNT = 8;
        }

        /**
         * Bridges the untyped serialize entry to encode. A value of any other class fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (WebAppInfoResponse) value);
        }

        /**
         * Delegates to the interface default; this type declares no type parameters that would
         * need serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Returns the one descriptor built in the static block, so every caller sees the same
         * element layout.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, fills 22 locals and a presence mask, closes the structure and builds
         * the result through the bitmask constructor. If the decoder reports decodeSequentially,
         * every element is read once in index order; otherwise elements arrive in any order via
         * decodeElementIndex. Example: input holding only site_id "s1" and status "live" yields
         * seen = 1 | 64 = 65, so the constructor keeps those two values, sets siteName to "" and
         * leaves the other fields null.
         */
        @Override
        public final WebAppInfoResponse deserialize(Decoder decoder) {
            // A null decoder is rejected by checkNotNullParameter with an exception before any
            // reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure returns the CompositeDecoder used for every element read, and it is
            // paired with the endStructure call after the reads.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen;
            String siteId;
            String ownerUid;
            String sessionId;
            String messageId;
            String siteName;
            String siteType;
            String status;
            String visibility;
            String domainPrefix;
            String previewVersionId;
            String publishedVersionId;
            String previewUrl;
            String displayUrl;
            String previewImage;
            String publishedImage;
            Boolean useSupabase;
            String projectId;
            Integer supabaseStatus;
            Long createdAt;
            Long updatedAt;
            Long publishedAt;
            Long deletedAt;
            // In sequential mode the format supplies all elements in order, so no index loop or
            // presence tracking is needed. Passing null as each previous value means nothing
            // carries over from an earlier read.
            if (input.decodeSequentially()) {
                // siteId and siteName are read with decodeStringElement, so on this path they come
                // out as plain Strings, not through a nullable serializer.
                siteId = input.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ownerUid = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                sessionId = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                messageId = input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                siteName = input.decodeStringElement(serialDescriptor, 4);
                siteType = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                status = input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                visibility = input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                domainPrefix = input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                previewVersionId = input.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                publishedVersionId = input.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                previewUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                displayUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                previewImage = input.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                publishedImage = input.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                useSupabase = input.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, null);
                projectId = input.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                supabaseStatus = input.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                createdAt = input.decodeNullableSerializableElement(serialDescriptor, 18, longSerializer, null);
                updatedAt = input.decodeNullableSerializableElement(serialDescriptor, 19, longSerializer, null);
                publishedAt = input.decodeNullableSerializableElement(serialDescriptor, 20, longSerializer, null);
                deletedAt = input.decodeNullableSerializableElement(serialDescriptor, 21, longSerializer, null);
                // 4194303 has bits 0 through 21 set. It marks all 22 elements as read, so the
                // constructor takes every decoded value as given, including nulls.
                seen = 4194303;
            } else {
                // Locals start null and seen starts at 0. Any element the decoder never names is
                // therefore replaced by its default in the constructor, which includes the ""
                // defaults for siteId and siteName.
                boolean reading = true;
                seen = 0;
                siteId = null;
                ownerUid = null;
                sessionId = null;
                messageId = null;
                siteName = null;
                siteType = null;
                status = null;
                visibility = null;
                domainPrefix = null;
                previewVersionId = null;
                publishedVersionId = null;
                previewUrl = null;
                displayUrl = null;
                previewImage = null;
                publishedImage = null;
                useSupabase = null;
                projectId = null;
                supabaseStatus = null;
                createdAt = null;
                updatedAt = null;
                publishedAt = null;
                deletedAt = null;
                while (reading) {
                    // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, once the
                    // structure is exhausted. Every other returned index selects one element to
                    // read.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated key overwrites the earlier value. The OR on seen is
                            // idempotent, so a duplicate leaves the mask unchanged.
                            siteId = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The current local is handed in as the previous value, so a second
                            // owner_uid occurrence is decoded with the first as its previous
                            // value.
                            ownerUid = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ownerUid);
                            seen |= 2;
                            break;
                        case 2:
                            sessionId = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sessionId);
                            seen |= 4;
                            break;
                        case 3:
                            messageId = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, messageId);
                            seen |= 8;
                            break;
                        case 4:
                            siteName = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            siteType = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, siteType);
                            seen |= 32;
                            break;
                        case 6:
                            status = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
                            seen |= 64;
                            break;
                        case 7:
                            visibility = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, visibility);
                            seen |= 128;
                            break;
                        case 8:
                            domainPrefix = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, domainPrefix);
                            seen |= 256;
                            break;
                        case 9:
                            previewVersionId = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, previewVersionId);
                            seen |= 512;
                            break;
                        case 10:
                            publishedVersionId = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, publishedVersionId);
                            seen |= 1024;
                            break;
                        case 11:
                            previewUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, previewUrl);
                            seen |= 2048;
                            break;
                        case 12:
                            displayUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, displayUrl);
                            seen |= 4096;
                            break;
                        case 13:
                            previewImage = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, previewImage);
                            seen |= 8192;
                            break;
                        case 14:
                            publishedImage = input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, publishedImage);
                            seen |= 16384;
                            break;
                        case 15:
                            useSupabase = input.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, useSupabase);
                            seen |= 32768;
                            break;
                        case 16:
                            projectId = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, projectId);
                            seen |= 65536;
                            break;
                        case 17:
                            supabaseStatus = input.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, supabaseStatus);
                            seen |= 131072;
                            break;
                        case 18:
                            createdAt = input.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, createdAt);
                            seen |= 262144;
                            break;
                        case 19:
                            updatedAt = input.decodeNullableSerializableElement(serialDescriptor, 19, LongSerializer.INSTANCE, updatedAt);
                            seen |= 524288;
                            break;
                        case 20:
                            publishedAt = input.decodeNullableSerializableElement(serialDescriptor, 20, LongSerializer.INSTANCE, publishedAt);
                            seen |= 1048576;
                            break;
                        case 21:
                            deletedAt = input.decodeNullableSerializableElement(serialDescriptor, 21, LongSerializer.INSTANCE, deletedAt);
                            seen |= 2097152;
                            break;
                        // Any index other than -1 and 0 through 21 ends decoding with
                        // UnknownFieldException carrying that index, and no object is built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure on both paths before the object is built. An
            // exception from any element read skips it, so nothing is returned in that case.
            input.endStructure(serialDescriptor);
            // The trailing null fills the SerializationConstructorMarker parameter, which the
            // constructor body never reads; seen decides which arguments are kept.
            return new WebAppInfoResponse(seen, siteId, ownerUid, sessionId, messageId, siteName, siteType, status, visibility, domainPrefix, previewVersionId, publishedVersionId, previewUrl, displayUrl, previewImage, publishedImage, useSupabase, projectId, supabaseStatus, createdAt, updatedAt, publishedAt, deletedAt, null);
        }

        /**
         * Rejects a null encoder or value. It then wraps writeSelf between beginStructure and
         * endStructure on the shared descriptor, so the encoder opens and closes the enclosing
         * structure around the elements.
         */
        public final void encode(Encoder encoder, WebAppInfoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            WebAppInfoResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        /**
         * Returns one serializer per element in descriptor order. Slots 0 and 4 use the plain
         * String serializer because siteId and siteName are non-null; every other slot wraps its
         * base serializer with getNullable, so null is a legal value. The array must stay 22 long
         * and follow the addElement order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer ownerUidSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sessionIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer messageIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer siteTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer visibilitySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer domainPrefixSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer previewVersionIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer publishedVersionIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer previewUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer displayUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer previewImageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer publishedImageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer useSupabaseSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer projectIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer supabaseStatusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The last four slots, indices 18 to 21 for the timestamps, are built inline as
            // nullable wrappers around one LongSerializer.
            return new KSerializer[]{stringSerializer, ownerUidSerializer, sessionIdSerializer, messageIdSerializer, stringSerializer, siteTypeSerializer, statusSerializer, visibilitySerializer, domainPrefixSerializer, previewVersionIdSerializer, publishedVersionIdSerializer, previewUrlSerializer, displayUrlSerializer, previewImageSerializer, publishedImageSerializer, useSupabaseSerializer, projectIdSerializer, supabaseStatusSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }
    }

    /**
     * Holds the static serializer() accessor. The DefaultConstructorMarker overload delegates to
     * the no-argument constructor and ignores its argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Every call returns the same INSTANCE, so this path never creates a second serializer.
         */
        public final KSerializer serializer() {
            return WebAppInfoResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
