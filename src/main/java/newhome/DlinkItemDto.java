/*
 * Carries one download link item and its kotlinx.serialization support. The item has four optional
 * fields: fs_id as raw JSON, link, redo and bdlink. Encoding goes through the nested serializer's
 * encode, which opens a structure and hands each field to the static write. Decoding reads fields
 * in either sequential or indexed order and records which ones appeared in a bit mask. That mask
 * goes to the mask constructor, so absent fields end up null. write omits null fields unless the
 * encoder asks for default values.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class DlinkItemDto {

    /**
     * Singleton serializer reached through the companion. INSTANCE is initialised before the
     * static block runs, because static initialisers run in textual order, and the block passes
     * INSTANCE to the descriptor.
     */
    public static final class DlinkItemDtoSerializer implements GeneratedSerializer {
        /**
         * Describes four elements, each added as optional, so input carrying any subset of them
         * decodes.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        public static final DlinkItemDtoSerializer INSTANCE = new DlinkItemDtoSerializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Brackets the fields emitted by write between beginStructure and endStructure on the same
         * descriptor.
         */
        public final void encode(Encoder encoder, DlinkItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DlinkItemDto.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (DlinkItemDto) value);
        }

        /**
         * Builds the DTO by one of two paths below, closes the structure, and passes the presence
         * mask to the mask constructor, which nulls out every field that was not seen.
         */
        @Override
        public final DlinkItemDto deserialize(Decoder decoder) {
            String bdLink;
            int bitMask;
            Integer redo;
            JsonElement fsId;
            String link;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder supplies all four elements in index order, so each is
            // read once and the mask is set to 15 (bits 1, 2, 4 and 8), marking every field
            // present.
            if (composite.decodeSequentially()) {
                fsId = composite.decodeNullableSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                link = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                Integer decodedRedo = composite.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                bdLink = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                bitMask = 15;
                redo = decodedRedo;
            } else {
                bdLink = null;
                Integer pendingRedo = null;
                link = null;
                JsonElement pendingFsId = null;
                boolean running = true;
                int pendingMask = 0;
                // Otherwise indices arrive in any order until -1 signals the end of the structure.
                // Each decoded field ORs its bit into the mask, e.g. input with only link and
                // bdlink yields 2 | 8 = 10. Passing the previous value lets a repeated key decode
                // on top of it.
                while (running) {
                    int index = composite.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        pendingFsId = composite.decodeNullableSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, pendingFsId);
                        pendingMask |= 1;
                    } else if (index == 1) {
                        link = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, link);
                        pendingMask |= 2;
                    } else if (index == 2) {
                        pendingRedo = composite.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, pendingRedo);
                        pendingMask |= 4;
                    } else if (index != 3) {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        bdLink = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, bdLink);
                        pendingMask |= 8;
                    }
                }
                bitMask = pendingMask;
                redo = pendingRedo;
                fsId = pendingFsId;
            }
            composite.endStructure(serialDesc);
            return new DlinkItemDto(bitMask, fsId, link, redo, bdLink, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order, each wrapped as nullable to match the
            // nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            // Registers the element names fs_id, link, redo and bdlink as indices 0 to 3. write
            // and deserialize use those indices, so reordering these calls would swap fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.download.data.DlinkItemDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("fs_id", true);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("redo", true);
            pluginGeneratedSerialDescriptor.addElement("bdlink", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    /**
     * Companion whose serializer() returns the shared DlinkItemDtoSerializer INSTANCE. The marker
     * constructor only delegates to the no-argument one.
     */
    public static final class DlinkItemDtoCompanion {
        public DlinkItemDtoCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return DlinkItemDtoSerializer.INSTANCE;
        }

        public DlinkItemDtoCompanion() {
        }
    }

    public static final DlinkItemDtoCompanion Companion = new DlinkItemDtoCompanion(null);
    public static final int $stable = 8;
    /**
     * Raw JSON for fs_id, so it may hold a number, a string or any other JSON value; null when
     * absent.
     */
    public final JsonElement fsId;
    public final String link;
    public final Integer redo;
    public final String bdLink;

    /**
     * Writes each field only when it is non-null or shouldEncodeElementDefault returns true for
     * its index. When that returns false, a DTO with only link set emits just link.
     */
    public static final void write(DlinkItemDto dlinkItemDto, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || dlinkItemDto.fsId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, dlinkItemDto.fsId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || dlinkItemDto.link != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dlinkItemDto.link);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || dlinkItemDto.redo != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, dlinkItemDto.redo);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || dlinkItemDto.bdLink != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dlinkItemDto.bdLink);
        }
    }

    /**
     * Takes the presence mask from deserialize: bit 1 is fs_id, 2 is link, 4 is redo and 8 is
     * bdlink. A field whose bit is clear becomes null whatever argument is passed, e.g. seen = 2
     * keeps only link.
     */
    public DlinkItemDto(int seen, JsonElement fsId, String link, Integer redo, String bdLink, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.fsId = null;
        } else {
            this.fsId = fsId;
        }
        if ((seen & 2) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seen & 4) == 0) {
            this.redo = null;
        } else {
            this.redo = redo;
        }
        if ((seen & 8) == 0) {
            this.bdLink = null;
        } else {
            this.bdLink = bdLink;
        }
    }

    /**
     * Value equality over all four fields, null-aware through Intrinsics.areEqual, and consistent
     * with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DlinkItemDto)) {
            return false;
        }
        DlinkItemDto other = (DlinkItemDto) obj;
        return Intrinsics.areEqual(this.fsId, other.fsId) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.redo, other.redo) && Intrinsics.areEqual(this.bdLink, other.bdLink);
    }

    @Override
    public int hashCode() {
        JsonElement fsId = this.fsId;
        // Combines the fields as ((h(fsId)*31 + h(link))*31 + h(redo))*31 + h(bdLink), with null
        // counting as 0, so an instance whose fields are all null hashes to 0.
        int hashWithFsId = (fsId == null ? 0 : fsId.hashCode()) * 31;
        String link = this.link;
        int hashWithLink = (hashWithFsId + (link == null ? 0 : link.hashCode())) * 31;
        Integer redo = this.redo;
        int hashWithRedo = (hashWithLink + (redo == null ? 0 : redo.hashCode())) * 31;
        String bdLink = this.bdLink;
        return hashWithRedo + (bdLink != null ? bdLink.hashCode() : 0);
    }

    @Override
    public String toString() {
        JsonElement fsId = this.fsId;
        String link = this.link;
        Integer redo = this.redo;
        String bdLink = this.bdLink;
        return "DlinkItemDto(fsId=" + fsId + ", link=" + link + ", redo=" + redo + ", bdLink=" + bdLink + ")";
    }
}
